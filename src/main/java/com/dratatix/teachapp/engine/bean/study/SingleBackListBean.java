/*
 * Holds a total count beside a list of row records, each row a flat set of values reached only
 * through public get/set pairs with no logic between them. Nothing links total to the size of
 * rows, so callers must not assume they agree.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class SingleBackListBean {

  private int total;
  /**
   * Null until setRows is called. setRows keeps the caller's list reference and getRows returns
   * that same reference, so changes made through either side show up in both.
   */
  private List<RowsBean> rows;

  public int getTotal() { return total; }

  public void setTotal(int total) { this.total = total; }

  public List<RowsBean> getRows() { return rows; }

  public void setRows(List<RowsBean> rows) { this.rows = rows; }

  public static class RowsBean {

    /**
     * Most row fields are typed Object, so any value can be stored and readers must check the type
     * before casting. Only groupName and title are String, and id, orders and courseId are int.
     */
    private Object addTime;
    private Object updateTime;
    private Object label;
    private Object sId;
    private Object isLive;
    private Object docList;
    private Object groupId;
    private String groupName;
    private Object aliVideoId;
    private Object videoDuration;
    private String title;
    private Object trialVideo;
    /**
     * An int field reads 0 when never set, so an unset id and an id of 0 look the same.
     */
    private int id;
    private Object audition;
    private Object videoConfig;
    private int orders;
    private Object isHasDoc;
    private Object isHasContant;
    private int courseId;

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public Object getIsHasDoc() { return isHasDoc; }

    public void setIsHasDoc(Object isHasDoc) { this.isHasDoc = isHasDoc; }

    public Object getIsHasContant() { return isHasContant; }

    public void setIsHasContant(Object isHasContant) { this.isHasContant = isHasContant; }

    /**
     * Under JavaBeans naming, getSId/setSId expose a property named SId, not sId, because a name
     * whose first two letters are capitals is not lowercased. A reflection-based tool following
     * that convention would look for SId.
     */
    public Object getSId() { return sId; }

    public void setSId(Object sId) { this.sId = sId; }

    public Object getIsLive() { return isLive; }

    public void setIsLive(Object isLive) { this.isLive = isLive; }

    public Object getGroupId() { return groupId; }

    public void setGroupId(Object groupId) { this.groupId = groupId; }

    public Object getVideoDuration() { return videoDuration; }

    public void setVideoDuration(Object videoDuration) { this.videoDuration = videoDuration; }

    public Object getDocList() { return docList; }

    public void setDocList(Object docList) { this.docList = docList; }

    public Object getAddTime() { return addTime; }

    public void setAddTime(Object addTime) { this.addTime = addTime; }

    public Object getUpdateTime() { return updateTime; }

    public void setUpdateTime(Object updateTime) { this.updateTime = updateTime; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public int getCourseId() { return courseId; }

    public void setCourseId(int courseId) { this.courseId = courseId; }

    public int getOrders() { return orders; }

    public void setOrders(int orders) { this.orders = orders; }

    public Object getLabel() { return label; }

    public void setLabel(Object label) { this.label = label; }

    public Object getTrialVideo() { return trialVideo; }

    public void setTrialVideo(Object trialVideo) { this.trialVideo = trialVideo; }

    public Object getVideoConfig() { return videoConfig; }

    public void setVideoConfig(Object videoConfig) { this.videoConfig = videoConfig; }

    public Object getAliVideoId() { return aliVideoId; }

    public void setAliVideoId(Object aliVideoId) { this.aliVideoId = aliVideoId; }

    public Object getAudition() { return audition; }

    public void setAudition(Object audition) { this.audition = audition; }
  }
}
