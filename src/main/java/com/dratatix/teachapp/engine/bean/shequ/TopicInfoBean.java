/*
 * Wraps a topic header reply: a success flag and a DataBean with the title, the creator's name,
 * the image path and the isNotice follow flag. All of it is read-only.
 */
package com.dratatix.teachapp.engine.bean.shequ;

/**
 * One topic's header: title, creator, cover and whether the user follows it.
 */
public class TopicInfoBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String creatorRealName;
        private String imgPaths;
        /**
         * The getter is isIsNotice because the field is named isNotice. It reads false when never
         * assigned.
         */
        private boolean isNotice;

        public String getTitle() {
            return title;
        }

        public String getCreatorRealName() {
            return creatorRealName;
        }

        public String getImgPaths() {
            return imgPaths;
        }

        public boolean isIsNotice() {
            return isNotice;
        }
    }
}
