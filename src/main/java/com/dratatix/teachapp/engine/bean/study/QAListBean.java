/*
 * Gson parses a code and a list of entries. Each entry has the asker's userName, the questions
 * text, a respond string, an addTime and a nested list of replies. Each reply has its own
 * teacherName, respond and addTime.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Questions the user asked on a lesson, with the teachers' answers.
 */
public class QAListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String questions;
        /**
         * This respond belongs to the entry and is separate from the respond of each ListBean
         * reply; nothing here merges the two.
         */
        private String respond;
        private String addTime;
        private List<ListBean> list;

        public String getUserName() {
            return userName;
        }

        public String getQuestions() {
            return questions;
        }

        public String getRespond() {
            return respond;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String teacherName;
            private String respond;
            private String addTime;

            public String getTeacherName() {
                return teacherName;
            }

            public String getRespond() {
                return respond;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
