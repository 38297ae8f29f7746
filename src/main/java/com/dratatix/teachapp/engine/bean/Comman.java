package com.dratatix.teachapp.engine.bean;

/**
 * Plain answer of the account calls (password change, reset): code 0 is success, msg or error
 * says why not.
 */
public class Comman {

    private int code;
    private String msg;
    private String error;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getError() {
        return error;
    }
}
