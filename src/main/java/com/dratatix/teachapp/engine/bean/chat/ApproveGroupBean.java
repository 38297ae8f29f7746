/*
 * Single-record response made of an int code, a string msg and one DataBean whose ga-prefixed
 * fields are kept as they arrive. All ga fields are strings except the int gaId and two untyped
 * Object fields, so a missing number reads as 0 and a missing reference reads as null.
 */
package com.dratatix.teachapp.engine.bean.chat;

public class ApproveGroupBean {

    private int code;
    private String msg;
    /**
     * Holds one record, whereas ApproveGroupListBean uses the same code and msg wrapper with a
     * list instead.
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

    /**
     * Static nested type, so it can be created without an outer ApproveGroupBean instance.
     */
    public static class DataBean {

        /**
         * Primitive int, so an absent value cannot be told apart from a real 0.
         */
        private int gaId;
        private String gaTid;
        private String gaName;
        private String gaIcon;
        private String gaMobile;
        private String gaStatus;
        private String gaTime;
        /**
         * Typed Object, so a value of any shape can sit here, and callers must check its runtime
         * type before casting.
         */
        private Object gaDisplay;
        private Object jsonObject;

        public int getGaId() {
            return gaId;
        }

        public void setGaId(int gaId) {
            this.gaId = gaId;
        }

        public String getGaTid() {
            return gaTid;
        }

        public void setGaTid(String gaTid) {
            this.gaTid = gaTid;
        }

        public String getGaName() {
            return gaName;
        }

        public void setGaName(String gaName) {
            this.gaName = gaName;
        }

        public String getGaIcon() {
            return gaIcon;
        }

        public void setGaIcon(String gaIcon) {
            this.gaIcon = gaIcon;
        }

        public String getGaMobile() {
            return gaMobile;
        }

        public void setGaMobile(String gaMobile) {
            this.gaMobile = gaMobile;
        }

        public String getGaStatus() {
            return gaStatus;
        }

        public void setGaStatus(String gaStatus) {
            this.gaStatus = gaStatus;
        }

        public String getGaTime() {
            return gaTime;
        }

        public void setGaTime(String gaTime) {
            this.gaTime = gaTime;
        }

        public Object getGaDisplay() {
            return gaDisplay;
        }

        public void setGaDisplay(Object gaDisplay) {
            this.gaDisplay = gaDisplay;
        }

        public Object getJsonObject() {
            return jsonObject;
        }

        public void setJsonObject(Object jsonObject) {
            this.jsonObject = jsonObject;
        }
    }
}
