/*
 * Models a nested record as a tree of plain mutable objects with no logic beyond getters and
 * setters. The top-level LiveClassBean carries one LiveshowBean, a list of ZhiboBean entries, a
 * list of DianboBean entries, a teacher string and an int named zhiboStudyLog. Each DianboBean in
 * turn holds one JiangBean and a list of ZhangBean entries. Nothing is computed or checked here:
 * each getter returns the value its setter last stored, or the Java default if it was never
 * called. Whatever fills the tree must therefore set every level itself, and readers must handle
 * null objects and lists, and zero ints, wherever a value is missing.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Has no declared constructor, so the implicit no-argument one leaves every reference field null
 * and zhiboStudyLog at 0 until the setters run. equals and hashCode are not overridden, so two
 * instances holding identical data still compare unequal unless they are the same object.
 */
public class LiveClassBean {

    /**
     * LiveshowBean is a non-static inner class, so a value for this field can only be built from
     * an existing LiveClassBean, for example outer.new LiveshowBean(). The new object keeps a
     * hidden reference to that outer instance, which need not be this one.
     */
    private LiveshowBean liveshow;
    /**
     * A primitive int, so a value that was never set reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int zhiboStudyLog;
    /**
     * Stays null until setZhibo is called. An empty list and an absent list are different states,
     * so callers must check for null before looping.
     */
    private List<ZhiboBean> zhibo;
    /**
     * Set independently of the teacher fields held by LiveshowBean, ZhiboBean, DianboBean and
     * ZhangBean. No code here copies one into another, so they can disagree.
     */
    private String teacher;
    /**
     * Stays null until setDianbo is called. Each element carries its own JiangBean and ZhangBean
     * list, so walking the tree needs a null check at each level.
     */
    private List<DianboBean> dianbo;

    public LiveshowBean getLiveshow() {
        return liveshow;
    }

