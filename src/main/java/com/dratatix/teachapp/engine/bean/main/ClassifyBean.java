/*
 * Maps a college with its course kinds. Each TypesBean pairs a name with kind, a string code,
 * while the college itself has only a name here.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * A college (category) with its kinds of courses.
 */
public class ClassifyBean {

    private String name;
    private List<TypesBean> types;

    public String getName() {
        return name;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public static class TypesBean {

        private String name;
        private String kind;

        public String getName() {
            return name;
        }

        public String getKind() {
            return kind;
        }
    }
}
