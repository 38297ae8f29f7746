/*
 * Holds one course entry as mutable fields, each with a get and set pair, plus a nested static
 * type for its linked KeCheng record. No method does more than read or write its own field. Fields
 * start at Java defaults until they are set: 0 for each int, false for IsLive, and null for every
 * String, for Tags and for KeCheng. Field names begin with capitals and the accessors keep that
 * spelling, so the field Id is reached through getId and setId.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import java.util.List;

public class MyClassBean {

    /**
     * No setter checks its argument, so any int, including zero or a negative, is stored as given.
     */
    private int Id;
    private String Title;
    private String Img;
    private String MImg;
    private int Price;
    /**
     * Stays null until setKeCheng is called, so callers must check it before reading the nested
     * fields.
     */
    private KeChengBean KeCheng;
    private String AddTime;
    private String UpdateTime;
    private int Duration;
    private int CourseKind;
    private String Summary;
    private int Clicks;
    /**
     * Its getter is named isIsLive, formed from the is prefix plus the field name.
     */
    private boolean IsLive;
    private int KeChengCount;
    private String TeacherName;
    private String KindName;
    private String LiveConfig;
    private int AppointmentCount;
    /**
     * Stored by reference: setTags keeps the caller's list and getTags returns that same list, so
     * a change made through either side is seen by both; it may be null.
     */
    private List<String> Tags;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public String getMImg() {
        return MImg;
    }

    public void setMImg(String MImg) {
        this.MImg = MImg;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int Price) {
        this.Price = Price;
    }

    /**
     * Returns the stored nested object itself, so changes made to it show up in this entry.
     */
    public KeChengBean getKeCheng() {
        return KeCheng;
    }

    public void setKeCheng(KeChengBean KeCheng) {
        this.KeCheng = KeCheng;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public int getCourseKind() {
        return CourseKind;
    }

    public void setCourseKind(int CourseKind) {
        this.CourseKind = CourseKind;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public int getClicks() {
        return Clicks;
    }

    public void setClicks(int Clicks) {
        this.Clicks = Clicks;
    }

    public boolean isIsLive() {
        return IsLive;
    }

    public void setIsLive(boolean IsLive) {
        this.IsLive = IsLive;
    }

    public int getKeChengCount() {
        return KeChengCount;
    }

    public void setKeChengCount(int KeChengCount) {
        this.KeChengCount = KeChengCount;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getKindName() {
        return KindName;
    }

    public void setKindName(String KindName) {
        this.KindName = KindName;
    }

    public String getLiveConfig() {
        return LiveConfig;
    }

    public void setLiveConfig(String LiveConfig) {
        this.LiveConfig = LiveConfig;
    }

    public int getAppointmentCount() {
        return AppointmentCount;
    }

    public void setAppointmentCount(int AppointmentCount) {
        this.AppointmentCount = AppointmentCount;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    /**
     * Static nested type, so its instances can be created and used without any MyClassBean; an
     * entry is linked to one through setKeCheng.
     */
    public static class KeChengBean {

        /**
         * This Id is separate from the outer entry's Id, and each has its own accessors.
         */
        private int Id;
        private String Name;
        /**
         * The int fields and their matching String name fields are set independently, and nothing
         * here keeps a number and its name consistent.
         */
        private int KC_Type;
        private String KC_TypeName;
        private int KC_Stage;
        private String KC_StateName;
        private int Kind;
        private String Code;
        /**
         * XingZhiId and XingZhiName are also set separately, so either one can be present without
         * the other.
         */
        private int XingZhiId;
        private String XingZhiName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getKC_Type() {
            return KC_Type;
        }

        public void setKC_Type(int KC_Type) {
            this.KC_Type = KC_Type;
        }

        public String getKC_TypeName() {
            return KC_TypeName;
        }

        public void setKC_TypeName(String KC_TypeName) {
            this.KC_TypeName = KC_TypeName;
        }

        public int getKC_Stage() {
            return KC_Stage;
        }

        public void setKC_Stage(int KC_Stage) {
            this.KC_Stage = KC_Stage;
        }

        public String getKC_StateName() {
            return KC_StateName;
        }

        public void setKC_StateName(String KC_StateName) {
            this.KC_StateName = KC_StateName;
        }

        public int getKind() {
            return Kind;
        }

        public void setKind(int Kind) {
            this.Kind = Kind;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getXingZhiId() {
            return XingZhiId;
        }

        public void setXingZhiId(int XingZhiId) {
            this.XingZhiId = XingZhiId;
        }

        public String getXingZhiName() {
            return XingZhiName;
        }

        public void setXingZhiName(String XingZhiName) {
            this.XingZhiName = XingZhiName;
        }
    }
}
