/*
 * Holds one study record as flat fields with getters and setters and no other logic; with no
 * toString of its own, printing an instance shows only the class name and hash.
 */
package com.dratatix.teachapp.engine.bean.study;

public class AddStudyRecordBean {

    /**
     * speedUp is a String rather than a number, so any value is stored as given, with no range
     * check.
     */
    private String speedUp;
    /**
     * Float, so a fractional value such as 12.5 survives, whereas videoDuration and videoFinish
     * are ints.
     */
    private float videoMinutes;
    private int id;
    private int showId;
    private int courseId;
    private int userId;
    /**
     * Timestamps are kept as raw strings, while id, showId, courseId and userId are primitive ints
     * that read 0 until set.
     */
    private String updateTime;
    private String createTime;
    private int videoDuration;
    private int videoFinish;

    public String getSpeedUp() {
        return speedUp;
    }

    public void setSpeedUp(String speedUp) {
        this.speedUp = speedUp;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getShowId() {
        return showId;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVideoFinish() {
        return videoFinish;
    }

    public void setVideoFinish(int videoFinish) {
        this.videoFinish = videoFinish;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getVideoMinutes() {
        return videoMinutes;
    }

    public void setVideoMinutes(float videoMinutes) {
        this.videoMinutes = videoMinutes;
    }
}
