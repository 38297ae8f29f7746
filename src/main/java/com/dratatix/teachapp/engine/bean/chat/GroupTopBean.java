/*
 * Response wrapper with an int code, a string msg and an untyped data field. It also declares a
 * static nested DataBean of gu-prefixed string fields plus an untyped jsonObject. The outer class
 * holds data only as an Object, so a caller must check its runtime type before treating it as any
 * particular shape.
 */
package com.dratatix.teachapp.engine.bean.chat;

public class GroupTopBean {

    private int code;
    private String msg;
    /**
     * Typed Object, so the setter accepts any value, including null, with no conversion.
     */
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Static, so instances need no outer GroupTopBean.
     */
    public static class DataBean {

        private String guTid;
        private String guAccid;
        private String guRole;
        private String guName;
        /**
         * The top state is kept as a string rather than a boolean, and nothing here restricts its
         * values.
         */
        private String guIstop;
        private String guStatus;
        private String guJointime;
        /**
         * Untyped like the outer data field, so its runtime type should be checked before casting.
         */
        private Object jsonObject;

        public String getGuTid() {
            return guTid;
        }

        public void setGuTid(String guTid) {
            this.guTid = guTid;
        }

        public String getGuAccid() {
            return guAccid;
        }

        public void setGuAccid(String guAccid) {
            this.guAccid = guAccid;
        }

        public String getGuRole() {
            return guRole;
        }

        public void setGuRole(String guRole) {
            this.guRole = guRole;
        }

        public String getGuName() {
            return guName;
        }

        public void setGuName(String guName) {
            this.guName = guName;
        }

        public String getGuIstop() {
            return guIstop;
        }

        public void setGuIstop(String guIstop) {
            this.guIstop = guIstop;
        }

        public String getGuStatus() {
            return guStatus;
        }

        public void setGuStatus(String guStatus) {
            this.guStatus = guStatus;
        }

        public String getGuJointime() {
            return guJointime;
        }

        public void setGuJointime(String guJointime) {
            this.guJointime = guJointime;
        }

        public Object getJsonObject() {
            return jsonObject;
        }

        public void setJsonObject(Object jsonObject) {
            this.jsonObject = jsonObject;
        }
    }
}
