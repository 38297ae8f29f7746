/*
 * Models a list of groups. The top level has an integer code, a String data value and a list of
 * MsgBean entries. Each entry combines a group record with extra details: an unread count, the
 * last message text and time, and a nested JsonObjectBean holding a top flag. All access goes
 * through plain getters and setters with no checks, sorting or derived values, so the order of the
 * list and the meaning of the counts come entirely from whoever fills it.
 */
package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

public class MyGroupListBean {

    private int code;
    private String data;
    /**
     * Here msg is a direct list of entries, with no total count as in IMGroupBean's MsgBean
     * wrapper; an unset list reads as null.
     */
    private List<MsgBean> msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * Repeats the group fields of IMGroupBean.MsgBean.RowsBean with the same names and types, then
     * adds jsonObject, unReadCount, lastMsg and lastMsgTime. The two types are independent, so a
     * change to one does not carry over to the other.
     */
    public static class MsgBean {

        private String tUuid;
        private String tId;
        private String tType;
        private String tCollege;
        private String tJoinMethod;
        private String tName;
        private String tOwner;
        private String tIcon;
        private Object tAnnouncement;
        private String tIntro;
        private String tMsg;
        private Object tCustom;
        private String tCreatetime;
        private String tStatus;
        private String tMetu;
        /**
         * This is a nested object rather than a raw value, and it is null when unset. isTop()
         * therefore must not be called through getJsonObject() without a null check.
         */
        private JsonObjectBean jsonObject;
        /**
         * This is a primitive int, so an entry whose count was never set reads 0, which cannot be
         * told apart from a real count of zero.
         */
        private int unReadCount;
        private String lastMsg;
        /**
         * Stored as a String with no parsing, so any ordering by time has to convert it first.
         * Comparing the strings directly only orders them correctly if every value shares one
         * fixed-width format.
         */
        private String lastMsgTime;

        public String getLastMsgTime() {
            return lastMsgTime;
        }

        public void setLastMsgTime(String lastMsgTime) {
            this.lastMsgTime = lastMsgTime;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public String getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(String lastMsg) {
            this.lastMsg = lastMsg;
        }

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

        public String getTIntro() {
            return tIntro;
        }

        public void setTIntro(String tIntro) {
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

        public static class JsonObjectBean {

            /**
             * This is a primitive boolean, so an unset flag reads false.
             */
            private boolean top;

            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }
        }
    }
}
