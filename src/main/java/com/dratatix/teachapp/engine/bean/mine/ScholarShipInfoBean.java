/*
 * Holds one application in detail: an int code and a DataBean. It has the same course name, text
 * score, int status and time as an ApplyHistoryBean entry, plus an img address but no id.
 */
package com.dratatix.teachapp.engine.bean.mine;

/**
 * A scholarship application in detail; status 1 is under review, 2 approved, 3 refused.
 */
public class ScholarShipInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String kcName;
        private String score;
        /**
         * Only this detail form carries the image; the history list entries do not.
         */
        private String img;
        private int status;
        private String addTime;

        public String getKcName() {
            return kcName;
        }

        public String getScore() {
            return score;
        }

        public String getImg() {
            return img;
        }

        public int getStatus() {
            return status;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
