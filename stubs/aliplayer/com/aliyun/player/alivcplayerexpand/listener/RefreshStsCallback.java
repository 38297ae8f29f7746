// Stand-in for the Aliyun player demo's RefreshStsCallback: makes a new VidSts when the old keys expired.
package com.aliyun.player.alivcplayerexpand.listener;

import com.aliyun.player.source.VidSts;

public interface RefreshStsCallback {
    VidSts refreshSts(String vid, String format, String region, String title, boolean encript);
}
