/*
 * Holds one course-style list entry as a flat mutable record, with no nested types and no logic
 * beyond storing and returning values. Prices and all times are kept as Strings, counts and ids as
 * ints, and tags as a list of strings. Each setter stores the given value or reference unchanged.
 * Unset ints read as 0, the boolean as false, and object fields, tags included, as null.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

public class WxPublicListBean {

    private int id;
    private String img;
    private String title;
    /**
     * mImg differs from img only by its lowercase prefix. Its accessors are getmImg and setmImg,
     * which keep that lowercase m.
     */
    private String mImg;
    private String zhuanYe;
    private String addTime;
    /**
     * summary, freeKind and belongName are typed Object, so they accept any value and need a type
     * check before use.
     */
    private Object summary;
    private int clicks;
    /**
     * The boolean isLive is exposed through isLive and setLive, so under JavaBeans naming its
     * property name is live, not isLive.
     */
    private boolean isLive;
    private int keChengCount;
    /**
     * price and olderPrice are Strings, and comparing them as text does not give numeric order:
     * "9" sorts after "10" because '9' is greater than '1'. Parse them before comparing amounts.
     */
    private String price;
    private String olderPrice;
    private String updateTime;
    private String expiredDateTime;
    /**
     * remainDays is stored as given with no link to expiredDateTime; setting one does not update
     * the other.
     */
    private int remainDays;
    private int zyId;
    private Object freeKind;
    private Object belongName;
    private int duration;
    private String teacherName;
    private String kindName;
    private int courseKind;
    private String keCheng;
    private String liveConfig;
    private String ccConfig;
    private String aliSrc;
    private int appointmentCount;
    private int sectionCount;
    /**
     * tags may be null. getTags returns the same list object that setTags received, so a change
     * made through either reference affects this record.
     */
    private List<String> tags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getmImg() {
        return mImg;
    }

    public void setmImg(String mImg) {
        this.mImg = mImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOlderPrice() {
        return olderPrice;
    }

    public void setOlderPrice(String olderPrice) {
        this.olderPrice = olderPrice;
    }

    public String getKeCheng() {
        return keCheng;
    }

    public void setKeCheng(String keCheng) {
        this.keCheng = keCheng;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getExpiredDateTime() {
        return expiredDateTime;
    }

    public void setExpiredDateTime(String expiredDateTime) {
        this.expiredDateTime = expiredDateTime;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    public int getZyId() {
        return zyId;
    }

    public void setZyId(int zyId) {
        this.zyId = zyId;
    }

    public String getZhuanYe() {
        return zhuanYe;
    }

    public void setZhuanYe(String zhuanYe) {
        this.zhuanYe = zhuanYe;
    }

    public Object getFreeKind() {
        return freeKind;
    }

    public void setFreeKind(Object freeKind) {
        this.freeKind = freeKind;
    }

    public Object getBelongName() {
        return belongName;
    }

    public void setBelongName(Object belongName) {
        this.belongName = belongName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCourseKind() {
        return courseKind;
    }

    public void setCourseKind(int courseKind) {
        this.courseKind = courseKind;
    }

    public Object getSummary() {
        return summary;
    }

    public void setSummary(Object summary) {
        this.summary = summary;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * The parameter is named live and is assigned to the isLive field; no this prefix is needed
     * because the names differ.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    public int getKeChengCount() {
        return keChengCount;
    }

    public void setKeChengCount(int keChengCount) {
        this.keChengCount = keChengCount;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getLiveConfig() {
        return liveConfig;
    }

    public void setLiveConfig(String liveConfig) {
        this.liveConfig = liveConfig;
    }

    public String getCcConfig() {
        return ccConfig;
    }

    public void setCcConfig(String ccConfig) {
        this.ccConfig = ccConfig;
    }

    public String getAliSrc() {
        return aliSrc;
    }

    public void setAliSrc(String aliSrc) {
        this.aliSrc = aliSrc;
    }

    public int getAppointmentCount() {
        return appointmentCount;
    }

    public void setAppointmentCount(int appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
