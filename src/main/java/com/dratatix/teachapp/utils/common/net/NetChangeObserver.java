package com.dratatix.teachapp.utils.common.net;

/**
 * 网络连接状态改变观察者
 */
public class NetChangeObserver {
    /**
     * 连接的回调
     */
    public void onConnect(NetWorkUtil.NetType type) {
    }

    /**
     * 断开的回调
     */
    public void onDisConnect() {

    }
}
