/*
 * Models a nested result for one application view: a code and msg pair plus a DataBean holding a
 * planId, a single ExamBean and a list of TimesBean entries. Each TimesBean can carry a MspsBean,
 * which holds its own planId and a list of ListBean rows, so data is reached as getData(), then
 * getTimes(), then getMsps(), then getList(). The nesting ends there because ListBean types its
 * own msps field as Object rather than MspsBean. All classes are passive holders with no logic;
 * setters store their argument unchanged and getters return it, so nulls, empty lists and any
 * Object values pass through untouched.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class ApplyInfoBean {

    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; every path into the nested data starts here, so callers must check
     * it before reading planId, exam or times.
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
     * Static nested class, so instances exist on their own and only become part of an
     * ApplyInfoBean through setData.
     */
    public static class DataBean {

        /**
         * planId is a String here, while each TimesBean has an int coursePlanId; nothing in these
         * classes links or converts between the two.
         */
        private String planId;
        /**
         * A single exam object, unlike times which is a list; it is null until setExam is called.
         */
        private ExamBean exam;
        /**
         * Stored and returned by reference with no copy, so edits to the list obtained from
         * getTimes() change this bean; null and empty are kept distinct.
         */
        private List<TimesBean> times;

        /**
         * Returns the stored ExamBean itself, so changes made to it are visible through this
         * DataBean as well.
         */
        public ExamBean getExam() {
            return exam;
        }

        public void setExam(ExamBean exam) {
            this.exam = exam;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public List<TimesBean> getTimes() {
            return times;
        }

        public void setTimes(List<TimesBean> times) {
            this.times = times;
        }

        /**
         * Static nested holder for the exam part; its getters do no conversion, so each returns
         * the exact value last set or the Java default for its type.
         */
        public static class ExamBean {

            /**
             * id, classId, kind and kaiShi are int, so each reads 0 until set, and a real 0 cannot
             * be told apart from a missing value.
             */
            private int id;
            private int classId;
            private int kind;
            private String createName;
            /**
             * addTime and tianETime are Strings while tianSTime is typed Object, so the two tian
             * fields must be read differently: only tianETime can be used as a String without a
             * cast.
             */
            private String addTime;
            private String tianETime;
            private int kaiShi;
            /**
             * examDetails is a plain String with no length or format rule applied here.
             */
            private String examDetails;
            /**
             * This run of Object fields accepts a value of any type; a caller must test the
             * runtime type before casting, or a ClassCastException is thrown at the cast.
             */
            private Object classesName;
            /**
             * kindName is not derived from kind; the two are set separately, so they can disagree
             * or one can be missing while the other is present.
             */
            private Object kindName;
            private Object path;
            private Object batchNum;
            private Object search;
            private Object xiuGai;
            private Object collageid;
            private Object zyid;
            private Object pici;
            private Object proid;
            private Object tianSTime;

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

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getTianETime() {
                return tianETime;
            }

            public void setTianETime(String tianETime) {
                this.tianETime = tianETime;
            }

            public String getExamDetails() {
                return examDetails;
            }

            public void setExamDetails(String examDetails) {
                this.examDetails = examDetails;
            }

            public Object getBatchNum() {
                return batchNum;
            }

            public void setBatchNum(Object batchNum) {
                this.batchNum = batchNum;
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

            public Object getKindName() {
                return kindName;
            }

            public void setKindName(Object kindName) {
                this.kindName = kindName;
            }

            /**
             * Returns the primitive, so a caller never sees null here, only 0 when kaiShi was
             * never set.
             */
            public int getKaiShi() {
                return kaiShi;
            }

            public void setKaiShi(int kaiShi) {
                this.kaiShi = kaiShi;
            }

            public Object getXiuGai() {
                return xiuGai;
            }

            public void setXiuGai(Object xiuGai) {
                this.xiuGai = xiuGai;
            }

            public Object getCollageid() {
                return collageid;
            }

            public void setCollageid(Object collageid) {
                this.collageid = collageid;
            }

            public Object getZyid() {
                return zyid;
            }

            public void setZyid(Object zyid) {
                this.zyid = zyid;
            }

            public Object getPici() {
                return pici;
            }

            public void setPici(Object pici) {
                this.pici = pici;
            }

            public Object getProid() {
                return proid;
            }

            public void setProid(Object proid) {
                this.proid = proid;
            }

            public Object getPath() {
                return path;
            }

            public void setPath(Object path) {
                this.path = path;
            }

            public Object getTianSTime() {
                return tianSTime;
            }

            public void setTianSTime(Object tianSTime) {
                this.tianSTime = tianSTime;
            }
        }

        /**
         * One entry of the times list; most fields match ListBean below, but classesId and
         * periodId are int here and Object there, and msps is a typed MspsBean here rather than
         * Object.
         */
        public static class TimesBean {

            /**
             * classesId and periodId being primitive means they read 0 when unset, whereas the
             * same-named fields in ListBean read null.
             */
            private int classesId;
            private Object courseId;
            private int courseKid;
            private int coursePlanId;
            private Object createTime;
            private int periodId;
            private Object periodName;
            private Object periodYear;
            private Object periodYears;
            private Object courseImg;
            private Object courseLiveType;
            /**
             * courseKename, kaoDay, time and kaoTime are the String fields of an entry; they are
             * stored exactly as given, with no trimming or parsing.
             */
            private String courseKename;
            private String kaoDay;
            private Object courseYear;
            private Object courseArea;
            private String time;
            private String kaoTime;
            /**
             * cIds and eStatus take any value type, including null, and their getters return it
             * uncast.
             */
            private Object cIds;
            private Object eStatus;
            /**
             * The only typed link from a times entry down to further rows; null until setMsps
             * runs, so code walking into getMsps().getList() must check both steps.
             */
            private MspsBean msps;
            /**
             * title, id, types and price take any object; price in particular is not a number type
             * here, so any arithmetic on it requires a cast chosen by the caller.
             */
            private Object title;
            private Object id;
            private Object types;
            private Object price;
            /**
             * Primitive boolean, so isBm() returns false when bm was never set.
             */
            private boolean bm;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            /**
             * Returns int, whereas ListBean.getPeriodId returns Object, so code shared between the
             * two levels cannot use one signature.
             */
            public int getPeriodId() {
                return periodId;
            }

            public void setPeriodId(int periodId) {
                this.periodId = periodId;
            }

            public Object getTypes() {
                return types;
            }

            public void setTypes(Object types) {
                this.types = types;
            }

            public int getClassesId() {
                return classesId;
            }

            public void setClassesId(int classesId) {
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

            public Object getCourseYear() {
                return courseYear;
            }

            public void setCourseYear(Object courseYear) {
                this.courseYear = courseYear;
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

            /**
             * periodYear and periodYears are separate Object fields with separate setters; nothing
             * here keeps them in step.
             */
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

            public Object getCourseArea() {
                return courseArea;
            }

            public void setCourseArea(Object courseArea) {
                this.courseArea = courseArea;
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

            public Object getCIds() {
                return cIds;
            }

            public void setCIds(Object cIds) {
                this.cIds = cIds;
            }

            public Object getEStatus() {
                return eStatus;
            }

            public void setEStatus(Object eStatus) {
                this.eStatus = eStatus;
            }

            /**
             * Returns the stored MspsBean itself, so changes made through it are seen by this
             * entry too.
             */
            public MspsBean getMsps() {
                return msps;
            }

            public void setMsps(MspsBean msps) {
                this.msps = msps;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public boolean isBm() {
                return bm;
            }

            public void setBm(boolean bm) {
                this.bm = bm;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            /**
             * Static nested holder inside TimesBean; it has the same planId-plus-list shape as
             * DataBean in ApplyExamListBean, but its rows are this file's own ListBean type.
             */
            public static class MspsBean {

                private String planId;
                /**
                 * Kept by reference, not copied; null and an empty list are both stored as given,
                 * so callers iterating it must handle null.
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
                 * Leaf row of the nesting; it adds courseYear, courseArea, cIds, eStatus and msps
                 * over the ListBean of ApplyExamListBean, and its courseArea is a String where
                 * TimesBean uses Object.
                 */
                public static class ListBean {

                    private Object classesId;
                    private Object courseId;
                    /**
                     * courseKid and coursePlanId are the only int fields in this row, so they
                     * alone read 0 rather than null when unset.
                     */
                    private int courseKid;
                    private int coursePlanId;
                    private Object createTime;
                    private Object periodId;
                    private Object periodName;
                    private Object periodYear;
                    private Object periodYears;
                    private Object courseImg;
                    private Object courseLiveType;
                    private String courseKename;
                    private String kaoDay;
                    private Object courseYear;
                    /**
                     * courseArea is a String here, so it can be read without a cast, unlike the
                     * Object courseArea in TimesBean.
                     */
                    private String courseArea;
                    private String time;
                    private String kaoTime;
                    /**
                     * cIds and eStatus take any value; because the bean does no conversion, a
                     * caller sees the exact instance that was set.
                     */
                    private Object cIds;
                    private Object eStatus;
                    /**
                     * Typed Object, not MspsBean, so getMsps() on a row gives no typed access to
                     * further rows; a caller must cast and check the runtime type itself.
                     */
                    private Object msps;
                    private Object title;
                    private Object id;
                    private Object types;
                    /**
                     * price is Object, as in TimesBean, so its numeric form depends entirely on
                     * whatever value was stored.
                     */
                    private Object price;
                    /**
                     * Defaults to false like the other bm fields.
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

                    public Object getCourseYear() {
                        return courseYear;
                    }

                    public void setCourseYear(Object courseYear) {
                        this.courseYear = courseYear;
                    }

                    public String getCourseArea() {
                        return courseArea;
                    }

                    public void setCourseArea(String courseArea) {
                        this.courseArea = courseArea;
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

                    public Object getCIds() {
                        return cIds;
                    }

                    public void setCIds(Object cIds) {
                        this.cIds = cIds;
                    }

                    public Object getEStatus() {
                        return eStatus;
                    }

                    public void setEStatus(Object eStatus) {
                        this.eStatus = eStatus;
                    }

                    /**
                     * Returns the Object as stored; casting it to MspsBean succeeds only if an
                     * instance of that type was actually set.
                     */
                    public Object getMsps() {
                        return msps;
                    }

                    public void setMsps(Object msps) {
                        this.msps = msps;
                    }

                    public Object getTitle() {
                        return title;
                    }

                    public void setTitle(Object title) {
                        this.title = title;
                    }

                    public boolean isBm() {
                        return bm;
                    }

                    public void setBm(boolean bm) {
                        this.bm = bm;
                    }

                    /**
                     * Returns the stored Object without conversion; null comes back when price was
                     * never set.
                     */
                    public Object getPrice() {
                        return price;
                    }

                    public void setPrice(Object price) {
                        this.price = price;
                    }
                }
            }
        }
    }
}
