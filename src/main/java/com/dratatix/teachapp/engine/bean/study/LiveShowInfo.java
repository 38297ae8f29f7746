/*
 * Holds a response whose data combines one liveshow record, a teacher string and a list of zhibo
 * entries, all as plain mutable fields behind getters and setters. Values pass in and out by
 * reference without checks or copies, and no member depends on another, so calls may come in any
 * order. Unset object fields read as null and unset ints read as 0, so a caller going from data to
 * zhibo to an entry must null-check each step.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * This class is package-private, so only code in com.dratatix.teachapp.engine.bean.study can
 * name it or reach its nested types, even though those are declared public. It has the same
 * msg/code/data shape as LiveListBean, but its data payload is an unrelated type.
 */
class LiveShowInfo {

    private String msg;
    private int code;
    /**
     * data is null until setData is called, so getData().getZhibo() on a fresh instance throws a
     * NullPointerException.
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
     * Carries the liveshow record, the teacher text and the zhibo list; each of the three is set
     * on its own, and none is derived from another.
     */
    public static class DataBean {

        private LiveshowBean liveshow;
        /**
         * teacher is a String, while each ZhiboBean holds terId and terName as Objects; nothing
         * here links this text to those per-entry values.
         */
        private String teacher;
        /**
         * Stored by reference and returned as the same list, and null until set, so callers must
         * null-check before iterating. Entries stay in the order of the list passed in, since
         * nothing sorts them by ZhiboBean.orders.
         */
        private List<ZhiboBean> zhibo;

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public LiveshowBean getLiveshow() {
            return liveshow;
        }

        public void setLiveshow(LiveshowBean liveshow) {
            this.liveshow = liveshow;
        }

        public List<ZhiboBean> getZhibo() {
            return zhibo;
        }

        public void setZhibo(List<ZhiboBean> zhibo) {
            this.zhibo = zhibo;
        }

        /**
         * Differs in types from LiveListBean's LiveshowBean: price and clicks are ints here, and
         * liveConfig, metaTitle, metaDescription and metaKeywords are Strings. teacherId,
         * olderPrice, relatedDoc, relatedExamPaper and relatedRichText are Objects. It also has no
         * terName or childrenList, so the two classes cannot be used in place of each other.
         */
        public static class LiveshowBean {

            private int id;
            private String title;
            private String content;
            private String img;
            private int kid;
            /**
             * price is an int here, so a fractional amount cannot be held and an unset price reads
             * as 0; olderPrice is an Object and reads as null when unset.
             */
            private int price;
            private Object olderPrice;
            private int periodId;
            private String liveConfig;
            /**
             * clicks is an int here and reads 0 when unset, but ZhiboBean.clicks is an Object, so
             * adding entry clicks into this total requires converting each entry's value first.
             */
            private int clicks;
            private Object liveTime;
            private int liveDuration;
            /**
             * teacherId is an Object, so it may hold a number, a String or null. Compare it with
             * equals after checking the type rather than with ==, because two boxed Integer values
             * of 1000 can be different objects.
             */
            private Object teacherId;
            private Object trialVideoConfig;
            private String ccConfig;
            private String features;
            private Object summary;
            /**
             * isPass is an int with no range check, so any value is stored as given.
             */
            private int isPass;
            private Object relatedDoc;
            private String updateTime;
            private Object relatedExamPaper;
            private String metaTitle;
            private Object relatedChatGroup;
            private String metaDescription;
            private String metaKeywords;
            private Object relatedRichText;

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

