// Stand-in for the Aliyun player demo's tips ErrorInfo: the kind of problem a tip shows.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public enum ErrorInfo {
    Normal, UnConnectInternet
}
