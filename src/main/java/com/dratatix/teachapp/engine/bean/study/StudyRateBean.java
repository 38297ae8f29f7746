/*
 * Gson parses a code and a data object holding an overall double rate plus per-course entries,
 * each with a title and its own double rate. Nothing here computes or checks the overall rate
 * against the course rates.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * The user's study rate of a class and of each course in it.
 */
public class StudyRateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double rate;
        private List<CoursesBean> courses;

        public double getRate() {
            return rate;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        /**
         * The rate is a double, so it defaults to 0.0 when the key is absent.
         */
        public static class CoursesBean {
            private String title;
            private double rate;

            public String getTitle() {
                return title;
            }

            public double getRate() {
                return rate;
            }
        }
    }
}
