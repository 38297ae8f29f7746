package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of grading a course: code 0 and msg "添加成功" when stored.
 */
public class AddScoreBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
