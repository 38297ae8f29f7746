package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * A list of topics (all, created by the user, joined by the user).
 */
public class TopicBean {
    private int code;
    private List<TopicDataBean> data;

    public int getCode() {
        return code;
    }

    public List<TopicDataBean> getData() {
        return data;
    }
}
