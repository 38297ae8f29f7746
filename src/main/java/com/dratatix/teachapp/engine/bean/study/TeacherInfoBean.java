/*
 * Holds a parsed JSON reply made of an int code, a message, and a data object that pairs one
 * teacher record with a list of KeListBean entries. Every class is a plain holder whose getters
 * return the stored field and whose setters overwrite it; no value is checked or derived. None of
 * its fields carries @SerializedName. So when Gson fills it with default naming, as it does
 * SubmitExamBean, each JSON key must equal a field name exactly, case included.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * The outcome is carried only by code and msg. There is no boolean flag as in SubmitExamBean, so
 * callers judge success from code themselves.
 */
public class TeacherInfoBean {

    /**
     * code is an int, so a fractional or non-numeric JSON value throws during the parse instead of
     * being stored.
     */
    private int code;
    private String msg;
    /**
     * Null when the key is absent or null, so reading through data before checking it can throw a
     * NullPointerException.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single object, null when the key is absent; there is no list of teachers here.
         */
        private EduTeacherBean eduTeacher;
        /**
         * Null when the key is absent, and an empty array gives an empty list. The getter returns
         * the stored list itself.
         */
        private List<KeListBean> keList;

        public EduTeacherBean getEduTeacher() {
            return eduTeacher;
        }

        public void setEduTeacher(EduTeacherBean eduTeacher) {
            this.eduTeacher = eduTeacher;
        }

        public List<KeListBean> getKeList() {
            return keList;
        }

        public void setKeList(List<KeListBean> keList) {
            this.keList = keList;
        }

        /**
         * Fields such as tName are the JSON keys, while the getters are spelled getTName. Gson
         * reads fields, so renaming a getter leaves parsing unchanged but renaming a field drops
         * that key. A JavaBeans tool would call this property TName, because Introspector keeps a
         * name whose first two letters are capitals.
         */
        public static class EduTeacherBean {

            /**
             * Each int field here, such as tId, tStatus, tType and tDelete, reads 0 when its key
             * is missing, which cannot be told apart from a sent 0.
             */
            private int tId;
            /**
             * search and kindName, like tSchool, tUnit, tZhicheng and tDept, are Object. Their
             * runtime type follows the JSON: text as String, numbers as Double by default, objects
             * as maps.
             */
            private Object search;
            private Object kindName;
            private String tName;
            /**
             * tHead, tDetails and tRemarks are plain Strings; nothing here trims, validates or
             * decodes them.
             */
            private String tHead;
            private String tDetails;
            private String tRemarks;
            private int tStatus;
            private Object tSchool;
            private Object tUnit;
            private Object tZhicheng;
            /**
             * A String, so Gson accepts a JSON number here too and keeps its text: 12.5 arrives as
             * "12.5". Arithmetic needs parsing by the caller.
             */
            private String tCost;
            /**
             * Add and update times stay raw strings with no date parsing.
             */
            private String tAddTime;
            private String tUpdateTime;
            private String tKind;
            private int tType;
            private String tMobile;
            private int tDelete;
            private Object tDept;

            public int getTId() {
                return tId;
            }

            public void setTId(int tId) {
                this.tId = tId;
            }

            public Object getSearch() {
                return search;
            }

            public void setSearch(Object search) {
                this.search = search;
            }

            public Object getKindName() {
                return kindName;
            }

            public void setKindName(Object kindName) {
                this.kindName = kindName;
            }

            public String getTName() {
                return tName;
            }

            public void setTName(String tName) {
                this.tName = tName;
            }

            public String getTHead() {
                return tHead;
            }

            public void setTHead(String tHead) {
                this.tHead = tHead;
            }

            public String getTDetails() {
                return tDetails;
            }

            public void setTDetails(String tDetails) {
                this.tDetails = tDetails;
            }

            public String getTRemarks() {
                return tRemarks;
            }

            public void setTRemarks(String tRemarks) {
                this.tRemarks = tRemarks;
            }

            public int getTStatus() {
                return tStatus;
            }

            public void setTStatus(int tStatus) {
                this.tStatus = tStatus;
            }

            public Object getTSchool() {
                return tSchool;
            }

            public void setTSchool(Object tSchool) {
                this.tSchool = tSchool;
            }

            public Object getTUnit() {
                return tUnit;
            }

            public void setTUnit(Object tUnit) {
                this.tUnit = tUnit;
            }

            public Object getTZhicheng() {
                return tZhicheng;
            }

            public void setTZhicheng(Object tZhicheng) {
                this.tZhicheng = tZhicheng;
            }

