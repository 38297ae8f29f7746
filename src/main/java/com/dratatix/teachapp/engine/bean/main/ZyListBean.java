/*
 * Holds one major as flat read-only values. stage and classifyId are plain ints, so what their
 * numbers mean is kept outside this class.
 */
package com.dratatix.teachapp.engine.bean.main;

/**
 * A major: stage 1 is a bachelor's, stage 2 a junior college major.
 */
public class ZyListBean {

    private int id;
    private String name;
    /**
     * Reads 0 when not filled, a value that nothing here tells apart from a real stage number.
     */
    private int stage;
    private int classifyId;
    private int userCount;
    private String appIconUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStage() {
        return stage;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }
}
