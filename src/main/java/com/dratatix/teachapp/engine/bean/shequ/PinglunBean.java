/*
 * Holds a post's comments: an int code and a list of DataBean rows, each with the commenter's name
 * and avatar, the comment's time and text, a like count and two like fields.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * Comments of a post.
 */
public class PinglunBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String userName;
        private String userImg;
        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String createTime;
        private String content;
        private int thumbsCount;
        /**
         * An int kept separate from the boolean thumbsUp. Both are read-only here.
         */
        private int uthumb;
        private boolean thumbsUp;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public int getThumbsCount() {
            return thumbsCount;
        }

        public int getUthumb() {
            return uthumb;
        }

        public boolean isThumbsUp() {
            return thumbsUp;
        }
    }
}
