// Stand-in for the Aliyun player demo's DanmakuSettingView; the project only names it as a field type.
package com.aliyun.player.alivcplayerexpand.view.more;

public class DanmakuSettingView {
}
