/*
 * Holds a response made of a message string, an int code and a data object. The data object
 * carries a xueqi string and a list of playback entries, and each entry may carry one nested
 * liveshow record. Every class here is a mutable holder: setters store the given value or
 * reference as is, and getters return that same reference, with no validation, copying or
 * defaulting. No field depends on another, so calls may come in any order. An unset object field
 * reads as null and an unset int reads as 0, so a caller walking down from the top must null-check
 * each level.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class LiveListBean {

    /**
     * msg and code are independent: setting code does not touch msg. Nothing here ties a code
     * value to success or failure, so any such meaning lives in the caller.
     */
    private String msg;
    private int code;
    /**
     * data stays null until setData is called, so getData().getPlayback() throws a
     * NullPointerException on a bean whose data was never set; check getData() first.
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

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * are seen by every later getData() call on this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new LiveListBean.DataBean() without an
     * enclosing LiveListBean instance; its xueqi string and playback list are set independently of
     * each other.
     */
    public static class DataBean {


        private String xueqi;
        /**
         * The list is kept by reference: setPlayback stores the caller's list and getPlayback
         * returns it, so adding or removing entries through either side changes what this bean
         * holds. It stays null if never set, and callers must tell that apart from an empty list
         * before iterating.
         */
        private List<PlaybackBean> playback;

        public String getXueqi() {
            return xueqi;
        }

        public void setXueqi(String xueqi) {
            this.xueqi = xueqi;
        }

        public List<PlaybackBean> getPlayback() {
            return playback;
        }

        /**
         * Accepts null and any List implementation unchanged. No sorting happens, so entries keep
         * the order of the caller's list whatever each entry's orders value is.
         */
        public void setPlayback(List<PlaybackBean> playback) {
            this.playback = playback;
        }

        /**
         * One playback entry. String fields keep their text exactly as set, int fields read 0 when
         * never set, and Object fields accept any value, so a reader of an Object field must check
         * its runtime type with instanceof before casting.
         */
        public static class PlaybackBean {

            private int id;
            private String endTime;
            /**
             * Declared as Object, so sId may hold a String, a number or null; for example, a
             * caller that casts it straight to String gets a ClassCastException if an Integer was
             * stored.
             */
            private Object sId;
            private Object others;
            private Object ccRomid;
            private Object ccLiveid;
            private String backAudition;
            private Object terId;
            private String title;
            private Object types;
            private Object clicks;
            private Object img;
            /**
             * iszbLive is an int, so an entry whose value was never set reads as 0, the same as an
             * explicit 0. isLive is an Object and reads as null when unset.
             */
            private int iszbLive;
            private String audition;
            private Object recordId;
            private Object label;
            private Object trialVideoDuration;
            private Object kid;
            private String addTime;
            private Object liveConfig;
            private Object isHasDoc;
            private Object isHasContant;
            /**
             * orders is only stored; nothing in this class compares entries by it, so any ordering
             * by orders has to be done by the code that reads the playback list.
             */
            private int orders;
            private String courseName;
            /**
             * liveId is an int while ccLiveid and ccRomid are Objects, so liveId reads as 0 when
             * unset but the other two read as null.
             */
            private int liveId;
            private Object ccConfig;
            private Object isLive;
            private Object trialVideo;
            private Object aliVideoUrl;
            /**
             * startTime, endTime and addTime are kept as Strings with no parsing or format check.
             * Comparing or computing with them needs parsing by the caller; for instance, as plain
             * strings "9:00" sorts after "10:00" because '9' is greater than '1'.
             */
            private String startTime;
            /**
             * duration is an int with no unit or range check here; zero or a negative value is
             * stored as given, and nothing keeps it consistent with startTime and endTime.
             */
            private int duration;
            private Object docList;
            private Object zhiboUrl;
            private Object zbTitle;
            private Object liveType;
            private Object zjTitle;
            /**
             * The single nested record carried by each entry. It is null until setLiveshow is
             * called, and getLiveshow returns the same instance rather than a copy.
             */
            private LiveshowBean liveshow;

            public Object getLiveType() {
                return liveType;
            }

            public void setLiveType(Object liveType) {
                this.liveType = liveType;
            }

            public LiveshowBean getLiveshow() {
                return liveshow;
            }

            public void setLiveshow(LiveshowBean liveshow) {
                this.liveshow = liveshow;
            }

            public Object getZbTitle() {
                return zbTitle;
            }

            public void setZbTitle(Object zbTitle) {
                this.zbTitle = zbTitle;
            }

            public Object getZjTitle() {
                return zjTitle;
            }

            public void setZjTitle(Object zjTitle) {
                this.zjTitle = zjTitle;
            }

            public Object getTerId() {
                return terId;
            }

            public void setTerId(Object terId) {
                this.terId = terId;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getIsHasDoc() {
                return isHasDoc;
            }

            public void setIsHasDoc(Object isHasDoc) {
                this.isHasDoc = isHasDoc;
            }

            public Object getIsHasContant() {
                return isHasContant;
            }

            public void setIsHasContant(Object isHasContant) {
                this.isHasContant = isHasContant;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public Object getSId() {
                return sId;
            }

            public void setSId(Object sId) {
                this.sId = sId;
            }

            public Object getIsLive() {
                return isLive;
            }

            public void setIsLive(Object isLive) {
                this.isLive = isLive;
            }

            public Object getZhiboUrl() {
                return zhiboUrl;
            }

            public void setZhiboUrl(Object zhiboUrl) {
                this.zhiboUrl = zhiboUrl;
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * These accessors appear before the trialVideoConfig field they use, which Java
             * permits because a field is in scope across the whole class body whatever its
             * declaration order; moving the field changes nothing.
             */
            public Object getTrialVideoConfig() {
                return trialVideoConfig;
            }

            public void setTrialVideoConfig(Object trialVideoConfig) {
                this.trialVideoConfig = trialVideoConfig;
            }

            public Object getTrialVideo() {
                return trialVideo;
            }

            public void setTrialVideo(Object trialVideo) {
                this.trialVideo = trialVideo;
            }

            /**
             * trialVideoConfig, trialVideo and trialVideoDuration are all Objects, so each reads
             * as null when unset, and a caller treating the duration as a number must check its
             * type and convert it first.
             */
            private Object trialVideoConfig;

            public String getAudition() {
                return audition;
            }

            public void setAudition(String audition) {
                this.audition = audition;
            }

            public Object getLabel() {
                return label;
            }

            public void setLabel(Object label) {
                this.label = label;
            }

            public Object getDocList() {
                return docList;
            }

            public void setDocList(Object docList) {
                this.docList = docList;
            }

            public Object getKid() {
                return kid;
            }

            public void setKid(Object kid) {
                this.kid = kid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getTypes() {
                return types;
            }

            public void setTypes(Object types) {
                this.types = types;
            }

            public Object getClicks() {
                return clicks;
            }

            public void setClicks(Object clicks) {
                this.clicks = clicks;
            }

            public int getIszbLive() {
                return iszbLive;
            }

            public void setIszbLive(int iszbLive) {
                this.iszbLive = iszbLive;
            }

            public Object getRecordId() {
                return recordId;
            }

            public void setRecordId(Object recordId) {
                this.recordId = recordId;
            }

            public Object getTrialVideoDuration() {
                return trialVideoDuration;
            }

            public void setTrialVideoDuration(Object trialVideoDuration) {
                this.trialVideoDuration = trialVideoDuration;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getOrders() {
                return orders;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            public Object getLiveConfig() {
                return liveConfig;
            }

            public void setLiveConfig(Object liveConfig) {
                this.liveConfig = liveConfig;
            }

            public Object getCcConfig() {
                return ccConfig;
            }

            public void setCcConfig(Object ccConfig) {
                this.ccConfig = ccConfig;
            }

            /**
             * aliVideoUrl and zhiboUrl are Objects here, whereas aliVideoUrl in LiveShowInfo's
             * ZhiboBean is a String, so values cannot be assigned between the two classes without
             * a cast or conversion.
             */
            public Object getAliVideoUrl() {
                return aliVideoUrl;
            }

            public void setAliVideoUrl(Object aliVideoUrl) {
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

            public Object getOthers() {
                return others;
            }

            public void setOthers(Object others) {
                this.others = others;
            }

            public Object getCcRomid() {
                return ccRomid;
            }

            public void setCcRomid(Object ccRomid) {
                this.ccRomid = ccRomid;
            }

            /**
             * Spelled ccLiveid here but ccLiveId in LiveshowBean below, so the accessors are
             * getCcLiveid and getCcLiveId, and code reading both must call each class's own method
             * name.
             */
            public Object getCcLiveid() {
                return ccLiveid;
            }

            public void setCcLiveid(Object ccLiveid) {
                this.ccLiveid = ccLiveid;
            }

            public String getBackAudition() {
                return backAudition;
            }

            public void setBackAudition(String backAudition) {
                this.backAudition = backAudition;
            }

            /**
             * Static, so it needs no PlaybackBean instance. It is a different class from
             * LiveShowInfo.DataBean.LiveshowBean, and the two share many field names with
             * different types (price is a String here and an int there), so an instance of one
             * cannot stand in for the other.
             */
            public static class LiveshowBean {

                /**
                 * id and kid are ints here, while PlaybackBean.kid is an Object. Copying kid from
                 * an entry into this record needs a conversion: an Integer 5 can be unboxed, but a
                 * String "5" must be parsed.
                 */
                private int id;
                private String title;
                private String content;
                private String img;
                private int kid;
                private String types;
                /**
                 * price and olderPrice are Strings, so no arithmetic can be done on them directly;
                 * a price of "12.50" has to be parsed, for example with new BigDecimal("12.50"),
                 * before it can be compared or summed.
                 */
                private String price;
                private String olderPrice;
                private int periodId;
                /**
                 * liveConfig is an Object here while ccConfig is a String; PlaybackBean holds both
                 * as Objects, so the same-named fields cannot be assigned across without
                 * converting.
                 */
                private Object liveConfig;
                private Object clicks;
                private Object liveTime;
                private int liveDuration;
                /**
                 * teacherId and periodId are ints, so an unset value reads as 0; code that treats
                 * 0 as "not set" cannot tell it apart from an id explicitly set to 0.
                 */
                private int teacherId;
                private Object trialVideoConfig;
                private Object ccLiveId;
                private String ccConfig;
                private String features;
                private Object summary;
                /**
                 * isPass is an int, not a boolean, and no range is enforced, so any int such as 2
                 * or -1 is stored as given; callers decide what each value means.
                 */
                private int isPass;
                /**
                 * relatedDoc, relatedExamPaper and relatedRichText are Strings while
                 * relatedChatGroup is an Object; nothing here splits or parses their contents.
                 */
                private String relatedDoc;
                private String updateTime;
                private String relatedExamPaper;
                private Object metaTitle;
                private Object relatedChatGroup;
                private Object metaDescription;
                private Object metaKeywords;
                private String relatedRichText;
                private Object terName;
                /**
                 * childrenList is declared as Object rather than as a List, so a caller must check
                 * it with instanceof List before iterating; terName is likewise an Object.
                 */
                private Object childrenList;

                public Object getTerName() {
                    return terName;
                }

                public void setTerName(Object terName) {
                    this.terName = terName;
                }

                /**
                 * Returns whatever was stored, possibly null, with no conversion to a list.
                 */
                public Object getChildrenList() {
                    return childrenList;
                }

                public void setChildrenList(Object childrenList) {
                    this.childrenList = childrenList;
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

                public String getOlderPrice() {
                    return olderPrice;
                }

                public void setOlderPrice(String olderPrice) {
                    this.olderPrice = olderPrice;
                }

                public Object getSummary() {
                    return summary;
                }

                public void setSummary(Object summary) {
                    this.summary = summary;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public Object getTrialVideoConfig() {
                    return trialVideoConfig;
                }

                public void setTrialVideoConfig(Object trialVideoConfig) {
                    this.trialVideoConfig = trialVideoConfig;
                }

                public Object getMetaTitle() {
                    return metaTitle;
                }

                public void setMetaTitle(Object metaTitle) {
                    this.metaTitle = metaTitle;
                }

                public Object getMetaDescription() {
                    return metaDescription;
                }

                public void setMetaDescription(Object metaDescription) {
                    this.metaDescription = metaDescription;
                }

                public String getRelatedDoc() {
                    return relatedDoc;
                }

                public void setRelatedDoc(String relatedDoc) {
                    this.relatedDoc = relatedDoc;
                }

                public String getRelatedExamPaper() {
                    return relatedExamPaper;
                }

                public void setRelatedExamPaper(String relatedExamPaper) {
                    this.relatedExamPaper = relatedExamPaper;
                }

                public String getRelatedRichText() {
                    return relatedRichText;
                }

                public void setRelatedRichText(String relatedRichText) {
                    this.relatedRichText = relatedRichText;
                }

                /**
                 * Returns 0 if setKid was never called, since kid is a primitive int.
                 */
                public int getKid() {
                    return kid;
                }

                public void setKid(int kid) {
                    this.kid = kid;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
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

                public Object getClicks() {
                    return clicks;
                }

                public void setClicks(Object clicks) {
                    this.clicks = clicks;
                }

                /**
                 * Returns the price text unchanged, so an empty or non-numeric string comes back
                 * as it was set.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getIsPass() {
                    return isPass;
                }

                public void setIsPass(int isPass) {
                    this.isPass = isPass;
                }

                public Object getMetaKeywords() {
                    return metaKeywords;
                }

                public void setMetaKeywords(Object metaKeywords) {
                    this.metaKeywords = metaKeywords;
                }

                public Object getLiveTime() {
                    return liveTime;
                }

                public void setLiveTime(Object liveTime) {
                    this.liveTime = liveTime;
                }

                public Object getRelatedChatGroup() {
                    return relatedChatGroup;
                }

                public void setRelatedChatGroup(Object relatedChatGroup) {
                    this.relatedChatGroup = relatedChatGroup;
                }

                public Object getCcLiveId() {
                    return ccLiveId;
                }

                public void setCcLiveId(Object ccLiveId) {
                    this.ccLiveId = ccLiveId;
                }

                public Object getLiveConfig() {
                    return liveConfig;
                }

                public void setLiveConfig(Object liveConfig) {
                    this.liveConfig = liveConfig;
                }

                public int getLiveDuration() {
                    return liveDuration;
                }

                public void setLiveDuration(int liveDuration) {
                    this.liveDuration = liveDuration;
                }

                /**
                 * Returns a String, unlike PlaybackBean.getCcConfig, which returns an Object, so
                 * the two results cannot go into one variable type without a cast.
                 */
                public String getCcConfig() {
                    return ccConfig;
                }

                public void setCcConfig(String ccConfig) {
                    this.ccConfig = ccConfig;
                }

                public int getTeacherId() {
                    return teacherId;
                }

                public void setTeacherId(int teacherId) {
                    this.teacherId = teacherId;
                }

                /**
                 * periodId is linked to no other field in this record, so setting it changes
                 * nothing else.
                 */
                public int getPeriodId() {
                    return periodId;
                }

                public void setPeriodId(int periodId) {
                    this.periodId = periodId;
                }
            }
        }
    }
}
