/*
 * Holds one page of booked public classes as a list of rows, each a read-only record of ids,
 * titles, times and media sources. Neither class has setters or value-taking constructors, so only
 * code that writes the fields directly, for example by reflection, can fill them.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * A page of the public classes the user booked.
 */
public class UserPublicListBean {
    private List<RowsBean> rows;

    /**
     * Returns null when the answer had no rows, so check before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String title;
        private String img;
        private String startTime;
        private String addTime;
        /**
         * isLive and num are ints and read 0 when the field was absent; the times are unparsed
         * Strings.
         */
        private int isLive;
        private int num;
        private String ccConfig;
        private String aliSrc;
        private String backUrl;
        private String videoSrc;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getIsLive() {
            return isLive;
        }

        public int getNum() {
            return num;
        }

        public String getCcConfig() {
            return ccConfig;
        }

        public String getAliSrc() {
            return aliSrc;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public String getVideoSrc() {
            return videoSrc;
        }
    }
}
