package com.dratatix.teachapp.engine.bean.shequ;

/**
 * Plain result of the community's write calls (likes, follows, comments, posts): code 0 or success
 * means done.
 */
public class CommonResultBean {
    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
