/*
 * Holds an int code, a String msg and a list of DataBean records, each a set of private fields
 * exposed through pass-through getters and setters. Nothing here reads code or msg to decide
 * whether data is filled, so that check is left to callers. A fresh instance has code 0, msg null
 * and data null.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class TousuListBean {

    /**
     * Defaults to 0, which cannot be told apart from a stored 0.
     */
    private int code;
    private String msg;
    /**
     * The setter keeps the given list reference without copying, so edits to that list after
     * setData show through getData.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * One entry in data. No method here derives or validates a value, so each getter returns
     * exactly what the matching setter last stored.
     */
    public static class DataBean {
        /**
         * tId and tCusid are int and start at 0; every other field is a reference type that starts
         * at null.
         */
        private int tId;
        private int tCusid;
        private String tTel;
        private String tDescribe;
        private String tImg;
        private String tSource;
        private String tTeacherName;
        /**
         * tCreateTime, tProcessingTime and tHandleTime are plain String with no parsing, so any
         * ordering or date math has to parse them first.
         */
        private String tCreateTime;
        /**
         * tStatus, tEvaluateStatus and tSatisfaction are text too, and no set of allowed values is
         * enforced here.
         */
        private String tStatus;
        private String tEvaluateStatus;
        private String tSatisfaction;
        /**
         * tRemark, tAssignTeacherId and tClassId are typed Object, so callers must check the
         * runtime type before casting.
         */
        private Object tRemark;
        private Object tAssignTeacherId;
        private String tProcessingTime;
        private String tHandleTime;
        private Object tClassId;
        /**
         * startTime and endTime are also Object, and nothing ties them to the t-prefixed time
         * fields above.
         */
        private Object startTime;
        private Object endTime;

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

        public String getTEvaluateStatus() {
            return tEvaluateStatus;
        }

        public void setTEvaluateStatus(String tEvaluateStatus) {
            this.tEvaluateStatus = tEvaluateStatus;
        }

        public String getTSatisfaction() {
            return tSatisfaction;
        }

        public void setTSatisfaction(String tSatisfaction) {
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

        /**
         * Last setter of the record; like the rest, it accepts null.
         */
        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }
    }
}
