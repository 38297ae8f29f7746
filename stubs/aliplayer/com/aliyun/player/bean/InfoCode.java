// Stand-in for the Aliyun player SDK's InfoCode: kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition, CacheSuccess, CacheError, SwitchToSoftwareVideoDecoder
}
