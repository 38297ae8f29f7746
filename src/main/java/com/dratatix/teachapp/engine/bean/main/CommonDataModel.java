/*
 * Holds a response made of an int code, a message string and a list of nested bean records. Each
 * bean holds course-listing values, such as title, prices, images and clicks, alongside a group of
 * z-prefixed values and kind, school and province names. The methods named getMsg and setMsg(List)
 * read and write the data list. setMsg(String) writes the msg string, which no method here reads
 * back. Nothing is validated or computed, so numbers stay 0 and strings and the list stay null
 * until a setter runs.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

public class CommonDataModel {

    /**
     * This outer code is a separate field from the code inside each bean, and getCode here reads
     * only this one.
     */
    private int code;
    /**
     * Read through getMsg and written through setMsg(List); no accessor is named after data.
     */
    private List<bean> data;
    private String msg;
    /**
     * There are two setMsg overloads, one for String and one for List, so a call with a bare null
     * literal does not compile because both match; cast null to the intended type.
     */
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
     * Returns the stored list itself, not a copy, so edits made through it change this model; it
     * returns null if no list was set.
     */
    public List<bean> getMsg() {
        return data;
    }

    public void setMsg(List<bean> data) {
        this.data = data;
    }

    /**
     * This class is static nested, so beans can be created without an outer CommonDataModel. A
     * record may fill only some of its course and z-prefixed fields, leaving the rest at 0 or
     * null. It has the same fields as CommonRowsModel.bean but is a distinct type, so values must
     * be copied field by field between them.
     */
    public static class bean{
        private int id;
        private String content;
        private String title;
        /**
         * price and olderPrice are kept as given, and nothing compares them, so an olderPrice of 0
         * next to a price of 99.5 is stored unchanged.
         */
        private double price;
        private double olderPrice;
        private String img;
        private int clicks;
        private String metaTitle;
        private String thumbnail;  //中等缩略图
        private String trialVideoConfig;//	云平台试看视频接口
        private String periodName;//课程期数 名称


        public String getPeriodName() {
            return periodName;
        }

        public void setPeriodName(String periodName) {
            this.periodName = periodName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOlderPrice() {
            return olderPrice;
        }

        public void setOlderPrice(double olderPrice) {
            this.olderPrice = olderPrice;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getClicks() {
            return clicks;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
        }

        public String getMetaTitle() {
            return metaTitle;
        }

        public void setMetaTitle(String metaTitle) {
            this.metaTitle = metaTitle;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getTrialVideoConfig() {
            return trialVideoConfig;
        }

        public void setTrialVideoConfig(String trialVideoConfig) {
            this.trialVideoConfig = trialVideoConfig;
        }

        /**
         * The z-prefixed fields are declared in two blocks around their accessors. Java lets
         * methods use fields declared further down, so this order has no effect.
         */
        private int zId;
        private int zKind;
        /**
         * This field is independent of the outer CommonDataModel code, so setting one leaves the
         * other unchanged.
         */
        private int code;
        private int zIspass;
        private String zName;
        private String zClassifyid;
        private int zStage;

        /**
         * These accessors keep a lowercase z after get and set, as in getzId, and callers have to
         * use that exact spelling.
         */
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

        /**
         * zIspass is an int, not a boolean, so any int value is stored and returned as set.
         */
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

        private String zCode;
        private String zProid;
        private String zXwid;
        private String zIcon;
        private String zAppicon;
        private String zAddtime;

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        /**
         * zCourseCount and zClassCount are held as Strings, so arithmetic needs a parse first.
         * Integer.parseInt("12") gives 12, while null or non-numeric text makes it throw.
         */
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

        public String getPrivinceName() {
            return privinceName;
        }

        public void setPrivinceName(String privinceName) {
            this.privinceName = privinceName;
        }

        /**
         * These five Strings follow their accessors and stay null until set.
         */
        private String kindName;
        private String schoolName;
        private String zCourseCount;
        private String zClassCount;
        private String privinceName;

    }

}