    public void setLiveshow(LiveshowBean liveshow) {
        this.liveshow = liveshow;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * Stores the caller's list reference as it is. Adding to or removing from that list later
     * changes what getDianbo returns.
     */
    public void setDianbo(List<DianboBean> dianbo) {
        this.dianbo = dianbo;
    }

    public int getZhiboStudyLog() {
        return zhiboStudyLog;
    }

    public void setZhiboStudyLog(int zhiboStudyLog) {
        this.zhiboStudyLog = zhiboStudyLog;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are seen
     * by every other holder of this bean.
     */
    public List<ZhiboBean> getZhibo() {
        return zhibo;
    }

    public List<DianboBean> getDianbo() {
        return dianbo;
    }

    public void setZhibo(List<ZhiboBean> zhibo) {
        this.zhibo = zhibo;
    }

    /**
     * Declared static, so instances can be created on their own with new
     * LiveClassBean.ZhiboBean(), without an enclosing LiveClassBean. Numeric-looking values are
     * split between int fields (id, orders, duration, liveId, iszbLive), a boxed Float (studyLog)
     * and many String fields. Any arithmetic or comparison on the String ones needs parsing first.
     */
    public static class ZhiboBean {
        private String zbTitle;
        private String zjTitle;
        private String img;
        private String types;
        private String ccConfig;
        private String others;
        private String trialVideoConfig;
        private String liveConfig;
        private String ccRomid;
        private String ccLiveid;
        private String backAudition;
        /**
         * Held as text while duration below is an int. Comparing the two means parsing this one
         * first, for example Integer.parseInt(trialVideoDuration). That call throws
         * NumberFormatException when the text is null or not a whole number, such as "12.5".
         */
        private String trialVideoDuration;
        private String audition;
        private String recordId;
        /**
         * Like isOn, isHasContant and audition, this flag-style value is a String rather than a
         * boolean. Test it with equals rather than ==, because == compares object identity and two
         * equal strings built separately can fail it.
         */
        private String isHasDoc;
        private String zhiboName;
        private String terId;
        /**
         * Typed as Object, so it can hold a value of any type. Callers must check it with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object terRemarks;
        private String terName;
        private String terStatus;
        private String isOn;
        /**
         * A primitive int, so an entry whose id was never set reports 0.
         */
        private int id;
        private String other;
        private int orders;
        private String addTime;
        /**
         * Defaults to 0 when unset, so a zero reading may mean either "not provided" or an actual
         * zero length.
         */
        private int duration;
        private String trialVideo;
        private String aliVideoUrl;
        private int liveId;
        private String endTime;
        private String startTime;
        private String liveshow;
        private String title;
        /**
         * Held as a String here, while LiveshowBean keeps its own clicks as an int. Moving a value
         * between the two needs Integer.parseInt in one direction and String.valueOf in the other.
         */
        private String clicks;
        /**
         * A boxed Float, so it is null until set. Assigning getStudyLog() directly to a float
         * variable unboxes it and throws NullPointerException in that case.
         */
        private Float studyLog;
        /**
         * A String here but an int in LiveshowBean. Matching the two needs a conversion, for
         * example comparing this value with String.valueOf(liveshow.getKid()).
         */
        private String kid;
        private String label;
        private String isHasContant;
        private String teacherid;
        private String teachername;

        private String zhiboUrl;
        private String liveType;

        private String homeWorkId;
        private String curCourseContactList;
        /**
         * Held as text, so any numeric use needs parsing first. ZhangBean keeps a field of the
         * same name, also as a String.
         */
        private String percentCourseTracking;

        private String courseName;
        private String docList;
        private String isLive;
        private int iszbLive;
        private String liveStatus;
        private String paperId;
        private String playbacks;
        private String sId;

        public String getCurCourseContactList() {
            return curCourseContactList;
        }

        public void setCurCourseContactList(String curCourseContactList) {
            this.curCourseContactList = curCourseContactList;
        }

        public String getHomeWorkId() {
            return homeWorkId;
        }

        public void setHomeWorkId(String homeWorkId) {
            this.homeWorkId = homeWorkId;
        }

        public String getPercentCourseTracking() {
            return percentCourseTracking;
        }

        public void setPercentCourseTracking(String percentCourseTracking) {
            this.percentCourseTracking = percentCourseTracking;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getIsHasContant() {
            return isHasContant;
        }

        public void setIsHasContant(String isHasContant) {
            this.isHasContant = isHasContant;
        }

        public String getZhiboUrl() {
            return zhiboUrl;
        }

        public void setZhiboUrl(String zhiboUrl) {
            this.zhiboUrl = zhiboUrl;
        }

        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getKid() {
            return kid;
        }

        public void setKid(String kid) {
            this.kid = kid;
        }

        public String getCcConfig() {
            return ccConfig;
        }

        public void setCcConfig(String ccConfig) {
            this.ccConfig = ccConfig;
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

        public String getIsHasDoc() {
            return isHasDoc;
        }

        public void setIsHasDoc(String isHasDoc) {
            this.isHasDoc = isHasDoc;
        }

        public String getZhiboName() {
            return zhiboName;
        }

        public void setZhiboName(String zhiboName) {
            this.zhiboName = zhiboName;
        }

        public String getTerId() {
            return terId;
        }

        public void setTerId(String terId) {
            this.terId = terId;
        }

        /**
         * Returns the raw Object as stored. Callers receive no type guarantee and must test the
         * value before casting it.
         */
        public Object getTerRemarks() {
            return terRemarks;
        }

        public void setTerRemarks(Object terRemarks) {
            this.terRemarks = terRemarks;
        }

        public String getTerName() {
            return terName;
        }

        public void setTerName(String terName) {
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

        /**
         * Reports 0 for an entry built without setId. Code that looks entries up by id should not
         * treat 0 as a valid key unless the source really uses it.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public int getOrders() {
            return orders;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getTrialVideo() {
            return trialVideo;
        }

        public void setTrialVideo(String trialVideo) {
            this.trialVideo = trialVideo;
        }

        public String getAliVideoUrl() {
            return aliVideoUrl;
        }

        public void setAliVideoUrl(String aliVideoUrl) {
            this.aliVideoUrl = aliVideoUrl;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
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

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        /**
         * May return null. Use the result through a null check before calling floatValue or
         * unboxing it.
         */
        public Float getStudyLog() {
            return studyLog;
        }

        public void setStudyLog(Float studyLog) {
            this.studyLog = studyLog;
        }
    }

    /**
     * Unlike the other nested types, this class is not static. Its implicit constructor takes the
     * enclosing LiveClassBean as a hidden argument, so it cannot be built from a static context
     * with plain new. Anything that creates objects through a no-argument constructor must also
     * supply that outer instance.
     */
    public class LiveshowBean {

        private String content;
        private String features;
        private String relatedRichText;
        private String relatedChatGroup;
        private String relatedExamPaper;
        private String metaDescription;
        private String trialVideoConfig;
        private String img;
        private String updateTime;
        private String types;
        private String teacherId;
        private String title;
        /**
         * A flag stored as an int, defaulting to 0 when never set.
         */
        private int isPass;
        private int id;
        private int periodId;
        /**
         * An int here, while ZhiboBean stores kid as a String. Equality checks across the two
         * types need an explicit conversion.
         */
        private int kid;
        /**
         * Both price and olderPrice are text. Arithmetic on them needs parsing, for example new
         * BigDecimal(price), which throws NumberFormatException on null or non-numeric input.
         */
        private String price;
        private String summary;
        private String metaTitle;
        private String olderPrice;
        private String liveConfig;
        /**
         * An int, while trialVideoConfig, liveTime and the other time-related values in this class
         * are Strings. Only this one can be used in arithmetic without parsing.
         */
        private int liveDuration;
        private String liveTime;
        private String ccConfig;
        private String metaKeywords;
        /**
         * An int here but a String in ZhiboBean, so the two clicks values cannot be added together
         * directly.
         */
        private int clicks;
        private String relatedDoc;
        /**
         * Typed as Object, so its actual type depends on what the setter received. Test it with
         * instanceof before casting.
         */
        private Object checkStatus;
        private String teacherName;
        private String playbacks;
        private String duration;

        public Object getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(Object checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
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

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getRelatedRichText() {
            return relatedRichText;
        }

        public void setRelatedRichText(String relatedRichText) {
            this.relatedRichText = relatedRichText;
        }

        public String getRelatedChatGroup() {
            return relatedChatGroup;
        }

        public void setRelatedChatGroup(String relatedChatGroup) {
            this.relatedChatGroup = relatedChatGroup;
        }

        public String getRelatedExamPaper() {
            return relatedExamPaper;
        }

        public void setRelatedExamPaper(String relatedExamPaper) {
            this.relatedExamPaper = relatedExamPaper;
        }

        public String getMetaDescription() {
            return metaDescription;
        }

        public void setMetaDescription(String metaDescription) {
            this.metaDescription = metaDescription;
        }

        public String getTrialVideoConfig() {
            return trialVideoConfig;
        }

        public void setTrialVideoConfig(String trialVideoConfig) {
            this.trialVideoConfig = trialVideoConfig;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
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

        public int getPeriodId() {
            return periodId;
        }

        public void setPeriodId(int periodId) {
            this.periodId = periodId;
        }

        public int getKid() {
            return kid;
        }

        public void setKid(int kid) {
            this.kid = kid;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getMetaTitle() {
            return metaTitle;
        }

        public void setMetaTitle(String metaTitle) {
            this.metaTitle = metaTitle;
        }

        public String getOlderPrice() {
            return olderPrice;
        }

        public void setOlderPrice(String olderPrice) {
            this.olderPrice = olderPrice;
        }

        public String getLiveConfig() {
            return liveConfig;
        }

        public void setLiveConfig(String liveConfig) {
            this.liveConfig = liveConfig;
        }

        public int getLiveDuration() {
            return liveDuration;
        }

        public void setLiveDuration(int liveDuration) {
            this.liveDuration = liveDuration;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public String getCcConfig() {
            return ccConfig;
        }

        public void setCcConfig(String ccConfig) {
            this.ccConfig = ccConfig;
        }

        public String getMetaKeywords() {
            return metaKeywords;
        }

        public void setMetaKeywords(String metaKeywords) {
            this.metaKeywords = metaKeywords;
        }

        public int getClicks() {
            return clicks;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
        }

        public String getRelatedDoc() {
            return relatedDoc;
        }

        public void setRelatedDoc(String relatedDoc) {
            this.relatedDoc = relatedDoc;
        }
    }

    /**
     * Declared static, so it can be created without an enclosing LiveClassBean. It groups one
     * JiangBean with a list of ZhangBean entries. Nothing links the ZhangBean entries to the
     * JiangBean beyond their both sitting in the same DianboBean.
     */
    public static class DianboBean {
        private String teacherid;
        private String teacher;
        private String url;
        /**
         * Plain text with no accessor logic, so whatever the setter receives, null included, is
         * returned unchanged.
         */
        private String ming;
        /**
         * Null until setJiang is called. Reading getJiang().getTitle() without a null check throws
         * NullPointerException when it was never set.
         */
        private JiangBean jiang;
        /**
         * Keeps the caller's list reference, so element order is whatever order the caller built.
         * Later changes to that list show through getZhang.
         */
        private List<ZhangBean> zhang;

        public String getTeacherid() {
            return teacherid;
        }

        public void setTeacherid(String teacherid) {
            this.teacherid = teacherid;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMing() {
            return ming;
        }

        public void setMing(String ming) {
            this.ming = ming;
        }

        public JiangBean getJiang() {
            return jiang;
        }

        public void setJiang(JiangBean jiang) {
            this.jiang = jiang;
        }

        public List<ZhangBean> getZhang() {
            return zhang;
        }

        public void setZhang(List<ZhangBean> zhang) {
            this.zhang = zhang;
        }

        /**
         * Static, so it can be built alone as new LiveClassBean.DianboBean.JiangBean(). createTime
         * and updateTime are plain Strings, so ordering them by time needs parsing in whatever
         * format the source used. Comparing them as text only matches time order when every value
         * has the same fixed-width layout.
         */
        public static class JiangBean {
            private String createTime;
            private String updateTime;
            private int id;
            private String title;
            /**
             * An int, as is courseId in ZhangBean, so the two can be compared directly with ==.
             * Both default to 0 when unset, so two unset values also compare equal.
             */
            private int courseId;
            private int orders;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getOrders() {
                return orders;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }
        }

        /**
         * Static, so it can be created without an outer instance. Its study log is a String,
         * whereas ZhiboBean uses a Float and LiveClassBean an int, so combining the three needs a
         * conversion per source.
         */
        public static class ZhangBean {
            private int id;
            private int groupId;
            private String status;
            private String title;
            private int courseId;
            private int orders;
            private String trialVideo;
            /**
             * An int defaulting to 0. Unlike trialVideoDuration in ZhiboBean, it can be summed
             * directly: two entries of 90 and 30 add up to 120.
             */
            private int videoDuration;
            /**
             * Text rather than a number. Turning it into a Float with Float.parseFloat throws
             * NumberFormatException for null or non-numeric text.
             */
            private String studyLog;
            private String videoConfig;
            private String isHasDoc;
            /**
             * Set separately from teacherid in DianboBean and ZhiboBean. No code here copies the
             * parent's value down, so each entry reports only what its own setter received.
             */
            private String teacherid;
            private String teachername;
            private String isHasContant;
            private String percentCourseTracking;

            private String homeWorkId;

            public String getHomeWorkId() {
                return homeWorkId;
            }

            public void setHomeWorkId(String homeWorkId) {
                this.homeWorkId = homeWorkId;
            }

            public String getPercentCourseTracking() {
                return percentCourseTracking;
            }

            public void setPercentCourseTracking(String percentCourseTracking) {
                this.percentCourseTracking = percentCourseTracking;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            public String getTeacherid() {
                return teacherid;
            }

            public void setTeacherid(String teacherid) {
                this.teacherid = teacherid;
            }

            public String getIsHasContant() {
                return isHasContant;
            }

            public void setIsHasContant(String isHasContant) {
                this.isHasContant = isHasContant;
            }

            public String getIsHasDoc() {
                return isHasDoc;
            }

            public void setIsHasDoc(String isHasDoc) {
                this.isHasDoc = isHasDoc;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getOrders() {
                return orders;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            public Object getTrialVideo() {
                return trialVideo;
            }

            public void setTrialVideo(String trialVideo) {
                this.trialVideo = trialVideo;
            }

            public int getVideoDuration() {
                return videoDuration;
            }

            public void setVideoDuration(int videoDuration) {
                this.videoDuration = videoDuration;
            }

            public String getVideoConfig() {
                return videoConfig;
            }

            public void setVideoConfig(String videoConfig) {
                this.videoConfig = videoConfig;
            }

            /**
             * Returns the stored text unparsed. Comparing it with ZhiboBean.getStudyLog() needs
             * Float.parseFloat on this side and a null check on that side first.
             */
            public String getStudyLog() {
                return studyLog;
            }

            public void setStudyLog(String studyLog) {
                this.studyLog = studyLog;
            }
        }
    }
}
