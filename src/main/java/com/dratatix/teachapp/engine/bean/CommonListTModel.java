package com.dratatix.teachapp.engine.bean;

import java.util.List;

/**
 * Answer whose data is a list of T: code 0 is success, otherwise msg says why.
 */
public class CommonListTModel<T> {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
