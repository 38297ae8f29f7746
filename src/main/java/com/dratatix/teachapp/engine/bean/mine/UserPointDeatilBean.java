/*
 * Models a record with an int code, an Object msg and a list of DataModeBean entries, all exposed
 * through plain get/set pairs with no logic. The list is stored and returned by reference, so it
 * is null until setDataMode runs and any change to it is shared with every holder. Each
 * DataModeBean keeps its numbers as ints defaulting to 0, its times as unparsed Strings, and its
 * remaining fields as Object.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class UserPointDeatilBean {

    private int code;
    /**
     * Typed Object, unlike the String msg in TousuInfoBean, so callers cannot assume it is text
     * without checking its type.
     */
    private Object msg;
    private List<DataModeBean> dataMode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself; callers must handle both null and an empty list before
     * iterating.
     */
    public List<DataModeBean> getDataMode() {
        return dataMode;
    }

    public void setDataMode(List<DataModeBean> dataMode) {
        this.dataMode = dataMode;
    }

    public static class DataModeBean {

        private int id;
        /**
         * A primitive boolean, so it reads back false when never set.
         */
        private boolean isManual;
        private Object taskKey;
        private Object taskName;
        private String describe;
        /**
         * detail and remainDetail are plain ints; no relation between them is computed or checked
         * here, so any consistency between them comes from whoever sets them.
         */
        private int detail;
        private int source;
        private String sourceName;
        private String addTime;
        private Object consumeType;
        private Object consumeTypeName;
        private int remainDetail;
        private String expireTime;
        private String changeWay;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The getter is named isIsManual, doubling the "is" prefix of the field name, so callers
         * must use that exact name.
         */
        public boolean isIsManual() {
            return isManual;
        }

        public void setIsManual(boolean isManual) {
            this.isManual = isManual;
        }

        public Object getTaskKey() {
            return taskKey;
        }

        public void setTaskKey(Object taskKey) {
            this.taskKey = taskKey;
        }

        public Object getTaskName() {
            return taskName;
        }

        public void setTaskName(Object taskName) {
            this.taskName = taskName;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getDetail() {
            return detail;
        }

        public void setDetail(int detail) {
            this.detail = detail;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public Object getConsumeType() {
            return consumeType;
        }

        public void setConsumeType(Object consumeType) {
            this.consumeType = consumeType;
        }

        public Object getConsumeTypeName() {
            return consumeTypeName;
        }

        public void setConsumeTypeName(Object consumeTypeName) {
            this.consumeTypeName = consumeTypeName;
        }

        public int getRemainDetail() {
            return remainDetail;
        }

        public void setRemainDetail(int remainDetail) {
            this.remainDetail = remainDetail;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getChangeWay() {
            return changeWay;
        }

        public void setChangeWay(String changeWay) {
            this.changeWay = changeWay;
        }
    }
}
