// Stand-in for the Aliyun player demo's OnDeviceItemClickListener: a screen-cast device was picked.
package com.aliyun.player.alivcplayerexpand.view.dlna.callback;

public interface OnDeviceItemClickListener {
    void onItemClick(int position);
}
