/*
 * Models a reply whose data is a list of MsgBean entries, each a flat record of ints, strings and
 * untyped Object fields. The outer and inner classes only store and return values. Nothing checks
 * code before data is read, so a caller must handle a null or empty list itself. MsgBean is
 * static, so it can be created without an ApplyPopupBean.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Response wrapper with a numeric code, a message and a list of MsgBean. code is a primitive, so a
 * missing code reads as 0.
 */
public class ApplyPopupBean {

    private int code;
    private String msg;
    /**
     * The same list reference is kept and returned, so edits through getData change this object.
     * It stays null until setData runs.
     */
    private List<MsgBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<MsgBean> getData() {
        return data;
    }

    public void setData(List<MsgBean> data) {
        this.data = data;
    }

    /**
     * id, classId and kind are the only ints and read 0 when unset; every other field is a
     * reference type and reads null.
     */
    public static class MsgBean {

        private int id;
        private int classId;
        private int kind;
        /**
         * Declared as Object, so any value type can be stored, and a caller must check the runtime
         * type before casting. The same holds for search, classesName, kaiShi and xiuGai.
         */
        private Object createName;
        private String addTime;
        /**
         * The four tian and xiu time fields are plain strings, with no parsing here.
         * BaokaoListBean declares its tianSTime as Object, so copying that value into this String
         * field needs a cast.
         */
        private String tianSTime;
        private String tianETime;
        private String xiuSTime;
        private String xiuETime;
        private String details;
        private String examDetails;
        /**
         * newKeId and oldKeId are Strings, whereas id and classId are ints, so comparing them
         * needs a conversion.
         */
        private String newKeId;
        private String oldKeId;
        private Object search;
        private Object classesName;
        /**
         * kindName is a String held apart from the int kind; nothing here keeps the two
         * consistent.
         */
        private String kindName;
        private Object kaiShi;
        private Object xiuGai;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public Object getCreateName() {
            return createName;
        }

        public void setCreateName(Object createName) {
            this.createName = createName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getTianSTime() {
            return tianSTime;
        }

        public void setTianSTime(String tianSTime) {
            this.tianSTime = tianSTime;
        }

        public String getTianETime() {
            return tianETime;
        }

        public void setTianETime(String tianETime) {
            this.tianETime = tianETime;
        }

        public String getXiuSTime() {
            return xiuSTime;
        }

        public void setXiuSTime(String xiuSTime) {
            this.xiuSTime = xiuSTime;
        }

        public String getXiuETime() {
            return xiuETime;
        }

        public void setXiuETime(String xiuETime) {
            this.xiuETime = xiuETime;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getExamDetails() {
            return examDetails;
        }

        public void setExamDetails(String examDetails) {
            this.examDetails = examDetails;
        }

        public String getNewKeId() {
            return newKeId;
        }

        public void setNewKeId(String newKeId) {
            this.newKeId = newKeId;
        }

        public String getOldKeId() {
            return oldKeId;
        }

        public void setOldKeId(String oldKeId) {
            this.oldKeId = oldKeId;
        }

        public Object getSearch() {
            return search;
        }

        public void setSearch(Object search) {
            this.search = search;
        }

        public Object getClassesName() {
            return classesName;
        }

        public void setClassesName(Object classesName) {
            this.classesName = classesName;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public Object getKaiShi() {
            return kaiShi;
        }

        public void setKaiShi(Object kaiShi) {
            this.kaiShi = kaiShi;
        }

        public Object getXiuGai() {
            return xiuGai;
        }

        public void setXiuGai(Object xiuGai) {
            this.xiuGai = xiuGai;
        }
    }
}
