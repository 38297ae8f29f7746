/*
 * Wraps a single list of ZhiboBean records, each a flat set of private fields reached only through
 * pass-through getters and setters. No method converts, validates or derives a value, so every
 * field comes back exactly as it was last set, and the list is null until setZhibo is called. Only
 * duration, id and liveId are int, types is Object, and every other field is a String.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class ZhiboListBean {

    /**
     * The setter keeps the caller's list reference rather than copying it, so later edits to that
     * list show through getZhibo.
     */
    private List<ZhiboBean> zhibo;

    public List<ZhiboBean> getZhibo() {
        return zhibo;
    }

    public void setZhibo(List<ZhiboBean> zhibo) {
        this.zhibo = zhibo;
    }


    /**
     * One record: int fields start at 0 and the rest start at null on a fresh instance.
     */
    public static class ZhiboBean {


        /**
         * zbTitle, zjTitle and title are three separate text fields, and nothing here derives one
         * from another.
         */
        private String zbTitle;
        private String zjTitle;
        private String terId;
        private String img;
        /**
         * A String, not a boolean, so callers compare its text; it is null if never set.
         */
        private String isHasDoc;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from a stored 0; no unit
         * conversion happens here.
         */
        private int duration;
        /**
         * startTime and endTime are plain text here, unlike the Object-typed time fields in the
         * other beans of this package, so no cast is needed, but any time math requires parsing.
         */
        private String startTime;
        private int id;
        /**
         * Typed Object, so a caller must check its runtime type before casting.
         */
        private Object types;
        private String title;
        private String kid;
        private String endTime;
        /**
         * ccConfig, trialVideoConfig and liveConfig are stored as raw String, and this class
         * parses no structure inside them.
         */
        private String ccConfig;
        /**
         * liveId is an int while ccLiveid and ccRomid are text, and nothing here keeps them
         * consistent.
         */
        private int liveId;
        private String orders;
        private String others;
        private String label;
        /**
         * Held as String, so any numeric use of clicks or orders needs parsing that copes with
         * null or non-numeric text.
         */
        private String clicks;
        private String trialVideoConfig;
        private String liveConfig;
        private String aliVideoUrl;
        private String trialVideo;
        private String ccRomid;
        private String ccLiveid;
        private String backAudition;
        /**
         * trialVideoDuration is text while duration is an int, so comparing the two needs a
         * conversion first.
         */
        private String trialVideoDuration;
        private String audition;
        private String recordId;
        /**
         * isOn and terStatus are free text, and no fixed set of values is enforced here.
         */
        private String isOn;
        private String terStatus;

        public String getZbTitle() {
            return zbTitle;
        }

        public void setZbTitle(String zbTitle) {
            this.zbTitle = zbTitle;
        }

        public String getZjTitle() {
            return zjTitle;
        }

        public void setZjTitle(String zjTitle) {
            this.zjTitle = zjTitle;
        }

        public String getTerId() {
            return terId;
        }

        public void setTerId(String terId) {
            this.terId = terId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIsHasDoc() {
            return isHasDoc;
        }

        public void setIsHasDoc(String isHasDoc) {
            this.isHasDoc = isHasDoc;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getTypes() {
            return types;
        }

        public void setTypes(Object types) {
            this.types = types;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKid() {
            return kid;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCcConfig() {
            return ccConfig;
        }

        public void setCcConfig(String ccConfig) {
            this.ccConfig = ccConfig;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getOrders() {
            return orders;
        }

        public void setOrders(String orders) {
            this.orders = orders;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public String getTrialVideoConfig() {
            return trialVideoConfig;
        }

        public void setTrialVideoConfig(String trialVideoConfig) {
            this.trialVideoConfig = trialVideoConfig;
        }

        public String getLiveConfig() {
            return liveConfig;
        }

        public void setLiveConfig(String liveConfig) {
            this.liveConfig = liveConfig;
        }

        public String getAliVideoUrl() {
            return aliVideoUrl;
        }

        public void setAliVideoUrl(String aliVideoUrl) {
            this.aliVideoUrl = aliVideoUrl;
        }

        public String getTrialVideo() {
            return trialVideo;
        }

        public void setTrialVideo(String trialVideo) {
            this.trialVideo = trialVideo;
        }

        public String getCcRomid() {
            return ccRomid;
        }

        public void setCcRomid(String ccRomid) {
            this.ccRomid = ccRomid;
        }

        public String getCcLiveid() {
            return ccLiveid;
        }

        public void setCcLiveid(String ccLiveid) {
            this.ccLiveid = ccLiveid;
        }

        public String getBackAudition() {
            return backAudition;
        }

        public void setBackAudition(String backAudition) {
            this.backAudition = backAudition;
        }

        public String getTrialVideoDuration() {
            return trialVideoDuration;
        }

        public void setTrialVideoDuration(String trialVideoDuration) {
            this.trialVideoDuration = trialVideoDuration;
        }

        public String getAudition() {
            return audition;
        }

        public void setAudition(String audition) {
            this.audition = audition;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getIsOn() {
            return isOn;
        }

        public void setIsOn(String isOn) {
            this.isOn = isOn;
        }

        public String getTerStatus() {
            return terStatus;
        }

        /**
         * Last setter; like the others, it accepts null without complaint.
         */
        public void setTerStatus(String terStatus) {
            this.terStatus = terStatus;
        }
    }
}
