package com.dratatix.teachapp.engine.bean;

/**
 * Answer whose data is one T: code 0 is success, otherwise msg says why.
 */
public class CommonTModel<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
