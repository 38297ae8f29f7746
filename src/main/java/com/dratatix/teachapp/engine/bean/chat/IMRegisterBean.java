/*
 * Holds a response with a String message, an integer code and a DataBean that describes one user
 * account through string and Object fields. Values move only through setters and getters with no
 * validation. Unset references read as null and an unset code reads as 0, so getData() must be
 * checked for null before its fields are read.
 */
package com.dratatix.teachapp.engine.bean.chat;

public class IMRegisterBean {

    private String msg;
    private int code;
    /**
     * Unlike IMChangeNameBean, data is typed as DataBean here, so the nested fields are reachable
     * directly through getData().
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
     * String fields keep raw text, including uCreatetime, which is not parsed. uGender, uBirth,
     * uEmail and uAge are typed Object, so each may hold a value of any type.
     */
    public static class DataBean {

        private String uAccid;
        private String uToken;
        private String uName;
        private String uNickname;
        private String uIcon;
        private Object uGender;
        private Object uBirth;
        private String uMobile;
        private Object uEmail;
        /**
         * uAge is an Object rather than a number, so any arithmetic on it needs a cast or
         * conversion by the caller.
         */
        private Object uAge;
        private String uStatus;
        private String uCreatetime;

        public String getUAccid() {
            return uAccid;
        }

        public void setUAccid(String uAccid) {
            this.uAccid = uAccid;
        }

        public String getUToken() {
            return uToken;
        }

        public void setUToken(String uToken) {
            this.uToken = uToken;
        }

        public String getUName() {
            return uName;
        }

        public void setUName(String uName) {
            this.uName = uName;
        }

        public String getUNickname() {
            return uNickname;
        }

        public void setUNickname(String uNickname) {
            this.uNickname = uNickname;
        }

        public String getUIcon() {
            return uIcon;
        }

        public void setUIcon(String uIcon) {
            this.uIcon = uIcon;
        }

        public Object getUGender() {
            return uGender;
        }

        public void setUGender(Object uGender) {
            this.uGender = uGender;
        }

        public Object getUBirth() {
            return uBirth;
        }

        public void setUBirth(Object uBirth) {
            this.uBirth = uBirth;
        }

        public String getUMobile() {
            return uMobile;
        }

        public void setUMobile(String uMobile) {
            this.uMobile = uMobile;
        }

        public Object getUEmail() {
            return uEmail;
        }

        public void setUEmail(Object uEmail) {
            this.uEmail = uEmail;
        }

        public Object getUAge() {
            return uAge;
        }

        public void setUAge(Object uAge) {
            this.uAge = uAge;
        }

        public String getUStatus() {
            return uStatus;
        }

        public void setUStatus(String uStatus) {
            this.uStatus = uStatus;
        }

        public String getUCreatetime() {
            return uCreatetime;
        }

        public void setUCreatetime(String uCreatetime) {
            this.uCreatetime = uCreatetime;
        }
    }
}
