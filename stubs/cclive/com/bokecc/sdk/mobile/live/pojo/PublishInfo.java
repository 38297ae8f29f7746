// Stand-in for the CC live SDK's PublishInfo: what the room is broadcasting; the stand-in's rooms carry nothing.
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
