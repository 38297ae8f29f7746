/*
 * Models a paged group listing. The top-level object carries an integer code, a String data value
 * and a MsgBean. The MsgBean holds a total count and a list of RowsBean entries, one per group
 * record. Values pass only through plain setters and getters: nothing validates, sorts or derives
 * them, so an unset list reads as null and unset numbers read as 0. Reaching a record means
 * chaining getMsg().getRows(), and either step returns null if it was never set.
 */
package com.dratatix.teachapp.engine.bean.chat;

import java.util.List;

public class IMGroupBean {

    /**
     * Unlike IMChangeNameBean and IMRegisterBean, msg here is a structured MsgBean rather than a
     * String, and data is the plain String.
     */
    private MsgBean msg;
    private int code;
    private String data;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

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

    public static class MsgBean {

        /**
         * total is stored separately from rows, so it need not equal rows.size(). For example, a
         * total of 25 alongside a list of 10 rows is representable, and nothing here reconciles
         * the two.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * The list reference is stored as given, so later changes to the caller's list are visible
         * through getRows().
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Each field holds one value of a group record, kept as raw strings, while tAnnouncement
         * and tCustom are typed Object. Getters capitalize the letter after get, so getTUuid pairs
         * with field tUuid. A mapper that reads fields sees tUuid, while JavaBeans introspection
         * of the getters reports TUuid, so renaming either side can change which key is matched.
         */
        public static class RowsBean {

            private String tUuid;
            private String tId;
            private String tType;
            private String tCollege;
            private String tJoinMethod;
            private String tName;
            private String tOwner;
            private String tIcon;
            /**
             * This field is typed Object, so the stored value is returned as is and its shape
             * depends on whoever set it.
             */
            private Object tAnnouncement;
            private String tIntro;
            private String tMsg;
            private Object tCustom;
            private String tCreatetime;
            private String tStatus;
            private String tMetu;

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
        }
    }
}
