/*
 * Holds a response made of an int code and a list of nested bean records. Each record has the
 * z-prefixed values plus kind, school, course-count, class-count and province strings. The list
 * lives in a field named msg, so getMsg and setMsg here read and write that field directly, and
 * this class has no separate message string. Nothing is validated, so ints default to 0 and the
 * strings and the list to null.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

public class CommonMsgModel {

    private int code;

    /**
     * Held by reference: setMsg keeps the caller's list, and getMsg hands back that same object.
     */
    private List<bean> msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<bean> getMsg() {
        return msg;
    }

    public void setMsg(List<bean> msg) {
        this.msg = msg;
    }

    /**
     * This class has the same z-prefixed fields and accessors as CommonDataModel.bean, without the
     * course-listing fields. It is a distinct type, so records cannot be assigned across the two
     * classes.
     */
    public static class bean{
        /**
         * This field is separate from the outer code, and getCode on a bean reads this one.
         */
        private int code;
        private int zId;
        private int zKind;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored as given.
         */
        private int zIspass;
        private String zName;
        private String zClassifyid;
        private int zStage;
        private String zCode;
        private String zProid;
        private String zXwid;
        private String zIcon;
        private String zAppicon;
        private String zAddtime;

        public int getzId() {
            return zId;
        }

        public void setzId(int zId) {
            this.zId = zId;
        }

        public int getzKind() {
            return zKind;
        }

        public void setzKind(int zKind) {
            this.zKind = zKind;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getzIspass() {
            return zIspass;
        }

        public void setzIspass(int zIspass) {
            this.zIspass = zIspass;
        }

        public String getzName() {
            return zName;
        }

        public void setzName(String zName) {
            this.zName = zName;
        }

        public String getzClassifyid() {
            return zClassifyid;
        }

        public void setzClassifyid(String zClassifyid) {
            this.zClassifyid = zClassifyid;
        }

        public int getzStage() {
            return zStage;
        }

        public void setzStage(int zStage) {
            this.zStage = zStage;
        }

        public String getzCode() {
            return zCode;
        }

        public void setzCode(String zCode) {
            this.zCode = zCode;
        }

        public String getzProid() {
            return zProid;
        }

        public void setzProid(String zProid) {
            this.zProid = zProid;
        }

        public String getzXwid() {
            return zXwid;
        }

        public void setzXwid(String zXwid) {
            this.zXwid = zXwid;
        }

        public String getzIcon() {
            return zIcon;
        }

        public void setzIcon(String zIcon) {
            this.zIcon = zIcon;
        }

        public String getzAppicon() {
            return zAppicon;
        }

        public void setzAppicon(String zAppicon) {
            this.zAppicon = zAppicon;
        }

        public String getzAddtime() {
            return zAddtime;
        }

        public void setzAddtime(String zAddtime) {
            this.zAddtime = zAddtime;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }
        /**
         * Fields declared after the methods that use them are legal Java, and this placement has
         * no effect on behavior.
         */
        private String kindName;

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        private String schoolName;

        public String getzCourseCount() {
            return zCourseCount;
        }

        public void setzCourseCount(String zCourseCount) {
            this.zCourseCount = zCourseCount;
        }

        public String getzClassCount() {
            return zClassCount;
        }

        public void setzClassCount(String zClassCount) {
            this.zClassCount = zClassCount;
        }

        /**
         * Both counts are Strings, so a caller doing arithmetic must parse them, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String zCourseCount;
        private String zClassCount;

        public String getPrivinceName() {
            return privinceName;
        }

        public void setPrivinceName(String privinceName) {
            this.privinceName = privinceName;
        }

        private String privinceName;




    }


}
