/*
 * Wraps one post reply: a DataBean holding a headImage string and a PostInfo with the post's
 * topic, text, site, time, author, media path strings and page views. Every field is reached only
 * through getters, and none can be changed through these classes.
 */
package com.dratatix.teachapp.engine.bean.shequ;

/**
 * One post with its author's details.
 */
public class PostInfoBean {
    /**
     * Unlike most replies in this package it has no code or success field, so the only sign of an
     * empty reply is data being null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * headImage sits on the outer DataBean while userPic sits inside PostInfo; they are two
         * separate strings.
         */
        private String headImage;
        private PostInfo postInfo;

        public String getHeadImage() {
            return headImage;
        }

        public PostInfo getPostInfo() {
            return postInfo;
        }

        /**
         * Has no id field, unlike the feed row types, so the post's id has to come from whoever
         * asked for it.
         */
        public static class PostInfo {
            private String topic;
            private String topicId;
            private String content;
            private String siteId;
            private String createTime;
            private String creatorId;
            private String creatorRealName;
            private String userPic;
            private String imgPaths;
            private String videoPaths;
            private String videoImgPaths;
            /**
             * An int, so it reads 0 when never assigned.
             */
            private int pageView;

            public String getTopic() {
                return topic;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getContent() {
                return content;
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

            public String getUserPic() {
                return userPic;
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

            public int getPageView() {
                return pageView;
            }
        }
    }
}
