/*
 * Describes one topic row: id, title, image path and creator id, three int counts, an int
 * isChecked and a boolean isDeleted. All of it is read-only through getters.
 */
package com.dratatix.teachapp.engine.bean.shequ;

/**
 * One topic in a topic list.
 */
public class TopicDataBean {
    private String id;
    private String title;
    private String imgPaths;
    private String creatorId;
    private int postCount;
    private int pageView;
    private int notiCount;
    /**
     * isChecked is an int read by getIsChecked, while isDeleted is a boolean whose getter is named
     * isDeleted.
     */
    private int isChecked;
    private boolean isDeleted;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgPaths() {
        return imgPaths;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getPageView() {
        return pageView;
    }

    public int getNotiCount() {
        return notiCount;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public boolean isDeleted() {
        return isDeleted;
    }
}
