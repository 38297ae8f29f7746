/*
 * Plain holder for two strings, weiXin and wxImg, each with a getter and a setter and no checks.
 */
package com.dratatix.teachapp.engine.bean;

public class WechatJsonBean {
    private String weiXin;
    private String wxImg;

    public String getWeiXin() {
        return weiXin;
    }

    public void setWeiXin(String weiXin) {
        this.weiXin = weiXin;
    }

    public String getWxImg() {
        return wxImg;
    }

    public void setWxImg(String wxImg) {
        this.wxImg = wxImg;
    }
}