            public String getFeatures() {
                return features;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIsPass() {
                return isPass;
            }

            public void setIsPass(int isPass) {
                this.isPass = isPass;
            }

            public Object getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(Object teacherId) {
                this.teacherId = teacherId;
            }

            public int getPeriodId() {
                return periodId;
            }

            public void setPeriodId(int periodId) {
                this.periodId = periodId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getKid() {
                return kid;
            }

            public void setKid(int kid) {
                this.kid = kid;
            }

            public String getMetaDescription() {
                return metaDescription;
            }

            public void setMetaDescription(String metaDescription) {
                this.metaDescription = metaDescription;
            }

            public Object getTrialVideoConfig() {
                return trialVideoConfig;
            }

            public void setTrialVideoConfig(Object trialVideoConfig) {
                this.trialVideoConfig = trialVideoConfig;
            }

            public Object getSummary() {
                return summary;
            }

            public void setSummary(Object summary) {
                this.summary = summary;
            }

            public String getMetaKeywords() {
                return metaKeywords;
            }

            public void setMetaKeywords(String metaKeywords) {
                this.metaKeywords = metaKeywords;
            }

            public String getLiveConfig() {
                return liveConfig;
            }

            public void setLiveConfig(String liveConfig) {
                this.liveConfig = liveConfig;
            }

            public Object getLiveTime() {
                return liveTime;
            }

            public void setLiveTime(Object liveTime) {
                this.liveTime = liveTime;
            }

            public String getMetaTitle() {
                return metaTitle;
            }

            public void setMetaTitle(String metaTitle) {
                this.metaTitle = metaTitle;
            }

            public int getLiveDuration() {
                return liveDuration;
            }

            public void setLiveDuration(int liveDuration) {
                this.liveDuration = liveDuration;
            }

            /**
             * Returns 0 when clicks was never set, which cannot be told apart from a real count of
             * zero.
             */
            public int getClicks() {
                return clicks;
            }

            public void setClicks(int clicks) {
                this.clicks = clicks;
            }

            public Object getOlderPrice() {
                return olderPrice;
            }

            public void setOlderPrice(Object olderPrice) {
                this.olderPrice = olderPrice;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public Object getRelatedDoc() {
                return relatedDoc;
            }

            public void setRelatedDoc(Object relatedDoc) {
                this.relatedDoc = relatedDoc;
            }

            public String getCcConfig() {
                return ccConfig;
            }

            public void setCcConfig(String ccConfig) {
                this.ccConfig = ccConfig;
            }

            public Object getRelatedRichText() {
                return relatedRichText;
            }

            public void setRelatedRichText(Object relatedRichText) {
                this.relatedRichText = relatedRichText;
            }

            public Object getRelatedExamPaper() {
                return relatedExamPaper;
            }

            public void setRelatedExamPaper(Object relatedExamPaper) {
                this.relatedExamPaper = relatedExamPaper;
            }

            public Object getRelatedChatGroup() {
                return relatedChatGroup;
            }

            public void setRelatedChatGroup(Object relatedChatGroup) {
                this.relatedChatGroup = relatedChatGroup;
            }


        }

        /**
         * One zhibo entry. Compared with LiveListBean's PlaybackBean, it stores trialVideo and
         * aliVideoUrl as Strings rather than Objects and adds terName, terRemarks, terStatus, isOn
         * and zhiboName. The two classes are unrelated types, so an entry must be copied field by
         * field to move between them.
         */
        public static class ZhiboBean {

            private int id;
            private String title;
            private Object terId;
            private String other;
            private String trialVideo;
            private int orders;
            private Object clicks;
            /**
             * duration is an int with no unit or bound enforced here, and it is independent of
             * startTime and endTime, so nothing keeps the three consistent.
             */
            private int duration;
            private String endTime;
            private Object ccCongig;
            private String startTime;
            private String aliVideoUrl;
            private Object terRemarks;
            private Object terName;
            /**
             * terStatus and isOn are Strings rather than booleans, so a test of their value must
             * use equals, and a null value, as when never set, has to be handled before calling
             * equals on it.
             */
            private String terStatus;
            private String isOn;
            private Object zhiboName;
            /**
             * liveId is an int and reads 0 when unset; nothing here checks it against the id of
             * the enclosing LiveshowBean.
             */
            private int liveId;

            public Object getZhiboName() {
                return zhiboName;
            }

            public void setZhiboName(Object zhiboName) {
                this.zhiboName = zhiboName;
            }

            public Object getTerId() {
                return terId;
            }

            public void setTerId(Object terId) {
                this.terId = terId;
            }

            public Object getTerRemarks() {
                return terRemarks;
            }

            public void setTerRemarks(Object terRemarks) {
                this.terRemarks = terRemarks;
            }

            public Object getTerName() {
                return terName;
            }

            public void setTerName(Object terName) {
                this.terName = terName;
            }

            public String getTerStatus() {
                return terStatus;
            }

            public void setTerStatus(String terStatus) {
                this.terStatus = terStatus;
            }

            public String getIsOn() {
                return isOn;
            }

            public void setIsOn(String isOn) {
                this.isOn = isOn;
            }


            public Object getCcCongig() {
                return ccCongig;
            }

            public void setCcCongig(Object ccCongig) {
                this.ccCongig = ccCongig;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLiveId() {
                return liveId;
            }

            public void setLiveId(int liveId) {
                this.liveId = liveId;
            }

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getTrialVideo() {
                return trialVideo;
            }

            public void setTrialVideo(String trialVideo) {
                this.trialVideo = trialVideo;
            }

            public int getOrders() {
                return orders;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            /**
             * clicks here is an Object, so reading it as a count needs an instanceof Number check
             * followed by intValue(); it comes back as null if never set.
             */
            public Object getClicks() {
                return clicks;
            }

            public void setClicks(Object clicks) {
                this.clicks = clicks;
            }

            /**
             * Returns the String as stored, possibly null or empty; no URL check is done.
             */
            public String getAliVideoUrl() {
                return aliVideoUrl;
            }

            public void setAliVideoUrl(String aliVideoUrl) {
                this.aliVideoUrl = aliVideoUrl;
            }
        }
    }
}
