package com.dratatix.teachapp.engine.bean;

/**
 * Study progress of one course, in percent, as text in data.
 */
public class SingleStudyProgressBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
