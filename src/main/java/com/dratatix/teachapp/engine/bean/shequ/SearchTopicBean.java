/*
 * Holds an int code and a list of TopicDataBean rows, the same row type that TopicBean uses.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * Hot topics of the community page.
 */
public class SearchTopicBean {
    private int code;
    private List<TopicDataBean> data;

    public int getCode() {
        return code;
    }

    public List<TopicDataBean> getData() {
        return data;
    }
}
