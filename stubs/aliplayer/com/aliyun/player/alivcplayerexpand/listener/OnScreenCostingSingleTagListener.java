// Stand-in for the Aliyun player demo's OnScreenCostingSingleTagListener: screen casting ended.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
