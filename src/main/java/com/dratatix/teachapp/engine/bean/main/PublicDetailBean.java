/*
 * Holds one item's detail record together with a status message and an integer code. It is a plain
 * mutable holder with no logic. The outer class wraps a single nested DataBean. Each field is read
 * and written only through its getter and setter, which store and return the exact value or
 * reference given, with no checks, copying or conversion. Unset int fields read as 0, the boolean
 * as false, and object fields as null.
 */
package com.dratatix.teachapp.engine.bean.main;

public class PublicDetailBean {

    /**
     * msg and code are independent of data: nothing here sets or clears data based on code, so a
     * caller must check data for null on its own.
     */
    private String msg;
    private int code;

    /**
     * A single nested record, whereas PublicListBean holds a list of its own, differently typed
     * DataBean.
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
     * Static nested class, so it can be created without an outer instance. It shares its simple
     * name with PublicListBean.DataBean, but the two are unrelated types whose fields differ in
     * type. For example, content is a String here and an Object there, and teacherId is an int
     * here and an Object there.
     */
    public static class DataBean {
        private int id;
        private int kind;
        private String title;
        private String content;
        /**
         * Fields typed Object, such as kid, price, clicks and summary, accept any value. Code
         * reading them must test the runtime type before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object kid;
        private String img;
        private String mimg;
        private Object price;
        private String addTime;
        private String startEnd;
        private Object clicks;
        /**
         * Flag-like fields such as isPass, isWelfare and isDz are plain ints, not booleans. No
         * range is enforced, so any int value can be stored.
         */
        private int isPass;
        private int courseType;
        private int teacherId;
        private Object summary;
        private Object suppressLogin;
        private int isWelfare;
        private int isAllowPresent;
        private int isAllowShare;
        private Object backTime;
        private String ccConfig;
        /**
         * isDz has no counterpart field in PublicListBean.DataBean.
         */
        private int isDz;
        private String terName;
        /**
         * num is a String, so any numeric use needs parsing by the caller, which fails on
         * non-numeric text.
         */
        private String num;
        /**
         * duration is an int here but an Object in PublicListBean.DataBean, so copying a value
         * between the two needs a conversion.
         */
        private int duration;
        private int isLive;
        private String liveConfig;
        /**
         * read is the only boolean in this record, and its getter is named isRead rather than
         * getRead.
         */
        private boolean read;
        private String backUrl;
        private Object thumbnail;
        private String aliSrc;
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

        public int getIsDz() {
            return isDz;
        }

        public void setIsDz(int isDz) {
            this.isDz = isDz;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public Object getKid() {
            return kid;
        }

        public void setKid(Object kid) {
            this.kid = kid;
        }

        public Object getClicks() {
            return clicks;
        }

        public void setClicks(Object clicks) {
            this.clicks = clicks;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMimg() {
            return mimg;
        }

        public void setMimg(String mimg) {
            this.mimg = mimg;
        }

        public Object getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(Object thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public Object getSuppressLogin() {
            return suppressLogin;
        }

        public void setSuppressLogin(Object suppressLogin) {
            this.suppressLogin = suppressLogin;
        }

        public int getIsAllowPresent() {
            return isAllowPresent;
        }

        public void setIsAllowPresent(int isAllowPresent) {
            this.isAllowPresent = isAllowPresent;
        }

        public int getIsAllowShare() {
            return isAllowShare;
        }

        public void setIsAllowShare(int isAllowShare) {
            this.isAllowShare = isAllowShare;
        }

        public int getIsWelfare() {
            return isWelfare;
        }

        public void setIsWelfare(int isWelfare) {
            this.isWelfare = isWelfare;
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

        /**
         * aliSrc, videoSrc and backUrl are separate String fields with no link among them; setting
         * one leaves the others unchanged.
         */
        public String getAliSrc() {
            return aliSrc;
        }

        public void setAliSrc(String aliSrc) {
            this.aliSrc = aliSrc;
        }
    }
}
