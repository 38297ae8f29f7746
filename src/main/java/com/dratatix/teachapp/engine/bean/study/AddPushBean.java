package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply to registering the device for push messages.
 */
public class AddPushBean {
    private int code;

    public int getCode() {
        return code;
    }
}
