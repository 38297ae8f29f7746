package com.dratatix.teachapp.engine.bean.chat;

/**
 * A message of a chat group: sender's phone, nickname and picture, and the text.
 */
public class ChatMsgBean {

    private String fromtelphone;
    private String userNick;
    private String userImg;
    private String message;

    public String getFromtelphone() {
        return fromtelphone;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getMessage() {
        return message;
    }
}
