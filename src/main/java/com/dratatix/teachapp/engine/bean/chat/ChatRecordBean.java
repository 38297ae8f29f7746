/*
 * Maps the chat record answer: a code and a list in data, each entry pairing a viewer's name with
 * the text sent. Unset fields keep Java defaults, so data may be null.
 */
package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

/**
 * The chat record of a live lesson.
 */
public class ChatRecordBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String viewerName;
        private String content;

        public String getViewerName() {
            return viewerName;
        }

        public String getContent() {
            return content;
        }
    }
}
