/*
 * Gson parses a code and a list of courses, each with an integer id, kcName, scoure and
 * shipStatus. scoure and shipStatus are strings, so any numeric test on them needs parsing first.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Courses of a class the user can claim a scholarship for.
 */
public class ScholarshipListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String kcName;
        private String scoure;
        private String shipStatus;

        public int getId() {
            return id;
        }

        public String getKcName() {
            return kcName;
        }

        public String getScoure() {
            return scoure;
        }

        public String getShipStatus() {
            return shipStatus;
        }
    }
}
