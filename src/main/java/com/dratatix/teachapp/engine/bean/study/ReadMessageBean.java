package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply to marking a notice read.
 */
public class ReadMessageBean {
    private int code;

    public int getCode() {
        return code;
    }
}
