package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * A submitted mock-exam paper with the user's answers.
 */
public class MokaoResultBean {
    private int code;
    private String msg;
    private List<MokaoExamBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MokaoExamBean> getData() {
        return data;
    }
}
