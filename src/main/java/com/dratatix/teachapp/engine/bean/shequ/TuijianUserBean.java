/*
 * Holds a success flag and a list of DataBean rows, each with one user's name, image and post
 * count. All of it is read-only.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * Users recommended to follow.
 */
public class TuijianUserBean {
    /**
     * Carries success only, with no code field.
     */
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String userImg;
        /**
         * An int, so it reads 0 when the reply gives no count.
         */
        private int postCount;

        public String getUserName() {
            return userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public int getPostCount() {
            return postCount;
        }
    }
}
