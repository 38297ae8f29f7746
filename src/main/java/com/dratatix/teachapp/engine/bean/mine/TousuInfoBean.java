/*
 * Carries a status code, a message and one nested DataBean record, each held in a plain field with
 * get/set access and no logic. The outer class owns a single DataBean reference rather than a
 * list, and that reference is null until setData is called. DataBean keeps its values exactly as
 * set: identifiers as ints defaulting to 0, text and time values as unparsed Strings, and the
 * remaining fields as Object that may hold any type or null.
 */
package com.dratatix.teachapp.engine.bean.mine;

public class TousuInfoBean {

    private String msg;
    private DataBean data;
    /**
     * A primitive int, so an unset code reads back as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null if no record was set, so callers must check before reading DataBean fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so a DataBean can be created and filled on its own before being attached
     * with setData.
     */
    public static class DataBean {

        /**
         * Primitive ints, so both read back as 0 when unset.
         */
        private int tId;
        private int tCusid;
        private String tTel;
        private String tDescribe;
        private String tImg;
        private String tSource;
        private String tTeacherName;
        /**
         * tCreateTime, tProcessingTime and tHandleTime are plain Strings, so any ordering or date
         * arithmetic on them depends on the format they were stored in; startTime and endTime
         * below are Object and carry no such guarantee.
         */
        private String tCreateTime;
        /**
         * A String, so status checks compare text rather than a numeric or enum value.
         */
        private String tStatus;
        private Object tEvaluateStatus;
        private Object tSatisfaction;
        private Object tRemark;
        private Object tAssignTeacherId;
        private String tProcessingTime;
        private String tHandleTime;
        private Object tClassId;
        private Object startTime;
        private Object endTime;

        /**
         * Accessors are named getTId, getTCusid and so on for fields tId and tCusid, so callers
         * must use these exact capitalised names.
         */
        public int getTId() {
            return tId;
        }

        public void setTId(int tId) {
            this.tId = tId;
        }

        public int getTCusid() {
            return tCusid;
        }

        public void setTCusid(int tCusid) {
            this.tCusid = tCusid;
        }

        public String getTTel() {
            return tTel;
        }

        public void setTTel(String tTel) {
            this.tTel = tTel;
        }

        public String getTDescribe() {
            return tDescribe;
        }

        public void setTDescribe(String tDescribe) {
            this.tDescribe = tDescribe;
        }

        public String getTImg() {
            return tImg;
        }

        public void setTImg(String tImg) {
            this.tImg = tImg;
        }

        public String getTSource() {
            return tSource;
        }

        public void setTSource(String tSource) {
            this.tSource = tSource;
        }

        public String getTTeacherName() {
            return tTeacherName;
        }

        public void setTTeacherName(String tTeacherName) {
            this.tTeacherName = tTeacherName;
        }

        public String getTCreateTime() {
            return tCreateTime;
        }

        public void setTCreateTime(String tCreateTime) {
            this.tCreateTime = tCreateTime;
        }

        public String getTStatus() {
            return tStatus;
        }

        public void setTStatus(String tStatus) {
            this.tStatus = tStatus;
        }

        public Object getTEvaluateStatus() {
            return tEvaluateStatus;
        }

        public void setTEvaluateStatus(Object tEvaluateStatus) {
            this.tEvaluateStatus = tEvaluateStatus;
        }

        public Object getTSatisfaction() {
            return tSatisfaction;
        }

        public void setTSatisfaction(Object tSatisfaction) {
            this.tSatisfaction = tSatisfaction;
        }

        public Object getTRemark() {
            return tRemark;
        }

        public void setTRemark(Object tRemark) {
            this.tRemark = tRemark;
        }

        public Object getTAssignTeacherId() {
            return tAssignTeacherId;
        }

        public void setTAssignTeacherId(Object tAssignTeacherId) {
            this.tAssignTeacherId = tAssignTeacherId;
        }

        public String getTProcessingTime() {
            return tProcessingTime;
        }

        public void setTProcessingTime(String tProcessingTime) {
            this.tProcessingTime = tProcessingTime;
        }

        public String getTHandleTime() {
            return tHandleTime;
        }

        public void setTHandleTime(String tHandleTime) {
            this.tHandleTime = tHandleTime;
        }

        public Object getTClassId() {
            return tClassId;
        }

        public void setTClassId(Object tClassId) {
            this.tClassId = tClassId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }
    }
}
