package com.dratatix.teachapp.engine.bean.study;

/**
 * Plain result of the study calls: code and msg.
 */
public class StudyErrorBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
