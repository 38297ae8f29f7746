/*
 * List response with the same code and msg wrapper as ApproveGroupBean, but data is a list of
 * DataBean records. Each record has t-prefixed fields and a nested JsonObjectBean holding two
 * strings. The class only stores values: a list set to null stays null, and an empty list means no
 * records. Callers reach the inner strings through getData and then getJsonObject, and either may
 * return null.
 */
package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

public class ApproveGroupListBean {

    private int code;
    private String msg;
    /**
     * setData stores the reference it is given as is, so later changes to that list show through
     * getData.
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
     * Static nested record whose fields all start null until set.
     */
    public static class DataBean {

        /**
         * The accessors capitalize the t prefix, so getTUuid reads tUuid. Under the JavaBeans
         * naming rule such a getter names the property TUuid rather than the field name, which
         * matters to any tool that maps by accessor.
         */
        private String tUuid;
        private String tId;
        private String tType;
        private String tCollege;
        private String tJoinMethod;
        private String tName;
        private String tOwner;
        private String tIcon;
        /**
         * tAnnouncement, tIntro and tCustom are typed Object, unlike the string fields around
         * them, so any value is kept without conversion.
         */
        private Object tAnnouncement;
        private Object tIntro;
        private String tMsg;
        private Object tCustom;
        /**
         * Kept as a string, with no date parsing here.
         */
        private String tCreatetime;
        private String tStatus;
        private String tMetu;
        /**
         * The only field with its own nested type. It is null until set, so guard it before
         * calling getApptime or getAppstatus.
         */
        private JsonObjectBean jsonObject;

        public String getTUuid() {
            return tUuid;
        }

        public void setTUuid(String tUuid) {
            this.tUuid = tUuid;
        }

        public String getTId() {
            return tId;
        }

        public void setTId(String tId) {
            this.tId = tId;
        }

        public String getTType() {
            return tType;
        }

        public void setTType(String tType) {
            this.tType = tType;
        }

        public String getTCollege() {
            return tCollege;
        }

        public void setTCollege(String tCollege) {
            this.tCollege = tCollege;
        }

        public String getTJoinMethod() {
            return tJoinMethod;
        }

        public void setTJoinMethod(String tJoinMethod) {
            this.tJoinMethod = tJoinMethod;
        }

        public String getTName() {
            return tName;
        }

        public void setTName(String tName) {
            this.tName = tName;
        }

        public String getTOwner() {
            return tOwner;
        }

        public void setTOwner(String tOwner) {
            this.tOwner = tOwner;
        }

        public String getTIcon() {
            return tIcon;
        }

        public void setTIcon(String tIcon) {
            this.tIcon = tIcon;
        }

        public Object getTAnnouncement() {
            return tAnnouncement;
        }

        public void setTAnnouncement(Object tAnnouncement) {
            this.tAnnouncement = tAnnouncement;
        }

        public Object getTIntro() {
            return tIntro;
        }

        public void setTIntro(Object tIntro) {
            this.tIntro = tIntro;
        }

        public String getTMsg() {
            return tMsg;
        }

        public void setTMsg(String tMsg) {
            this.tMsg = tMsg;
        }

        public Object getTCustom() {
            return tCustom;
        }

        public void setTCustom(Object tCustom) {
            this.tCustom = tCustom;
        }

        public String getTCreatetime() {
            return tCreatetime;
        }

        public void setTCreatetime(String tCreatetime) {
            this.tCreatetime = tCreatetime;
        }

        public String getTStatus() {
            return tStatus;
        }

        public void setTStatus(String tStatus) {
            this.tStatus = tStatus;
        }

        public String getTMetu() {
            return tMetu;
        }

        public void setTMetu(String tMetu) {
            this.tMetu = tMetu;
        }

        public JsonObjectBean getJsonObject() {
            return jsonObject;
        }

        public void setJsonObject(JsonObjectBean jsonObject) {
            this.jsonObject = jsonObject;
        }

        /**
         * Two-string record, apptime and appstatus, with no parsing of either value.
         */
        public static class JsonObjectBean {

            private String apptime;
            private String appstatus;

            public String getApptime() {
                return apptime;
            }

            public void setApptime(String apptime) {
                this.apptime = apptime;
            }

            public String getAppstatus() {
                return appstatus;
            }

            public void setAppstatus(String appstatus) {
                this.appstatus = appstatus;
            }
        }
    }
}
