/*
 * Holds a success flag and a list of DataBean rows. Each row nests a PostInfo with the post's
 * fields and counts and a TheUser with the author's name and image, and keeps its own isThumb
 * flag. Only isThumb and the PostInfo's thumbsCount and commentCount can be changed after reading.
 * Getting to a post's text or to its author always goes through one of the two nested objects.
 */
package com.dratatix.teachapp.engine.bean.shequ;

import java.util.List;

/**
 * A user's posts as the older profile screen reads them: each row a post, its author and whether
 * the viewer liked it.
 */
public class UserPostListBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private PostInfo postInfo;
        private TheUser theUser;
        /**
         * The like flag sits on the row, not inside PostInfo, so changing it and changing
         * thumbsCount touch two different objects.
         */
        private boolean isThumb;

        public PostInfo getPostInfo() {
            return postInfo;
        }

        public TheUser getTheUser() {
            return theUser;
        }

        public boolean isIsThumb() {
            return isThumb;
        }

        public void setIsThumb(boolean isThumb) {
            this.isThumb = isThumb;
        }

        public static class PostInfo {
            private String id;
            private String topic;
            private String topicId;
            private String content;
            private String siteId;
            private String createTime;
            /**
             * There is no creatorRealName here; the author's name comes from TheUser instead.
             */
            private String creatorId;
            private String imgPaths;
            private String videoPaths;
            /**
             * Spelled videoImagePaths, unlike the videoImgPaths of the other post types, so it is
             * read through getVideoImagePaths.
             */
            private String videoImagePaths;
            private int thumbsCount;
            private int commentCount;
            private int shareCount;

            public String getId() {
                return id;
            }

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

            public String getImgPaths() {
                return imgPaths;
            }

            public String getVideoPaths() {
                return videoPaths;
            }

            public String getVideoImagePaths() {
                return videoImagePaths;
            }

            public int getThumbsCount() {
                return thumbsCount;
            }

            /**
             * This and setCommentCount are the only setters in PostInfo; shareCount stays as read.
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
        }

        /**
         * Carries just the author's name and image, each read-only.
         */
        public static class TheUser {
            private String userName;
            private String userImg;

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
            }
        }
    }
}
