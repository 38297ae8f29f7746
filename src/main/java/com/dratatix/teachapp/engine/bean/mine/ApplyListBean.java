/*
 * Holds a page of exam rows as a plain bean: an int total and a list of RowsBean, each row a flat
 * set of fields with getters and setters and no logic. The total is stored independently of the
 * list, so total and rows.size() can differ and nothing here reconciles them.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class ApplyListBean {

    /**
     * Primitive, so an unset total reads 0, the same as a real empty result.
     */
    private int total;
    /**
     * Stored and returned by reference, not copied; null is kept as null, so callers iterating
     * getRows() must check it first.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type; unlike ExamBean in ApplyInfoBean it types createName and kaiShi as
     * Object and tianSTime and kindName as String, so code moving values between the two needs
     * casts or conversions.
     */
    public static class RowsBean {

        private int id;
        private int classId;
        private int kind;
        private Object createName;
        private String addTime;
        private String tianSTime;
        private String tianETime;
        /**
         * The four tian and xiu time fields are plain Strings with no parsing, so ordering or
         * range checks between start and end values fall to the caller.
         */
        private String xiuSTime;
        private String xiuETime;
        private String details;
        private String examDetails;
        /**
         * newKeId and oldKeId are separate Strings; setting one never touches the other.
         */
        private String newKeId;
        private String oldKeId;
        private Object search;
        private Object classesName;
        private String kindName;
        /**
         * kaiShi and xiuGai are Object, so their getters return any stored type, or null when
         * never set.
         */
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
