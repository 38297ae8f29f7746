package com.dratatix.teachapp.utils.project.im.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the message list asks of the chat screen that holds it.
 */
public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    void onReplyMessage(IMMessage anchor);
}
