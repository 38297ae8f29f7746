/*
 * Holds the reply listing the topics a user follows: an int code and a list of DataBean rows, each
 * giving one topic's id, title and image path as strings.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * Topics the user follows.
 */
public class NoticeTopicBean {
    private int code;
    /**
     * Null until assigned, so a reply without rows needs a null check before it is iterated.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String imgPaths;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgPaths() {
            return imgPaths;
        }
    }
}
