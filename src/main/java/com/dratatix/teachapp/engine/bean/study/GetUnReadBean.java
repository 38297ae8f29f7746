package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply with the user's unread message counts.
 */
public class GetUnReadBean {
    private int code;

    public int getCode() {
        return code;
    }
}
