/*
 * Holds a result made of an int code, a message string and one nested data object. data carries a
 * flat set of values, a list of keChengs entries, one topic and a list of post entries. Every
 * class here only stores values: each getter returns its field as last set, and each setter
 * replaces it with no checks, copying or conversion. The nested classes are static, so a keChengs,
 * topic or post can be built and filled on its own and then attached through setKeChengs, setTopic
 * or setPost.
 */
package com.dratatix.teachapp.engine.bean;

import java.util.ArrayList;
import java.util.List;

public class CommonModel {
    /**
     * Reads 0 until setCode runs, because no initializer or constructor assigns it, so an unset
     * code cannot be told apart from a code of 0.
     */
    private int code;
    /**
     * Null until setMsg is called.
     */
    private String msg;

    /**
     * The field and the nested class share the name data, which Java allows because field names
     * and type names are kept apart. The field stays null until setData is called, so callers of
     * getData must handle null.
     */
    private data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The return type is written as CommonModel.data to name the nested class, while the bare data
     * in the body is the field.
     */
    public CommonModel.data getData() {
        return data;
    }

    /**
     * Stores the given object by reference, so later changes made through that object show up
     * here.
     */
    public void setData(CommonModel.data data) {
        this.data = data;
    }

    /**
     * A static nested class needs no enclosing CommonModel, so a data built alone can be passed
     * straight to setData.
     */
    public static class data {
        /**
         * Every int field in this class reads 0 and every String field reads null until set, so 0
         * here cannot be told apart from a value that was never set.
         */
        private int zId;
        private String zName;
        private String zCode;
        private int zKind;
        private int zStage;
        private String kindName;
        private int zClassifyid;
        private String zAppicon;
        private String zIcon;
        private int zProid;
        private String privinceName;
        private int zXwid;
        private String xwlbName;
        private String PeiYangMuBiao;
        private String JiuYeNengLi;
        private String baoKaoTiaoJian;
        private String zhuKeChengIntro;
        private String other;
        private int mainSchoolId;
        private String schoolName;

        /**
         * Starts as an empty ArrayList, so getKeChengs returns a non-null list on a fresh object.
         * Only setKeChengs(null) makes it null.
         */
        private List<keChengs> keChengs = new ArrayList<>();
        /**
         * Null until setTopic is called. The field has the same name as its nested class, like
         * data above.
         */
        private topic topic;
        /**
         * Unlike keChengs, this list has no initializer, so getPost returns null until setPost is
         * called. Code that loops over both lists must guard this one.
         */
        private List<post> post;
        private String xwname;

        public String getXwname() {
            return xwname;
        }

