/*
 * Gson parses a page reply of notices, and only its rows key is read. Each row carries
 * identifiers, display text, time strings, integer flags and media fields, all bound by field
 * name. The status and isRead setters let a displayed row's flags change in place without parsing
 * a new page.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * A page of the user's notices (class, course, system).
 */
public class MessageBean {
    /**
     * This is null when the reply has no rows key. No total or page count is read from the reply.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private int informId;
        private String title;
        private String content;
        private String formName;
        /**
         * addTime and time are kept as raw strings; no date parsing happens here.
         */
        private String addTime;
        private String time;
        private String img;
        private int status;
        private int isRead;
        private int isPrompt;
        private int confirm;
        private int classId;
        /**
         * This is a String while classId and liveId are ints. Gson still accepts a numeric JSON
         * value here as text, but comparing it with an int id needs a conversion.
         */
        private String courseId;
        private int liveId;
        private String ccConfig;
        private String aliSrc;
        private String zjSrc;
        private String zjTitle;

        public int getId() {
            return id;
        }

        public int getInformId() {
            return informId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFormName() {
            return formName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getTime() {
            return time;
        }

        public String getImg() {
            return img;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This changes only this in-memory row; nothing is sent back from here.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsRead() {
            return isRead;
        }

        /**
         * Like setStatus, this updates only the in-memory row.
         */
        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getIsPrompt() {
            return isPrompt;
        }

        public int getConfirm() {
            return confirm;
        }

        public int getClassId() {
            return classId;
        }

        public String getCourseId() {
            return courseId;
        }

        public int getLiveId() {
            return liveId;
        }

        public String getCcConfig() {
            return ccConfig;
        }

        public String getAliSrc() {
            return aliSrc;
        }

        public String getZjSrc() {
            return zjSrc;
        }

        public String getZjTitle() {
            return zjTitle;
        }
    }
}
