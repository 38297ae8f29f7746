/*
 * Holds a flat set of properties for one entry, plus a nested ZhuanYeBean reached through
 * getZhuanYe, with getter/setter pairs that store and return values unchanged. havePlan starts
 * false explicitly, and the other fields take Java defaults: 0 for ints and null for objects. Many
 * fields are Object, so readers check runtime types before use. The mImg field is reachable
 * through two accessor pairs, and ZhuanYeBean's accessors drop the z prefix from their field
 * names.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class ClassTypeBean {

    /**
     * Explicitly initialised to false, the value it would also take by default; the getter is
     * isHavePlan, following the boolean is-prefix form.
     */
    private boolean havePlan=false;

    private int id;
    private String title;
    private String img;
    /**
     * Written and read by both getmImg/setmImg and getMImg/setMImg, so a value set through one
     * pair is seen through the other.
     */
    private Object mImg;
    /**
     * price and olderPrice are Object, so numeric use requires checking the runtime type and
     * handling null before converting.
     */
    private Object price;
    private Object olderPrice;
    private Object keCheng;
    /**
     * addTime, updateTime and expiredDateTime are Strings kept unparsed, so any date comparison
     * needs a parse step first.
     */
    private String addTime;
    private String updateTime;
    private String expiredDateTime;
    /**
     * Object-typed and not computed from expiredDateTime; nothing here keeps the two consistent.
     */
    private Object remainDays;
    /**
     * A plain int kept separately from zhuanye; nothing here checks that it equals
     * zhuanye.getId(), and it reads 0 when unset.
     */
    private int zyId;

    /**
     * The field name is lower-case zhuanye while its accessors are getZhuanYe and setZhuanYe, so a
     * rename must touch both spellings.
     */
    private ZhuanYeBean zhuanye;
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
     * Stored and returned by reference without copying, so edits to the returned list show in this
     * bean; null until setTags is called.
     */
    private List<String> tags;

    public boolean isHavePlan() {
        return havePlan;
    }

    public void setHavePlan(boolean havePlan) {
        this.havePlan = havePlan;
    }

    public Object getmImg() {
        return mImg;
    }

    public void setmImg(Object mImg) {
        this.mImg = mImg;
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

    public Object getMImg() {
        return mImg;
    }

    public void setMImg(Object mImg) {
        this.mImg = mImg;
    }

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

    public Object getKeCheng() {
        return keCheng;
    }

    public void setKeCheng(Object keCheng) {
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

    public int getZyId() {
        return zyId;
    }

    public void setZyId(int zyId) {
        this.zyId = zyId;
    }

    public ZhuanYeBean getZhuanYe() {
        return zhuanye;
    }

    public void setZhuanYe(ZhuanYeBean zhuanye) {
        this.zhuanye = zhuanye;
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

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Nested holder whose z-prefixed fields are exposed through accessors without the prefix, for
     * example getId reads zId and setIconUrl writes zIcon.
     */
    public static class ZhuanYeBean {

        private int zId;
        private String zName;
        private Object zCode;
        private int zKind;
        private int zStage;
        private Object stageName;
        private Object zClassifyid;
        private Object classifyName;
        private Object zIcon;
        private Object zAppicon;
        /**
         * userCount, zId, zKind and zStage are ints reading 0 when unset, while virtualCourseCount
         * and virtualClassCount are Object and read null.
         */
        private int userCount;
        private Object virtualCourseCount;
        private Object virtualClassCount;

        public int getId() {
            return zId;
        }

        public void setId(int zId) {
            this.zId = zId;
        }

        public String getName() {
            return zName;
        }

        public void setName(String zName) {
            this.zName = zName;
        }

        public Object getCode() {
            return zCode;
        }

        public void setCode(Object zCode) {
            this.zCode = zCode;
        }

        public int getKind() {
            return zKind;
        }

        public void setKind(int zKind) {
            this.zKind = zKind;
        }

        public int getStage() {
            return zStage;
        }

        public void setStage(int zStage) {
            this.zStage = zStage;
        }

        public Object getStageName() {
            return stageName;
        }

        public void setStageName(Object stageName) {
            this.stageName = stageName;
        }

        /**
         * Reads zClassifyid even though the accessor name capitalizes Id differently from the
         * field.
         */
        public Object getClassifyId() {
            return zClassifyid;
        }

        public void setClassifyId(Object zClassifyid) {
            this.zClassifyid = zClassifyid;
        }

        public Object getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(Object classifyName) {
            this.classifyName = classifyName;
        }

        /**
         * The IconUrl and AppIconUrl accessors return the Object fields zIcon and zAppicon
         * unchanged, with no string conversion.
         */
        public Object getIconUrl() {
            return zIcon;
        }

        public void setIconUrl(Object zIcon) {
            this.zIcon = zIcon;
        }

        public Object getAppIconUrl() {
            return zAppicon;
        }

        public void setAppIconUrl(Object zAppicon) {
            this.zAppicon = zAppicon;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public Object getVirtualCourseCount() {
            return virtualCourseCount;
        }

        public void setVirtualCourseCount(Object virtualCourseCount) {
            this.virtualCourseCount = virtualCourseCount;
        }

        public Object getVirtualClassCount() {
            return virtualClassCount;
        }

        public void setVirtualClassCount(Object virtualClassCount) {
            this.virtualClassCount = virtualClassCount;
        }
    }
}
