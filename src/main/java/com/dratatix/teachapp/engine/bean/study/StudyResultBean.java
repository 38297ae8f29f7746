package com.dratatix.teachapp.engine.bean.study;

/**
 * Result wrapper of the study-center calls: code, msg and the data asked for.
 */
public class StudyResultBean<T> {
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
