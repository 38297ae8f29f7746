/*
 * Holds the reply listing the users someone follows: an int code and a list of DataBean rows, each
 * with one user's id, name and avatar string.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * Users the user follows.
 */
public class NoticeUserBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The only id a row carries.
         */
        private String noticedUserId;
        private String userName;
        private String userImg;

        public String getNoticedUserId() {
            return noticedUserId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImg() {
            return userImg;
        }
    }
}
