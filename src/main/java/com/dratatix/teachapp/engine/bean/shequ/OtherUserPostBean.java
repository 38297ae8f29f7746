/*
 * Wraps one profile reply: an int code and a DataBean with the user's name, avatar, three int
 * counts and a list of post rows of the nested lists type. Each row carries a post's text, topic,
 * site, time, author, media path strings and its counts. After reading, only a row's thumbsCount,
 * commentCount and thumbsUp can be changed, through their setters. Everything else is read-only
 * from outside.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * A community profile: the user's name, avatar and counts, and their posts.
 */
public class OtherUserPostBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String userImg;
        /**
         * huozan, fensi and guanzhu are plain ints with no setters, so each reads 0 when never
         * assigned and none can be changed through this class.
         */
        private int huozan;
        private int fensi;
        private int guanzhu;
        /**
         * Declared with the nested lists type; the list is null until assigned, so a profile
         * without posts may need a null check before iterating.
         */
        private List<lists> list;

        public String getName() {
            return name;
        }

        public String getUserImg() {
            return userImg;
        }

        public int getHuozan() {
            return huozan;
        }

        public int getFensi() {
            return fensi;
        }

        public int getGuanzhu() {
            return guanzhu;
        }

        public List<lists> getList() {
            return list;
        }

        /**
         * One post row; the name is lowercase and plural, but each instance is a single post.
         */
        public static class lists {
            private String id;
            private String content;
            private String topic;
            private String topicId;
            private String siteId;
            private String createTime;
            private String creatorId;
            private String creatorRealName;
            /**
             * imgPaths, videoPaths and videoImgPaths are single strings, not lists, and nothing
             * here splits them.
             */
            private String imgPaths;
            private String videoPaths;
            private String videoImgPaths;
            private int thumbsCount;
            private int commentCount;
            private int shareCount;
            private String userPic;
            private boolean thumbsUp;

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
             * Together with setCommentCount and setThumbsUp, this lets a row's counts and like
             * state be changed in place. Keeping thumbsCount in step with thumbsUp is up to the
             * caller. shareCount has no setter.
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

            public String getUserPic() {
                return userPic;
            }

            public boolean isThumbsUp() {
                return thumbsUp;
            }

            public void setThumbsUp(boolean thumbsUp) {
                this.thumbsUp = thumbsUp;
            }
        }
    }
}
