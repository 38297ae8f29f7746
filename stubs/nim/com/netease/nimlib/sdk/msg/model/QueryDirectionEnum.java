// Stand-in for the NetEase IM SDK's QueryDirectionEnum: history older or newer than the anchor.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
