/*
 * Holds a list of course documents with an int code. Each DataBean has string id, name and path,
 * int doc and course types, a section id, an add time, a download task id and an alreadyDown flag.
 * Most fields have setters, so a row can be built or changed in code as well as read.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Course documents; a DataBean is also one entry of the local download history.
 */
public class DataListBean {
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
        private String fileName;
        private String filePath;
        private int docType;
        private int courseType;
        private int sectionId;
        private String addTime;
        /**
         * downTaskID has a getter but no setter, while courseType, sectionId and addTime have
         * setters but no getters. Each is write-only or read-only from outside.
         */
        private long downTaskID;
        /**
         * false until set through setAlreadyDown.
         */
        private boolean alreadyDown;

        public String getId() {
            return id;
        }

        /**
         * Setters let a row be filled field by field without any reply behind it.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getDocType() {
            return docType;
        }

        public void setDocType(int docType) {
            this.docType = docType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public long getDownTaskID() {
            return downTaskID;
        }

        public boolean isAlreadyDown() {
            return alreadyDown;
        }

        public void setAlreadyDown(boolean alreadyDown) {
            this.alreadyDown = alreadyDown;
        }
    }
}
