/*
 * Holds one record of integer ids, a double named tracks and a createTime string, passed in and
 * out through setters and getters with no checks. Unset numeric fields read 0, and createTime
 * reads null.
 */
package com.dratatix.teachapp.engine.bean.mine;

public class SearchStudyLogBean {

    private int id;
    private int userId;
    /**
     * Stored as a double, so a value computed as 0.1 + 0.2 is held as 0.30000000000000004 rather
     * than exactly 0.3.
     */
    private double tracks;
    private int courseId;
    private int showId;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getTracks() {
        return tracks;
    }

    public void setTracks(double tracks) {
        this.tracks = tracks;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getShowId() {
        return showId;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
