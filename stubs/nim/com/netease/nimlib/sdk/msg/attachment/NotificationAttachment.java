// Stand-in for the NetEase IM SDK's NotificationAttachment: the team notification this IM sends, all-mute switched on or off.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

public class NotificationAttachment implements MsgAttachment {
    private final boolean allMute;

    public NotificationAttachment(boolean allMute) {
        this.allMute = allMute;
    }

    public boolean isAllMute() {
        return allMute;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject json = new JsonObject();
        json.addProperty("allMute", allMute);
        return json.toString();
    }
}
