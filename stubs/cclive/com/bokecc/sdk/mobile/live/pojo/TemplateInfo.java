// Stand-in for the CC live SDK's TemplateInfo: the room's layout options; the stand-in's rooms have none.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
