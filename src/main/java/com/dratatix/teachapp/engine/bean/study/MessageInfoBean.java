/*
 * Gson parses one notice's detail: a code, then a data object with the text fields and integer
 * status, confirm and isPrompt flags. The user's choice and signature image are strings. The
 * object also holds a plain string list and a caozuo list of history entries. It has no setters,
 * so after parsing it is read-only, and each getter returns the parsed reference.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * One notice that asks for a confirmation, with its history.
 */
public class MessageInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String formName;
        private int status;
        private int confirm;
        private int isPrompt;
        private String userChoice;
        private String signImg;
        /**
         * Each item is a plain string, taken as given.
         */
        private List<String> strList;
        /**
         * This is null if the key is missing, so callers must check before they iterate.
         */
        private List<CaozuoBean> caozuo;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFormName() {
            return formName;
        }

        public int getStatus() {
            return status;
        }

        public int getConfirm() {
            return confirm;
        }

        public int getIsPrompt() {
            return isPrompt;
        }

        public String getUserChoice() {
            return userChoice;
        }

        public String getSignImg() {
            return signImg;
        }

        public List<String> getStrList() {
            return strList;
        }

        public List<CaozuoBean> getCaozuo() {
            return caozuo;
        }

        /**
         * Each caozuo entry carries only a formName and a createTime string.
         */
        public static class CaozuoBean {
            private String formName;
            private String createTime;

            public String getFormName() {
                return formName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
