/*
 * Holds an integer code, a message and a list of DataBean entries, where each DataBean is a flat
 * record read and written only through getter/setter pairs. No method computes, validates or
 * copies anything, and every getter returns the field exactly as last set. An object made with the
 * implicit constructor starts with null String, Object and List fields and zero int fields, and
 * keeps them until its setters run, in any order.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class PopupListBean {

    private String msg;
    private int code;
    /**
     * setData stores the given list reference itself, so later changes made through that list show
     * up in getData; getData returns null until setData is called.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created as new PopupListBean.DataBean() without an outer
     * PopupListBean; the field order differs from the accessor order, which has no effect in Java.
     */
    public static class DataBean {

        private String addTime;
        private int classId;
        /**
         * Fields typed Object, such as classesName, createName, kaiShi, search and xiuGai, accept
         * a value of any runtime type, so a reader must check or cast what it gets back; the int
         * fields id, classId and kind default to 0, which cannot be told apart from an explicit
         * zero.
         */
        private Object classesName;
        private Object createName;
        private String details;
        private String examDetails;
        private int id;
        private Object kaiShi;
        private int kind;
        private String kindName;
        /**
         * newKeId and oldKeId are two independent strings; nothing here links them, compares them
         * or checks their format.
         */
        private String newKeId;
        private String oldKeId;
        private Object search;
        private String tianETime;
        private String tianSTime;
        private String xiuETime;
        private Object xiuGai;
        private String xiuSTime;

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
