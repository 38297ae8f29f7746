/*
 * Holds one result of a request for exam entries as a plain mutable bean: an int code and a String
 * msg sit beside a DataBean, which carries a planId and a list of ListBean rows. Nothing here
 * computes or checks anything; each getter returns exactly the reference or primitive last passed
 * to its setter, so callers read the tree top down, getData() then getList() then each row, and
 * must guard each step against null themselves.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class ApplyExamListBean {

    /**
     * Primitive, so a bean whose code was never set reports 0, which cannot be told apart from a
     * real 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called; getData() hands back that same object, so reads through
     * it need a null check.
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

    /**
     * Static nested type, so it can be built without an outer ApplyExamListBean and attached later
     * with setData.
     */
    public static class DataBean {

        private String planId;
        /**
         * The list itself is stored and returned as given, not copied, so adding or removing rows
         * through getList() changes what this bean holds; null and an empty list are both accepted
         * and stay distinct.
         */
        private List<ListBean> list;

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list; many fields are typed Object, so their getters return whatever
         * instance was stored, and a caller must check its runtime type before casting or a
         * ClassCastException is thrown at the cast.
         */
        public static class ListBean {

            private Object classesId;
            private Object courseId;
            /**
             * courseKid and coursePlanId are int while the other identifiers in this row are
             * Object, so these two read 0 when unset rather than null.
             */
            private int courseKid;
            private int coursePlanId;
            private Object createTime;
            private Object periodName;
            private Object periodYear;
            private Object periodYears;
            private Object courseImg;
            private Object courseLiveType;
            private String courseKename;
            /**
             * kaoDay, time and kaoTime are kept as plain Strings; nothing here parses or compares
             * them, so any format check belongs to the caller.
             */
            private String kaoDay;
            private String time;
            private String kaoTime;
            private Object title;
            private Object id;
            private Object periodId;
            private Object types;
            private Object price;
            /**
             * bm is a primitive boolean, so isBm() gives false both when false was stored and when
             * setBm was never called.
             */
            private boolean bm;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getPeriodId() {
                return periodId;
            }

            public void setPeriodId(Object periodId) {
                this.periodId = periodId;
            }

            public Object getTypes() {
                return types;
            }

            public void setTypes(Object types) {
                this.types = types;
            }

            public Object getClassesId() {
                return classesId;
            }

            public void setClassesId(Object classesId) {
                this.classesId = classesId;
            }

            public Object getCourseId() {
                return courseId;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            public int getCourseKid() {
                return courseKid;
            }

            public void setCourseKid(int courseKid) {
                this.courseKid = courseKid;
            }

            public int getCoursePlanId() {
                return coursePlanId;
            }

            public void setCoursePlanId(int coursePlanId) {
                this.coursePlanId = coursePlanId;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getPeriodName() {
                return periodName;
            }

            public void setPeriodName(Object periodName) {
                this.periodName = periodName;
            }

            public Object getPeriodYear() {
                return periodYear;
            }

            public void setPeriodYear(Object periodYear) {
                this.periodYear = periodYear;
            }

            public Object getPeriodYears() {
                return periodYears;
            }

            public void setPeriodYears(Object periodYears) {
                this.periodYears = periodYears;
            }

            public Object getCourseImg() {
                return courseImg;
            }

            public void setCourseImg(Object courseImg) {
                this.courseImg = courseImg;
            }

            public Object getCourseLiveType() {
                return courseLiveType;
            }

            public void setCourseLiveType(Object courseLiveType) {
                this.courseLiveType = courseLiveType;
            }

            public String getCourseKename() {
                return courseKename;
            }

            public void setCourseKename(String courseKename) {
                this.courseKename = courseKename;
            }

            public String getKaoDay() {
                return kaoDay;
            }

            public void setKaoDay(String kaoDay) {
                this.kaoDay = kaoDay;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getKaoTime() {
                return kaoTime;
            }

            public void setKaoTime(String kaoTime) {
                this.kaoTime = kaoTime;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public boolean isBm() {
                return bm;
            }

            public void setBm(boolean bm) {
                this.bm = bm;
            }
        }
    }
}
