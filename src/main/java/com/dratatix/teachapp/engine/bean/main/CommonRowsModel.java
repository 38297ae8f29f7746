/*
 * Holds a response with an int code, an int total, a message string and a list of nested bean
 * rows. The rows list and total are set and read independently, and the msg string can be set but
 * has no getter here. Each bean matches CommonDataModel.bean field for field, combining
 * course-listing values with z-prefixed values, yet it is a separate type. Nothing is computed or
 * checked, so unset numbers read as 0 and unset strings and the list read as null.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * Des.  通用返回json的类
 */
public class CommonRowsModel {

    /**
     * Set by setMsg; no method in this class returns it.
     */
    private String msg;

    private int code;

    /**
     * total is not derived from rows, and nothing keeps the two in step, so a total of 45 can sit
     * beside a rows list of 10 entries, or beside null.
     */
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    /**
     * Declared after the accessors above it, which Java permits. The list is held by reference, so
     * getRows returns the same object that was passed to setRows.
     */
    private List<bean> rows;

    public List<bean> getRows() {
        return rows;
    }

    /**
     * Passing null clears the rows, and getRows then returns null, so callers that iterate the
     * rows need a null check.
     */
    public void setRows(List<bean> rows) {
        this.rows = rows;
    }

    /**
     * This class is static nested, so rows can be built without an outer instance. A record may
     * carry course fields, z-prefixed fields or both, with unset ones left at 0 or null.
     */
    public static class bean {
        private int id;
        private String content;
        private String title;
        /**
         * price and olderPrice are doubles with no link between them; for instance, price 59.9
         * with olderPrice 0 is stored exactly as set.
         */
        private double price;
        private double olderPrice;
        private String img;
        /**
         * clicks is set from outside, and nothing in this class increments it.
         */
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

        private int zId;
        private int zKind;
        /**
         * This code belongs to the record and is separate from CommonRowsModel's own code, which
         * getCode on the outer object returns.
         */
        private int code;
        private int zIspass;
        private String zName;
        private String zClassifyid;
        private int zStage;

        /**
         * These accessor names keep a lowercase z after get or set, such as getzId, and must be
         * called with that spelling.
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
         * zIspass is an int, so any int is kept as given rather than limited to two states.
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

        /**
         * This second block of z-prefixed fields is declared after its accessors, and Java
         * resolves the fields regardless of that order.
         */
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
         * Both counts are held as Strings: Integer.parseInt("8") gives 8 for arithmetic, while
         * null or non-numeric text makes it throw.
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
         * These five Strings stay null until their setters run.
         */
        private String kindName;
        private String schoolName;
        private String zCourseCount;
        private String zClassCount;
        private String privinceName;

    }


}
