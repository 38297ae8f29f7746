/*
 * Holds an update answer: an int code and one DataBean whose fields are all strings, so the caller
 * must parse or compare the version code and app type as text.
 */
package com.dratatix.teachapp.engine.bean.main;

/**
 * The newest app version: its version code, download url, notes, and appType "1" when forced.
 */
public class UpdateBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A String, so comparing versions as text ranks "10" below "9", because
         * "10".compareTo("9") is negative.
         */
        private String appVersionCode;
        private String appUrl;
        private String appContent;
        private String appType;

        public String getAppVersionCode() {
            return appVersionCode;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getAppContent() {
            return appContent;
        }

        public String getAppType() {
            return appType;
        }
    }
}
