// Stand-in for the Aliyun player demo's Theme: the control bar's colour.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Blue
}
