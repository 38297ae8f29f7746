/*
 * Builds the local tip that stands in for a revoked message in its session and saves it through
 * the SDK's message service. One shared instance serves every caller.
 */
package com.dratatix.teachapp.utils.project.im;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息处理
 */
public class MessageHelper {
    private static final MessageHelper instance = new MessageHelper();

    public static MessageHelper getInstance() {
        return instance;
    }

    /**
     * 撤回后在会话里留一条提示，消息的接收观察者会收到它
     */
    public void onRevokeMessage(IMMessage item, String revokeAccount) {
        IMMessage tip = MessageBuilder.createTipMessage(item.getSessionId(), item.getSessionType());
        // The revoker's own message gets the short text; for any other sender, that sender's
        // nickname goes into the text.
        if (TextUtils.equals(revokeAccount, item.getFromAccount())) {
            tip.setContent("你撤回了一条消息");
        } else {
            tip.setContent("你撤回了" + item.getFromNick() + "的一条消息");
        }
        tip.setStatus(MsgStatusEnum.success);
        // Saved only on this device with success status, so the tip is never sent to anyone.
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
