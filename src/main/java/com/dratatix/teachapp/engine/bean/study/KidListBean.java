/*
 * Gson reads a code and a list of entries, each pairing an integer courseKid with its
 * courseKename. getData returns the parsed list itself, which is null if the reply has no data
 * key.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Subjects (courses) of a class.
 */
public class KidListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int courseKid;
        private String courseKename;

        public int getCourseKid() {
            return courseKid;
        }

        public String getCourseKename() {
            return courseKename;
        }
    }
}
