/*
 * Holds one record as plain mutable state: each private field is read and written only through its
 * matching get/set pair, with no validation, conversion or derived values in between. The nested
 * KeChengBean sits in the keCheng field by reference, and the tags list is kept as the same List
 * object the caller passed in. Many fields are typed Object, so they carry whatever value a caller
 * sets, and callers must check the runtime type before using them as numbers or text. Nothing here
 * enforces an order of calls or shares state between instances.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * @description: 单个课程
 */
public class SingleCourseBean {

    /**
     * id and liveType are primitive ints, so an unset value reads back as 0 rather than null, and
     * code that treats 0 as missing relies on this default.
     */
    private int id;
    private String title;
    private String img;
    /**
     * Typed Object, unlike img beside it, so a String, a number, a nested structure or null can
     * all be stored here; the same holds for every other Object field in this class.
     */
    private Object mImg;
    private Object price;
    private Object olderPrice;
    /**
     * Holds a single nested KeChengBean rather than a list; it stays null until setKeCheng is
     * called, so callers must null-check before reading its members.
     */
    private KeChengBean keCheng;
    /**
     * The time fields are raw Strings with no parsing, so their format is whatever was stored, and
     * comparing them depends on that format being consistent.
     */
    private String addTime;
    private int liveType;
    private String updateTime;
    private String expiredDateTime;
    private Object remainDays;
    private Object zyId;
    private Object zhuanYe;
    private Object freeKind;
    private String belongName;
    private Object duration;
    private Object courseKind;
    private String summary;
    private Object clicks;
    private Object isLive;
    private Object keChengCount;
    private Object teacherName;
    private Object kindName;
    private Object liveConfig;
    private Object ccConfig;
    private Object aliSrc;
    private Object appointmentCount;
    private Object sectionCount;
    /**
     * Null until setTags runs; a null list and an empty list are different states, and callers
     * iterating the tags must handle both.
     */
    private List<String> tags;

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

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

    /**
     * The pair is named getMImg/setMImg for the field mImg, so JavaBeans-style introspection sees
     * the property as "MImg" rather than "mImg".
     */
    public Object getMImg() {
        return mImg;
    }

    public void setMImg(Object mImg) {
        this.mImg = mImg;
    }

    /**
     * Both prices are Object, so a caller showing or comparing them must first convert from
     * whatever type was stored; no numeric type is guaranteed here.
     */
    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getOlderPrice() {
        return olderPrice;
    }

    public void setOlderPrice(Object olderPrice) {
        this.olderPrice = olderPrice;
    }

    public KeChengBean getKeCheng() {
        return keCheng;
    }

    public void setKeCheng(KeChengBean keCheng) {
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

    public Object getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(Object remainDays) {
        this.remainDays = remainDays;
    }

    public Object getZyId() {
        return zyId;
    }

    public void setZyId(Object zyId) {
        this.zyId = zyId;
    }

    public Object getZhuanYe() {
        return zhuanYe;
    }

    public void setZhuanYe(Object zhuanYe) {
        this.zhuanYe = zhuanYe;
    }

    public Object getFreeKind() {
        return freeKind;
    }

    public void setFreeKind(Object freeKind) {
        this.freeKind = freeKind;
    }

    public String getBelongName() {
        return belongName;
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public Object getCourseKind() {
        return courseKind;
    }

    public void setCourseKind(Object courseKind) {
        this.courseKind = courseKind;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Object getClicks() {
        return clicks;
    }

    public void setClicks(Object clicks) {
        this.clicks = clicks;
    }

    public Object getIsLive() {
        return isLive;
    }

    public void setIsLive(Object isLive) {
        this.isLive = isLive;
    }

    public Object getKeChengCount() {
        return keChengCount;
    }

    public void setKeChengCount(Object keChengCount) {
        this.keChengCount = keChengCount;
    }

    public Object getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(Object teacherName) {
        this.teacherName = teacherName;
    }

    public Object getKindName() {
        return kindName;
    }

    public void setKindName(Object kindName) {
        this.kindName = kindName;
    }

    public Object getLiveConfig() {
        return liveConfig;
    }

    public void setLiveConfig(Object liveConfig) {
        this.liveConfig = liveConfig;
    }

    public Object getCcConfig() {
        return ccConfig;
    }

    public void setCcConfig(Object ccConfig) {
        this.ccConfig = ccConfig;
    }

    public Object getAliSrc() {
        return aliSrc;
    }

    public void setAliSrc(Object aliSrc) {
        this.aliSrc = aliSrc;
    }

    public Object getAppointmentCount() {
        return appointmentCount;
    }

    public void setAppointmentCount(Object appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    public Object getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(Object sectionCount) {
        this.sectionCount = sectionCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * visible to every other holder of this bean.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * Stores the given reference without copying; later changes to the caller's list show through
     * getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Static nested type, so it can be built without a SingleCourseBean instance; it is attached
     * to one only through setKeCheng.
     */
    public static class KeChengBean {

        private int id;
        private String name;
        private Object kC_Type;
        private Object kC_TypeName;
        private Object kC_Stage;
        private Object kC_StateName;
        private int kind;
        private Object code;
        private Object xingZhiId;
        private Object xingZhiName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The kC_ accessors keep the underscore and capitals of the field names, so callers must
         * use these exact method names rather than a camelCase form.
         */
        public Object getKC_Type() {
            return kC_Type;
        }

        public void setKC_Type(Object kC_Type) {
            this.kC_Type = kC_Type;
        }

        public Object getKC_TypeName() {
            return kC_TypeName;
        }

        public void setKC_TypeName(Object kC_TypeName) {
            this.kC_TypeName = kC_TypeName;
        }

        public Object getKC_Stage() {
            return kC_Stage;
        }

        public void setKC_Stage(Object kC_Stage) {
            this.kC_Stage = kC_Stage;
        }

        public Object getKC_StateName() {
            return kC_StateName;
        }

        public void setKC_StateName(Object kC_StateName) {
            this.kC_StateName = kC_StateName;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getXingZhiId() {
            return xingZhiId;
        }

        public void setXingZhiId(Object xingZhiId) {
            this.xingZhiId = xingZhiId;
        }

        public Object getXingZhiName() {
            return xingZhiName;
        }

        public void setXingZhiName(Object xingZhiName) {
            this.xingZhiName = xingZhiName;
        }
    }
}
