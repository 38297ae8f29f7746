/*
 * Holds a list of item records plus a status message and an integer code. It is a plain mutable
 * holder with no logic. The outer class wraps a List of its own nested DataBean, and each accessor
 * stores or returns exactly what it is given, with no checks or copying. Unset int fields read as
 * 0, the boolean as false, and all object fields, the list included, as null.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

public class PublicListBean {

    private String msg;
    private int code;

    /**
     * data may be null or empty. getData returns the same list object that was set, so a change a
     * caller makes through it is seen by everything holding this bean.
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

    /**
     * Duplicates and null elements are accepted as given, since the list is stored without being
     * inspected.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A separate type from PublicDetailBean.DataBean despite the same simple name. Several fields
     * differ in type, so values cannot be moved between the two without conversion.
     */
    public static class DataBean {
        private int id;
        private String title;
        /**
         * content is an Object here, unlike the String in the detail record. Reading it as text
         * needs an instanceof check or a cast that can throw.
         */
        private Object content;
        private int kind;
        private Object price;
        private Object kid;
        private Object summary;
        private String startEnd;
        private String addTime;
        private Object backTime;
        private Object clicks;
        private int isPass;
        private String img;
        private String mimg;
        /**
         * thumbnail is a String here but an Object in the detail record.
         */
        private String thumbnail;
        /**
         * teacherId, isWelfare, isAllowPresent and isAllowShare are Objects here, so they can be
         * null. The int fields of the same names in the detail record default to 0 instead.
         */
        private Object teacherId;
        private Object suppressLogin;
        private Object isWelfare;
        private Object isAllowPresent;
        private Object isAllowShare;
        private String ccConfig;
        private String backUrl;
        private int isLive;
        private String liveConfig;
        private String aliSrc;
        /**
         * duration is an Object, so an absent value stays null rather than reading as 0.
         */
        private Object duration;
        private int courseType;
        /**
         * read is a primitive boolean and reads as false when never set.
         */
        private boolean read;
        /**
         * num and terName are Strings with no format enforced.
         */
        private String num;
        private String terName;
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

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        /**
         * Returns the stored Object as is; converting it to a number is left to the caller.
         */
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

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public Object getKid() {
            return kid;
        }

        public void setKid(Object kid) {
            this.kid = kid;
        }

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public String getStartEnd() {
            return startEnd;
        }

        public void setStartEnd(String startEnd) {
            this.startEnd = startEnd;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getLiveConfig() {
            return liveConfig;
        }

        public void setLiveConfig(String liveConfig) {
            this.liveConfig = liveConfig;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public Object getClicks() {
            return clicks;
        }

        public void setClicks(Object clicks) {
            this.clicks = clicks;
        }

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }

        public String getMimg() {
            return mimg;
        }

        public void setMimg(String mimg) {
            this.mimg = mimg;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public Object getSuppressLogin() {
            return suppressLogin;
        }

        public void setSuppressLogin(Object suppressLogin) {
            this.suppressLogin = suppressLogin;
        }

        /**
         * Returns an Object. Comparing it with an int needs a type check or unboxing first, and
         * unboxing a null value throws NullPointerException.
         */
        public Object getIsWelfare() {
            return isWelfare;
        }

        public void setIsWelfare(Object isWelfare) {
            this.isWelfare = isWelfare;
        }

        public Object getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(Object teacherId) {
            this.teacherId = teacherId;
        }

        public Object getBackTime() {
            return backTime;
        }

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
        }

        public String getCcConfig() {
            return ccConfig;
        }

        public void setCcConfig(String ccConfig) {
            this.ccConfig = ccConfig;
        }

        public Object getIsAllowShare() {
            return isAllowShare;
        }

        public void setIsAllowShare(Object isAllowShare) {
            this.isAllowShare = isAllowShare;
        }

        public String getAliSrc() {
            return aliSrc;
        }

        public void setAliSrc(String aliSrc) {
            this.aliSrc = aliSrc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Like the other Object fields, isAllowPresent may hold null, so a caller that unboxes it
         * must guard against that first.
         */
        public Object getIsAllowPresent() {
            return isAllowPresent;
        }

        public void setIsAllowPresent(Object isAllowPresent) {
            this.isAllowPresent = isAllowPresent;
        }
    }
}
