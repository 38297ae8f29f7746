package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply to submitting a paper; data is the id of the stored result.
 */
public class ShijuanSumitBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
