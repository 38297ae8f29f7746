/*
 * Builds one user behaviour record and turns it into a String map. The constructor sets act, type
 * and obj, reads the current network type once, stores it as a short label, and fixes plat to
 * android. uid, device_id and bhv_amt stay null until their setters run. create fills a record for
 * a given type from a user config, and MAP copies the fields into a new HashMap on each call.
 */
package com.dratatix.teachapp.engine.bean;

import android.text.TextUtils;

import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.utils.common.net.NetWorkUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户行为统计数据
 */

public class Behaviors {

    private String uid;//学员id
    private String act;//行为类型
    private String type;//功能类型
    private String net;//网络类型（wifi、2g、3g、4g、unknown）
    private String plat;//平台
    private String device_id;//设备id
    private String obj;//行为对象
    private String bhv_amt;//行为量

    /**
     * Passes null as act and feed as obj, then sets uid by string concatenation, so an id of 12
     * becomes "12". userDataCache must not be null, or getId throws.
     */
    public static Behaviors create(String type, UserinfoConfig userDataCache) {
        Behaviors behaviors = new Behaviors(null, type, "feed");
        behaviors.setUid("" + userDataCache.getId());
        return behaviors;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getBhv_amt() {
        return bhv_amt;
    }

    public void setBhv_amt(String bhv_amt) {
        this.bhv_amt = bhv_amt;
    }

    public Behaviors(String act, String type, String obj) {
        this.act = act;
        this.type = type;
        this.obj = obj;
        // The network is sampled only here, so net shows the connection at construction time.
        // NETWORK_NULL and NETWORK_UNKNOWN both give unknown, and any other value leaves net null.
        switch (NetWorkUtil.getNetworkType(BaseApp.gContext)) {
            case NETWORK_2_G:
                net = "2g";
                break;
            case NETWORK_3_G:
                net = "3g";
                break;
            case NETWORK_4_G:
                net = "4g";
                break;
            case NETWORK_NULL:
                net = "unknown";
                break;
            case NETWORK_WIFI:
                net = "wifi";
                break;
            case NETWORK_UNKNOWN:
                net = "unknown";
                break;
            default:
                break;
        }
        plat = "android";
    }

    public String getPlat() {
        return plat;
    }

    public void setPlat(String plat) {
        this.plat = plat;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }


    /**
     * The first six keys are always put, even when their values are null, which HashMap accepts.
     * obj and bhv_amt are added only when TextUtils.isEmpty is false. A record from create with no
     * bhv_amt set therefore gives seven keys.
     */
    public Map<String, String> MAP() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", getUid());
        map.put("act", getAct());
        map.put("type", getType());
        map.put("net", getNet());
        map.put("plat", getPlat());
        map.put("device_id", getDevice_id());
        if (!TextUtils.isEmpty(getObj())) {
            map.put("obj", getObj());
        }
        if (!TextUtils.isEmpty(getBhv_amt())) {
            map.put("bhv_amt", getBhv_amt());
        }
        return map;
    }


}