        public void setXwname(String xwname) {
            this.xwname = xwname;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this object.
         */
        public List<CommonModel.data.keChengs> getKeChengs() {
            return keChengs;
        }

        /**
         * Keeps the caller's list by reference, so changes the caller later makes to that list
         * show up here too.
         */
        public void setKeChengs(List<CommonModel.data.keChengs> keChengs) {
            this.keChengs = keChengs;
        }

        public int getzId() {
            return zId;
        }

        public void setzId(int zId) {
            this.zId = zId;
        }

        public String getzName() {
            return zName;
        }

        public void setzName(String zName) {
            this.zName = zName;
        }

        public String getzCode() {
            return zCode;
        }

        public void setzCode(String zCode) {
            this.zCode = zCode;
        }

        public int getzKind() {
            return zKind;
        }

        public void setzKind(int zKind) {
            this.zKind = zKind;
        }

        /**
         * zStage is an int here, while keChengs keeps kcStage as a String, so comparing the two
         * needs a conversion.
         */
        public int getzStage() {
            return zStage;
        }

        public void setzStage(int zStage) {
            this.zStage = zStage;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public int getzClassifyid() {
            return zClassifyid;
        }

        public void setzClassifyid(int zClassifyid) {
            this.zClassifyid = zClassifyid;
        }

        public String getzAppicon() {
            return zAppicon;
        }

        public void setzAppicon(String zAppicon) {
            this.zAppicon = zAppicon;
        }

        public String getzIcon() {
            return zIcon;
        }

        public void setzIcon(String zIcon) {
            this.zIcon = zIcon;
        }

        public int getzProid() {
            return zProid;
        }

        public void setzProid(int zProid) {
            this.zProid = zProid;
        }

        public String getPrivinceName() {
            return privinceName;
        }

        public void setPrivinceName(String privinceName) {
            this.privinceName = privinceName;
        }

        public int getzXwid() {
            return zXwid;
        }

        public void setzXwid(int zXwid) {
            this.zXwid = zXwid;
        }

        public String getXwlbName() {
            return xwlbName;
        }

        public void setXwlbName(String xwlbName) {
            this.xwlbName = xwlbName;
        }

        public String getPeiYangMuBiao() {
            return PeiYangMuBiao;
        }

        /**
         * The parameter differs from the field only in the case of its first letter. The bare
         * PeiYangMuBiao on the left is therefore the field and needs no this prefix.
         */
        public void setPeiYangMuBiao(String peiYangMuBiao) {
            PeiYangMuBiao = peiYangMuBiao;
        }

        public String getJiuYeNengLi() {
            return JiuYeNengLi;
        }

        /**
         * This works the same way: the capitalised name is the field and the lower-case one is the
         * parameter.
         */
        public void setJiuYeNengLi(String jiuYeNengLi) {
            JiuYeNengLi = jiuYeNengLi;
        }

        public String getBaoKaoTiaoJian() {
            return baoKaoTiaoJian;
        }

        public void setBaoKaoTiaoJian(String baoKaoTiaoJian) {
            this.baoKaoTiaoJian = baoKaoTiaoJian;
        }

        public String getZhuKeChengIntro() {
            return zhuKeChengIntro;
        }

        public void setZhuKeChengIntro(String zhuKeChengIntro) {
            this.zhuKeChengIntro = zhuKeChengIntro;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public int getMainSchoolId() {
            return mainSchoolId;
        }

        public void setMainSchoolId(int mainSchoolId) {
            this.mainSchoolId = mainSchoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        /**
         * Returns the nested topic object, not a string. The topic class has its own String field
         * also named topic, which is read with getTopic on that object.
         */
        public CommonModel.data.topic getTopic() {
            return topic;
        }

        public void setTopic(CommonModel.data.topic topic) {
            this.topic = topic;
        }

        public List<CommonModel.data.post> getPost() {
            return post;
        }

        /**
         * Replaces the whole list by reference. Passing null makes getPost return null again.
         */
        public void setPost(List<CommonModel.data.post> post) {
            this.post = post;
        }

        /**
         * Holds one entry of the data list. It repeats names that data also has, such as
         * schoolName and kindName, but each copy is stored apart and nothing keeps them in step.
         */
        public static class keChengs {
            private int id;
            private String name;
            /**
             * kcType is an int while kcStage and shipStatus are Strings, so only kcType can be
             * compared with == without parsing.
             */
            private int kcType;
            private String kcName;
            private String kcStage;
            private String zhuanyeName;
            private int kind;
            private String code;
            private int xzId;
            private String provinceName;
            private String schoolName;
            private String shipStatus;
            private String kindName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getKcType() {
                return kcType;
            }

            public void setKcType(int kcType) {
                this.kcType = kcType;
            }

            public String getKcName() {
                return kcName;
            }

            public void setKcName(String kcName) {
                this.kcName = kcName;
            }

            public String getKcStage() {
                return kcStage;
            }

            public void setKcStage(String kcStage) {
                this.kcStage = kcStage;
            }

            public String getZhuanyeName() {
                return zhuanyeName;
            }

            public void setZhuanyeName(String zhuanyeName) {
                this.zhuanyeName = zhuanyeName;
            }

            public int getKind() {
                return kind;
            }

            public void setKind(int kind) {
                this.kind = kind;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getXzId() {
                return xzId;
            }

            public void setXzId(int xzId) {
                this.xzId = xzId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getShipStatus() {
                return shipStatus;
            }

            public void setShipStatus(String shipStatus) {
                this.shipStatus = shipStatus;
            }

            public String getKindName() {
                return kindName;
            }

            public void setKindName(String kindName) {
                this.kindName = kindName;
            }
        }

        /**
         * Holds one item with text, media paths, counts, and follow and like state. post repeats
         * each of these fields except title, but the two classes share no common type, so code
         * written for one cannot take the other.
         */
        public static class topic {
            private String title;
            private String channelName;
            /**
             * isThumb and isThumbsUp are two separate flags with their own accessors, and setting
             * one leaves the other unchanged.
             */
            private boolean isThumb;
            private String userPic;
            private String id;
            private String siteId;
            private String topicId;
            /**
             * This String field has the same name as its class. Inside topic, getTopic returns
             * this String.
             */
            private String topic;
            /**
             * imgPaths, videoPaths and videoImgPaths are each kept as a single String, and nothing
             * here splits or checks them.
             */
            private String imgPaths;
            private String videoPaths;
            private String content;
            private String creatorId;
            private String creatorRealName;
            private String createTime;
            private String updateTime;
            private String pageView;
            private String videoImgPaths;
            /**
             * commentCount, shareCount and pageView are Strings while thumbsCount is an int.
             * Callers must parse the Strings before doing arithmetic, and a non-numeric value is
             * stored as is.
             */
            private String commentCount;
            private String shareCount;
            /**
             * This field is public and set to 3 at construction, so it reads 3 rather than 0 until
             * changed. Writing it directly or through setIsFollow reaches the same field.
             */
            public int isFollow = 3;
            private boolean isThumbsUp;
            private int thumbsCount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            /**
             * The getter for the isThumb field is named isThumb, and its setter is setThumb, not
             * setIsThumb.
             */
            public boolean isThumb() {
                return isThumb;
            }

            /**
             * The parameter is named thumb, so the bare isThumb on the left is the field.
             */
            public void setThumb(boolean thumb) {
                isThumb = thumb;
            }

            public String getUserPic() {
                return userPic;
            }

            public void setUserPic(String userPic) {
                this.userPic = userPic;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public String getImgPaths() {
                return imgPaths;
            }

            public void setImgPaths(String imgPaths) {
                this.imgPaths = imgPaths;
            }

            public String getVideoPaths() {
                return videoPaths;
            }

            public void setVideoPaths(String videoPaths) {
                this.videoPaths = videoPaths;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorRealName() {
                return creatorRealName;
            }

            public void setCreatorRealName(String creatorRealName) {
                this.creatorRealName = creatorRealName;
            }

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

            public String getPageView() {
                return pageView;
            }

            public void setPageView(String pageView) {
                this.pageView = pageView;
            }

            public String getVideoImgPaths() {
                return videoImgPaths;
            }

            public void setVideoImgPaths(String videoImgPaths) {
                this.videoImgPaths = videoImgPaths;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public boolean isThumbsUp() {
                return isThumbsUp;
            }

            /**
             * This follows the same pattern: the getter is isThumbsUp, the setter is setThumbsUp,
             * and the bare isThumbsUp is the field.
             */
            public void setThumbsUp(boolean thumbsUp) {
                isThumbsUp = thumbsUp;
            }

            /**
             * Reads 0 on a fresh object, unlike isFollow, which starts at 3.
             */
            public int getThumbsCount() {
                return thumbsCount;
            }

            public void setThumbsCount(int thumbsCount) {
                this.thumbsCount = thumbsCount;
            }
        }

        /**
         * Has the same fields and accessors as topic apart from title, and keeps the same mix of
         * String counts and an int thumbsCount.
         */
        public static class post {
            private String channelName;
            private boolean isThumb;
            private String userPic;
            private String id;
            private String siteId;
            private String topicId;
            private String topic;
            private String imgPaths;
            private String videoPaths;
            private String content;
            private String creatorId;
            private String creatorRealName;
            private String createTime;
            private String updateTime;
            private String pageView;
            private String videoImgPaths;
            private String commentCount;
            private String shareCount;
            /**
             * Also public with a starting value of 3, matching topic.isFollow, so a post that is
             * never updated reads 3.
             */
            public int isFollow = 3;
            private boolean isThumbsUp;
            private int thumbsCount;

            /**
             * The accessors here are in a different order than in topic, but each one reads or
             * writes only its own field.
             */
            public int getThumbsCount() {
                return thumbsCount;
            }

            public void setThumbsCount(int thumbsCount) {
                this.thumbsCount = thumbsCount;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public boolean isThumb() {
                return isThumb;
            }

            public void setThumb(boolean thumb) {
                isThumb = thumb;
            }

            public String getUserPic() {
                return userPic;
            }

            public void setUserPic(String userPic) {
                this.userPic = userPic;
            }

            /**
             * This is separate from isThumb, as in topic, so both flags must be set if both are
             * read.
             */
            public boolean isThumbsUp() {
                return isThumbsUp;
            }

            public void setThumbsUp(boolean thumbsUp) {
                isThumbsUp = thumbsUp;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public String getImgPaths() {
                return imgPaths;
            }

            public void setImgPaths(String imgPaths) {
                this.imgPaths = imgPaths;
            }

            public String getVideoPaths() {
                return videoPaths;
            }

            public void setVideoPaths(String videoPaths) {
                this.videoPaths = videoPaths;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorRealName() {
                return creatorRealName;
            }

            public void setCreatorRealName(String creatorRealName) {
                this.creatorRealName = creatorRealName;
            }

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

            public String getVideoImgPaths() {
                return videoImgPaths;
            }

            public void setVideoImgPaths(String videoImgPaths) {
                this.videoImgPaths = videoImgPaths;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            /**
             * Returns the stored String unchanged. A caller that needs a number must parse it and
             * handle null or non-numeric text itself.
             */
            public String getPageView() {
                return pageView;
            }

            public void setPageView(String pageView) {
                this.pageView = pageView;
            }
        }
    }
}
