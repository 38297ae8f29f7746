package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply to signing up for an activity.
 */
public class SignActiveBean {
    private int code;

    public int getCode() {
        return code;
    }
}
