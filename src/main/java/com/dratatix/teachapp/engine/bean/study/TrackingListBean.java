/*
 * Gson parses a page of the study log, and only its rows key is read. Each row holds integer
 * sType, courseId and showId values, display strings, a startTime string, a float timePoint, and
 * the sAgent, sClass and sSemester strings. Getter names mix styles such as getSType and
 * getsClass; this matters only to callers, because Gson binds keys to field names. sClass and
 * sSemester have setters, so their text can be replaced after parsing.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * A page of the user's study log.
 */
public class TrackingListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int sType;
        private int courseId;
        private int showId;
        private String showTitle;
        private String showIcon;
        private String courseIcon;
        private String terName;
        private String startTime;
        /**
         * A JSON integer read into this float is widened, while a fractional one keeps only float
         * precision.
         */
        private float timePoint;
        private String sAgent;
        private String sClass;
        private String sSemester;

        public int getSType() {
            return sType;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getShowId() {
            return showId;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public String getShowIcon() {
            return showIcon;
        }

        public String getCourseIcon() {
            return courseIcon;
        }

        public String getTerName() {
            return terName;
        }

        public String getStartTime() {
            return startTime;
        }

        public float getTimePoint() {
            return timePoint;
        }

        public String getSAgent() {
            return sAgent;
        }

        public String getsClass() {
            return sClass;
        }

        /**
         * This replaces the parsed sClass for this row only.
         */
        public void setsClass(String sClass) {
            this.sClass = sClass;
        }

        public String getsSemester() {
            return sSemester;
        }

        public void setsSemester(String sSemester) {
            this.sSemester = sSemester;
        }
    }
}
