/*
 * Holds the user's application history: an int code and a list of DataBean entries, each with a
 * course name, a score kept as text, an int status and a time string.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * The user's scholarship applications; status 1 is under review, 2 approved, 3 refused.
 */
public class ApplyHistoryBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String kcName;
        /**
         * Text, not a number, so a score such as "85.5" has to be parsed before any arithmetic.
         */
        private String score;
        /**
         * A bare int; mapping it to a label is left to the caller.
         */
        private int status;
        private String addTime;

        public int getId() {
            return id;
        }

        public String getKcName() {
            return kcName;
        }

        public String getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
