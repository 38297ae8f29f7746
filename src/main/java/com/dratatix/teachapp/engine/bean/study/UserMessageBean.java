/*
 * Holds an int code, a String msg and one DataBean, which pairs a single MessageBean with a list
 * of LogsBean entries. Every class is a set of private fields whose getters and setters store and
 * return values unchanged. Reading a field goes through getData, then getMessage or getLogs, and
 * each step may return null if it was never set. Nothing links a log entry to the message: lPuuid
 * and mUuid are separate strings, and no code here compares them.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class UserMessageBean {

    /**
     * Defaults to 0 on a fresh instance; msg and data default to null.
     */
    private int code;
    private String msg;
    /**
     * A single nested object, not a list. getData returns null until setData is called, so chained
     * calls such as getData().getMessage() need a null check at each step.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private MessageBean message;
        /**
         * The setter keeps the caller's list reference, so entries added to that list later are
         * visible through getLogs.
         */
        private List<LogsBean> logs;

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }

        /**
         * All fields are String except startTime and endTime, which are Object and so need a type
         * check before casting.
         */
        public static class MessageBean {
            /**
             * mUuid, mCusId and mClassId are text, so equality checks on them must use equals
             * rather than ==.
             */
            private String mUuid;
            private String mCusId;
            private String mCusName;
            private String mClassId;
            private String mClassName;
            /**
             * mTime, mStatus and mFirst are text with no format or value check.
             */
            private String mTime;
            private String mStatus;
            private String mFirst;
            private Object startTime;
            private Object endTime;

            public String getMUuid() {
                return mUuid;
            }

            public void setMUuid(String mUuid) {
                this.mUuid = mUuid;
            }

            public String getMCusId() {
                return mCusId;
            }

            public void setMCusId(String mCusId) {
                this.mCusId = mCusId;
            }

            public String getMCusName() {
                return mCusName;
            }

            public void setMCusName(String mCusName) {
                this.mCusName = mCusName;
            }

            public String getMClassId() {
                return mClassId;
            }

            public void setMClassId(String mClassId) {
                this.mClassId = mClassId;
            }

            public String getMClassName() {
                return mClassName;
            }

            public void setMClassName(String mClassName) {
                this.mClassName = mClassName;
            }

            public String getMTime() {
                return mTime;
            }

            public void setMTime(String mTime) {
                this.mTime = mTime;
            }

            public String getMStatus() {
                return mStatus;
            }

            public void setMStatus(String mStatus) {
                this.mStatus = mStatus;
            }

            public String getMFirst() {
                return mFirst;
            }

            public void setMFirst(String mFirst) {
                this.mFirst = mFirst;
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

            /**
             * Declared after the accessors above, but like any Java field it still starts at null
             * and is set and read the same way.
             */
            private String mCusImg;

            public String getMCusImg() {
                return mCusImg;
            }

            public void setMCusImg(String mCusImg) {
                this.mCusImg = mCusImg;
            }
        }

        /**
         * One log entry; lId is the only int field and starts at 0, and all others start at null.
         */
        public static class LogsBean {
            private int lId;
            private String lPuuid;
            private String lContent;
            private String lTime;
            /**
             * lType and lStatus are free text, and no allowed values are enforced here.
             */
            private String lType;
            private String lStatus;
            private String lTeacherId;
            private String lTeacherName;
            private String lTeacherPic;

            public int getLId() {
                return lId;
            }

            public void setLId(int lId) {
                this.lId = lId;
            }

            public String getLPuuid() {
                return lPuuid;
            }

            public void setLPuuid(String lPuuid) {
                this.lPuuid = lPuuid;
            }

            public String getLContent() {
                return lContent;
            }

            public void setLContent(String lContent) {
                this.lContent = lContent;
            }

            public String getLTime() {
                return lTime;
            }

            public void setLTime(String lTime) {
                this.lTime = lTime;
            }

            public String getLType() {
                return lType;
            }

            public void setLType(String lType) {
                this.lType = lType;
            }

            public String getLStatus() {
                return lStatus;
            }

            public void setLStatus(String lStatus) {
                this.lStatus = lStatus;
            }

            public String getLTeacherId() {
                return lTeacherId;
            }

            public void setLTeacherId(String lTeacherId) {
                this.lTeacherId = lTeacherId;
            }

            public String getLTeacherName() {
                return lTeacherName;
            }

            public void setLTeacherName(String lTeacherName) {
                this.lTeacherName = lTeacherName;
            }

            public String getLTeacherPic() {
                return lTeacherPic;
            }

            /**
             * Like every setter in this file, it stores the value as given, including null.
             */
            public void setLTeacherPic(String lTeacherPic) {
                this.lTeacherPic = lTeacherPic;
            }
        }
    }
}
