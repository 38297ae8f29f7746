/*
 * Holds an int total and a list of RowsBean entries, each a flat record of 31 fields read and
 * written only through getter/setter pairs. No accessor derives, checks or copies a value. total
 * and rows are set independently, so total can differ from rows.size(), and rows can be null while
 * total is nonzero. Each RowsBean mixes primitives, which default to 0 or false, with String and
 * Object fields, which default to null.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class PublicDetailByKindeBean {

    /**
     * total is not derived from rows; for example, calling setRows with a three-element list
     * leaves total at 0 until setTotal(3) is called.
     */
    private int total;
    /**
     * setRows stores the caller's list reference as given, so later changes to that list are seen
     * through getRows; getRows returns null before setRows is called.
     */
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

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, created as new PublicDetailByKindeBean.RowsBean() with no outer
     * instance; an unset int field and an explicit 0 look the same to readers, while unset String
     * and Object fields read as null.
     */
    public static class RowsBean {

        private String addTime;
        private Object backTime;
        private String backUrl;
        private String ccConfig;
        /**
         * Object-typed fields such as clicks, content, duration, kid, price and teacherId carry
         * whatever value was assigned; no accessor narrows the type, so callers must check the
         * runtime type before they use one.
         */
        private Object clicks;
        private Object content;
        private int courseType;
        private Object duration;
        private int id;
        private String img;
        private Object isAllowPresent;
        private Object isAllowShare;
        /**
         * isLive and isPass are ints, not booleans, so their accessors are getIsLive and
         * getIsPass; under JavaBeans naming these yield properties named isLive and isPass.
         */
        private int isLive;
        private int isPass;
        private Object isWelfare;
        private Object kid;
        private int kind;
        private String liveConfig;
        private Object mimg;
        private String num;
        private Object price;
        /**
         * read is the only boolean field; it defaults to false.
         */
        private boolean read;
        /**
         * startEnd is held as one String; no accessor here splits or parses it.
         */
        private String startEnd;
        private Object summary;
        private Object suppressLogin;
        private Object teacherId;
        private String terName;
        private String thumbnail;
        private String title;
        private String videoSrc;

        public String getTerName() {
            return terName;
        }

        public void setTerName(String terName) {
            this.terName = terName;
        }

        public String getVideoSrc() {
            return videoSrc;
        }

        public void setVideoSrc(String videoSrc) {
            this.videoSrc = videoSrc;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        /**
         * The is-prefix getter is the JavaBeans form for a boolean property, so tools following
         * that rule see this pair as the property read; it returns false until setRead(true) is
         * called.
         */
        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public Object getDuration() {
            return duration;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getStartEnd() {
            return startEnd;
        }

        public void setStartEnd(String startEnd) {
            this.startEnd = startEnd;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public Object getKid() {
            return kid;
        }

        public void setKid(Object kid) {
            this.kid = kid;
        }

        public String getLiveConfig() {
            return liveConfig;
        }

        public void setLiveConfig(String liveConfig) {
            this.liveConfig = liveConfig;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }

        public Object getClicks() {
            return clicks;
        }

        public void setClicks(Object clicks) {
            this.clicks = clicks;
        }

        public Object getIsAllowShare() {
            return isAllowShare;
        }

        public void setIsAllowShare(Object isAllowShare) {
            this.isAllowShare = isAllowShare;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAliSrc() {
            return aliSrc;
        }

        public void setAliSrc(String aliSrc) {
            this.aliSrc = aliSrc;
        }

        /**
         * aliSrc is declared after its accessors; Java lets a field be used anywhere in its class,
         * so this position changes nothing, and the field defaults to null like the other String
         * fields.
         */
        private String aliSrc;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public Object getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(Object teacherId) {
            this.teacherId = teacherId;
        }

        public String getCcConfig() {
            return ccConfig;
        }

        public void setCcConfig(String ccConfig) {
            this.ccConfig = ccConfig;
        }

        public Object getBackTime() {
            return backTime;
        }

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
        }

        public Object getMimg() {
            return mimg;
        }

        public void setMimg(Object mimg) {
            this.mimg = mimg;
        }

        public Object getIsWelfare() {
            return isWelfare;
        }

        public void setIsWelfare(Object isWelfare) {
            this.isWelfare = isWelfare;
        }

        public Object getSuppressLogin() {
            return suppressLogin;
        }

        public void setSuppressLogin(Object suppressLogin) {
            this.suppressLogin = suppressLogin;
        }

        public Object getIsAllowPresent() {
            return isAllowPresent;
        }

        public void setIsAllowPresent(Object isAllowPresent) {
            this.isAllowPresent = isAllowPresent;
        }
    }
}
