// Stand-in for the Aliyun player demo's OnStoppedListener: the player view stopped playing.
package com.aliyun.player.alivcplayerexpand.listener;

public interface OnStoppedListener {
    void onStop();
}
