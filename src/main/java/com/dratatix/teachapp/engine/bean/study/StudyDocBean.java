/*
 * Gson parses a code and a data object that holds two lists. The kecheng list reuses
 * DataListBean.DataBean as its element type. The class list has entries with title and names
 * strings.
 */
package com.dratatix.teachapp.engine.bean.study;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Documents and materials of a course.
 */
public class StudyDocBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The element type is defined in DataListBean, so changing that class changes how these
         * entries parse.
         */
        private List<DataListBean.DataBean> kecheng;
        /**
         * class is a Java keyword, so the field is named classX and this annotation binds it.
         * Without it Gson would look for a classX key and leave the list null.
         */
        @SerializedName("class")
        private List<ClassBean> classX;

        public List<DataListBean.DataBean> getKecheng() {
            return kecheng;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public static class ClassBean {
            private String title;
            private String names;

            public String getTitle() {
                return title;
            }

            public String getNames() {
                return names;
            }
        }
    }
}