            public String getTCost() {
                return tCost;
            }

            public void setTCost(String tCost) {
                this.tCost = tCost;
            }

            public String getTAddTime() {
                return tAddTime;
            }

            public void setTAddTime(String tAddTime) {
                this.tAddTime = tAddTime;
            }

            public String getTUpdateTime() {
                return tUpdateTime;
            }

            public void setTUpdateTime(String tUpdateTime) {
                this.tUpdateTime = tUpdateTime;
            }

            public String getTKind() {
                return tKind;
            }

            public void setTKind(String tKind) {
                this.tKind = tKind;
            }

            public Object getTDept() {
                return tDept;
            }

            public void setTDept(Object tDept) {
                this.tDept = tDept;
            }

            public int getTType() {
                return tType;
            }

            public void setTType(int tType) {
                this.tType = tType;
            }

            public String getTMobile() {
                return tMobile;
            }

            public void setTMobile(String tMobile) {
                this.tMobile = tMobile;
            }

            public int getTDelete() {
                return tDelete;
            }

            public void setTDelete(int tDelete) {
                this.tDelete = tDelete;
            }
        }

        /**
         * An entry of keList. id, kind, kcType, recommend, provinceId, xzId and isPass are ints;
         * kcName, code, addTime, updateTime and complexity are Strings; the rest are Object.
         */
        public static class KeListBean {

            private int id;
            private int kind;
            private int kcType;
            private Object kcStage;
            private String kcName;
            /**
             * Unrelated to TeacherInfoBean's int code; this one is a String, so comparisons need
             * equals rather than ==.
             */
            private String code;
            /**
             * recommend, provinceId and xzId are ints, defaulting to 0 when missing, which matches
             * a sent 0.
             */
            private int recommend;
            private int provinceId;
            private int xzId;
            /**
             * An int, not a boolean, so a JSON true or false here makes Gson throw and the whole
             * parse fails.
             */
            private int isPass;
            private String addTime;
            private String updateTime;
            private String complexity;
            /**
             * zyId is Object although the id-like fields above are int. A numeric zyId of 7 comes
             * back as the Double 7.0 by default, and casting it to Integer throws
             * ClassCastException.
             */
            private Object zyId;
            private Object zhuanyeName;
            private Object schoolName;
            private Object provinceName;
            private Object scoure;
            /**
             * shipStatus and isHasVideo are Object, so a JSON true arrives as Boolean.TRUE but a 1
             * as the Double 1.0. A check written for one form misses the other.
             */
            private Object shipStatus;
            private Object isHasVideo;
            /**
             * Shares its name with EduTeacherBean's kindName, but the two are separate fields in
             * separate objects.
             */
            private Object kindName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getKind() {
                return kind;
            }

            public void setKind(int kind) {
                this.kind = kind;
            }

            public int getKcType() {
                return kcType;
            }

            public void setKcType(int kcType) {
                this.kcType = kcType;
            }

            public Object getKcStage() {
                return kcStage;
            }

            public void setKcStage(Object kcStage) {
                this.kcStage = kcStage;
            }

            public String getKcName() {
                return kcName;
            }

            public void setKcName(String kcName) {
                this.kcName = kcName;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getXzId() {
                return xzId;
            }

            public void setXzId(int xzId) {
                this.xzId = xzId;
            }

            public int getIsPass() {
                return isPass;
            }

            public void setIsPass(int isPass) {
                this.isPass = isPass;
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

            public String getComplexity() {
                return complexity;
            }

            public void setComplexity(String complexity) {
                this.complexity = complexity;
            }

            public Object getZyId() {
                return zyId;
            }

            public void setZyId(Object zyId) {
                this.zyId = zyId;
            }

            public Object getZhuanyeName() {
                return zhuanyeName;
            }

            public void setZhuanyeName(Object zhuanyeName) {
                this.zhuanyeName = zhuanyeName;
            }

            public Object getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(Object schoolName) {
                this.schoolName = schoolName;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getScoure() {
                return scoure;
            }

            public void setScoure(Object scoure) {
                this.scoure = scoure;
            }

            public Object getShipStatus() {
                return shipStatus;
            }

            public void setShipStatus(Object shipStatus) {
                this.shipStatus = shipStatus;
            }

            public Object getIsHasVideo() {
                return isHasVideo;
            }

            public void setIsHasVideo(Object isHasVideo) {
                this.isHasVideo = isHasVideo;
            }

            public Object getKindName() {
                return kindName;
            }

            public void setKindName(Object kindName) {
                this.kindName = kindName;
            }
        }
    }
}
