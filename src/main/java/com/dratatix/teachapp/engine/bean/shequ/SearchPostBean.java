/*
 * Holds a list of feed posts together with an int code and a boolean success. Each DataBean row
 * carries the post's text, topic, site, time, author, media path strings, three counts, the
 * author's image and three like or follow flags. Only the counts and the isThumb and isNotice
 * flags have setters, so those are the values that can be changed on a row after it is read.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * A list of feed posts (hot, by college, search results). isFollow is read as a field.
 */
public class SearchPostBean {
    private int code;
    /**
     * code and success are independent fields, and nothing here ties one to the other.
     */
    private boolean success;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String content;
        private String topic;
        private String topicId;
        private String siteId;
        private String createTime;
        private String creatorId;
        private String creatorRealName;
        private String imgPaths;
        private String videoPaths;
        private String videoImgPaths;
        private int thumbsCount;
        private int commentCount;
        private int shareCount;
        /**
         * Named userImg here, not userPic as in the other post row types.
         */
        private String userImg;
        /**
         * isThumb and thumbsUp are two separate booleans; only isThumb has a setter, so thumbsUp
         * keeps whatever value it was read with.
         */
        private boolean isThumb;
        private boolean isNotice;
        private boolean thumbsUp;

        /**
         * An int, not a boolean, so it holds whatever number the reply gives, and 0 when absent.
         */
        public int isFollow;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorRealName() {
            return creatorRealName;
        }

        public String getImgPaths() {
            return imgPaths;
        }

        public String getVideoPaths() {
            return videoPaths;
        }

        public String getVideoImgPaths() {
            return videoImgPaths;
        }

        public int getThumbsCount() {
            return thumbsCount;
        }

        /**
         * This and setCommentCount let a row's counts be changed in place. shareCount has no
         * setter.
         */
        public void setThumbsCount(int thumbsCount) {
            this.thumbsCount = thumbsCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public String getUserImg() {
            return userImg;
        }

        /**
         * The getter name doubles the "is" because the field itself is named isThumb; the same
         * holds for isIsNotice.
         */
        public boolean isIsThumb() {
            return isThumb;
        }

        public void setIsThumb(boolean isThumb) {
            this.isThumb = isThumb;
        }

        public boolean isIsNotice() {
            return isNotice;
        }

        public void setIsNotice(boolean isNotice) {
            this.isNotice = isNotice;
        }

        public boolean isThumbsUp() {
            return thumbsUp;
        }
    }
}
