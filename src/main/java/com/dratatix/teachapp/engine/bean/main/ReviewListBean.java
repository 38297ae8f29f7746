/*
 * Holds a page of reviews as nested read-only data: rows of RowsBean, each carrying its own list
 * of ReviewBean replies, so a review travels together with its replies. Getters return the stored
 * lists directly, and nothing here fills or checks them, so rows or reviewList is null when
 * absent.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * The reviews of a class or activity (rows), each with its replies (reviewList).
 */
public class ReviewListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int id;
        /**
         * An int user id, while the name and portrait beside it are text; it reads 0 when not
         * filled.
         */
        private int reviewUser;
        private String userName;
        private String portrait;
        private String content;
        private String addTime;
        /**
         * Replies are nested per review rather than kept in one flat list, so counting all replies
         * of a page means summing each row's reviewList size and skipping nulls.
         */
        private List<ReviewBean> reviewList;

        public int getId() {
            return id;
        }

        public int getReviewUser() {
            return reviewUser;
        }

        public String getUserName() {
            return userName;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<ReviewBean> getReviewList() {
            return reviewList;
        }

        /**
         * A reply: to the review itself when replyId is the review's id, else to another reply.
         */
        public static class ReviewBean {

            private int id;
            private int replyId;
            private int reviewUser;
            private String userName;
            /**
             * reviewUser/userName and replyUser/replyUserName are two id-and-name pairs stored
             * side by side; nothing here checks that each name belongs to its id.
             */
            private int replyUser;
            private String replyUserName;
            private String content;

            public int getId() {
                return id;
            }

            public int getReplyId() {
                return replyId;
            }

            public int getReviewUser() {
                return reviewUser;
            }

            public String getUserName() {
                return userName;
            }

            public int getReplyUser() {
                return replyUser;
            }

            public String getReplyUserName() {
                return replyUserName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
