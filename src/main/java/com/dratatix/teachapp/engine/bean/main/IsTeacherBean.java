package com.dratatix.teachapp.engine.bean.main;

/**
 * Whether the user is a teacher: msg is "true" or "false" when code is 0.
 */
public class IsTeacherBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
