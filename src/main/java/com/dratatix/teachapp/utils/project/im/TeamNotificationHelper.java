/*
 * Turns a team notification message into the one-line text shown in the message list; only the
 * all-mute flag of its attachment decides which of two texts comes back.
 */
package com.dratatix.teachapp.utils.project.im;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 群通知的文字
 */
public class TeamNotificationHelper {
    /**
     * tid 为群 id；全员禁言的通知不带成员名
     */
    public static String getTeamNotificationText(IMMessage message, String tid) {
        if (message.getAttachment() instanceof NotificationAttachment) {
            return ((NotificationAttachment) message.getAttachment()).isAllMute() ? "群全员禁言" : "取消群全员禁言";
        }
        // Any other attachment, or none, gives an empty line.
        return "";
    }
}
