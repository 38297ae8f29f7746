/*
 * Holds a kt string, an int chooseType and a list of HuodongBean entries, with plain getters,
 * setters and a toString at each level. HuodongBean is a static nested class, so entries can be
 * built on their own and then added to the outer list. Nothing links the outer kt and chooseType
 * to the fields of the same names inside each entry. No method validates or copies anything: each
 * setter stores the reference it is given, and each getter hands it back.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class ActiveBean {

    private String kt;
    /**
     * Primitive, so an instance never given a value reports 0. HuodongBean.chooseType is a String
     * instead and stays null when unset.
     */
    private int chooseType;
    /**
     * Stored and returned as the same reference, so changes made through the list from getHuodong
     * show up in this bean and in toString. It is null until setHuodong is called.
     */
    private List<HuodongBean> huodong;

    public String getKt() {
        return kt;
    }

    public void setKt(String kt) {
        this.kt = kt;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public List<HuodongBean> getHuodong() {
        return huodong;
    }

    public void setHuodong(List<HuodongBean> huodong) {
        this.huodong = huodong;
    }

    /**
     * Builds the text by concatenation, so a null kt prints as null. The huodong list is rendered
     * through its own toString, which for the standard List implementations calls each
     * HuodongBean's toString.
     */
    @Override
    public String toString() {
        return "ActiveBean{" +
                "kt='" + kt + '\'' +
                ", chooseType=" + chooseType +
                ", huodong=" + huodong +
                '}';
    }

    /**
     * Twelve String fields with matching accessors. The y prefix is kept in the accessor names, so
     * yLiveLink is read with getYLiveLink.
     */
    public static class HuodongBean {

        private String yLiveLink;
        private String yBackLink;
        private String yRoleLink;
        private String yImg;
        private String yTitle;
        /**
         * Start and end times are kept as raw strings, with no parsing or ordering check here, so
         * comparing them is left to the caller.
         */
        private String yEndtime;
        private String kt;
        private String yStarttime;
        private String id;
        private String yTeacherName;
        private String yStatus;
        private String chooseType;

        public String getYLiveLink() {
            return yLiveLink;
        }

        public void setYLiveLink(String yLiveLink) {
            this.yLiveLink = yLiveLink;
        }

        public String getYBackLink() {
            return yBackLink;
        }

        public void setYBackLink(String yBackLink) {
            this.yBackLink = yBackLink;
        }

        public String getYRoleLink() {
            return yRoleLink;
        }

        public void setYRoleLink(String yRoleLink) {
            this.yRoleLink = yRoleLink;
        }

        public String getYImg() {
            return yImg;
        }

        public void setYImg(String yImg) {
            this.yImg = yImg;
        }

        public String getYTitle() {
            return yTitle;
        }

        public void setYTitle(String yTitle) {
            this.yTitle = yTitle;
        }

        public String getYEndtime() {
            return yEndtime;
        }

        public void setYEndtime(String yEndtime) {
            this.yEndtime = yEndtime;
        }

        public String getKt() {
            return kt;
        }

        public void setKt(String kt) {
            this.kt = kt;
        }

        public String getYStarttime() {
            return yStarttime;
        }

        public void setYStarttime(String yStarttime) {
            this.yStarttime = yStarttime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYTeacherName() {
            return yTeacherName;
        }

        public void setYTeacherName(String yTeacherName) {
            this.yTeacherName = yTeacherName;
        }

        public String getYStatus() {
            return yStatus;
        }

        public void setYStatus(String yStatus) {
            this.yStatus = yStatus;
        }

        public String getChooseType() {
            return chooseType;
        }

        public void setChooseType(String chooseType) {
            this.chooseType = chooseType;
        }

        @Override
        public String toString() {
            return "HuodongBean{" +
                    "yLiveLink='" + yLiveLink + '\'' +
                    ", yBackLink='" + yBackLink + '\'' +
                    ", yRoleLink='" + yRoleLink + '\'' +
                    ", yImg='" + yImg + '\'' +
                    ", yTitle='" + yTitle + '\'' +
                    ", yEndtime='" + yEndtime + '\'' +
                    ", kt='" + kt + '\'' +
                    ", yStarttime='" + yStarttime + '\'' +
                    ", id='" + id + '\'' +
                    ", yTeacherName='" + yTeacherName + '\'' +
                    ", yStatus='" + yStatus + '\'' +
                    ", chooseType='" + chooseType + '\'' +
                    '}';
        }
    }
}
