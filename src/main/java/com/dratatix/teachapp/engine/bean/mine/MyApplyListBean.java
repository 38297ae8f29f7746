/*
 * Holds a response made of a msg string, an int code and a list of DataBean records, each record a
 * flat set of fields. Every method is a plain getter or setter: values go in through setters and
 * come back out unchanged through getters, with no validation or conversion. No explicit
 * constructor is declared, so int fields start at 0 and reference fields at null until set. This
 * class does not decide how msg and code relate to data, and each is set independently.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class MyApplyListBean {
    /**
     * Independent of code and data, so setting one never changes the others.
     */
    private String msg;
    /**
     * Defaults to 0 if never set, which cannot be told apart from a code explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData runs, so an empty list and a missing list are different states that a
     * reader must handle separately.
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

    /**
     * Returns the stored list itself, not a copy, so edits made through it change what later
     * callers see.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed reference as is, so passing null returns the list to its initial null
     * state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class holding one element of data, and it can be created on its own through
     * its implicit no-arg constructor.
     */
    public static class DataBean {
        /**
         * An int, so it is never null and reads 0 when unset. The same applies to courseSchoolId,
         * courseKindId, courseDelete and coursePeriod.
         */
        private int coursePlanId;
        private String courseName;
        private String courseType;
        private String courseCode;
        private String courseArea;
        private String courseYear;
        private String courseTerm;
        /**
         * Typed Object, although courseSchoolId and courseKindId are int, so this one can hold
         * null or a value of any runtime type and a reader must check its type before casting.
         */
        private Object courseTeacherId;
        private String courseUser;
        private int courseSchoolId;
        private int courseKindId;
        private String courseXueli;
        /**
         * This field and the run of Object fields after it keep whatever value was assigned,
         * untyped, and their getters hand it back without conversion.
         */
        private Object courseZhuanyeId;
        private Object courseStage;
        private Object courseSubject;
        private Object courseOneSubject;
        private Object courseLevelString;
        private Object courseTwoSubject;
        /**
         * courseDate and courseTime are plain Strings, and no date or time parsing happens in this
         * class, so format checks fall to the caller.
         */
        private String courseDate;
        private String courseTime;
        private String courseExamStauts;
        private Object courseXuewei;
        private Object courseLeibie;
        private Object courseLevel;
        private Object courseZhonglei;
        private Object courseLeixing;
        /**
         * A String, while startTime and endTime below are Object, so the two kinds of field need
         * different handling by readers.
         */
        private String courseCreateTime;
        private int courseDelete;
        private Object courseClass;
        /**
         * Held as a String with no format check, so the setter accepts any text, including null.
         */
        private String courseEuuid;
        private Object shipingId;
        private int coursePeriod;
        /**
         * startTime and endTime are untyped Objects, so comparing them needs a type check and a
         * cast first.
         */
        private Object startTime;
        private Object endTime;
        private Object search;
        private Object schoolName;
        private Object kindName;
        private Object teaNames;
        private Object remarks;
        private Object zhuanyeName;
        private Object zhiboUrl;
        private Object zhiboName;
        private Object userName;
        /**
         * A String, unlike the Object-typed userName, so readers can use it as text directly once
         * it is non-null.
         */
        private String createName;
        private Object relevance;
        private Object courseKid;
        private Object keName;

        public int getCoursePlanId() {
            return coursePlanId;
        }

        /**
         * Accepts any int, and a duplicate id across records is not detected here, because each
         * DataBean is independent of the others.
         */
        public void setCoursePlanId(int coursePlanId) {
            this.coursePlanId = coursePlanId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getCourseArea() {
            return courseArea;
        }

        public void setCourseArea(String courseArea) {
            this.courseArea = courseArea;
        }

        public String getCourseYear() {
            return courseYear;
        }

        public void setCourseYear(String courseYear) {
            this.courseYear = courseYear;
        }

        public String getCourseTerm() {
            return courseTerm;
        }

        public void setCourseTerm(String courseTerm) {
            this.courseTerm = courseTerm;
        }

        public Object getCourseTeacherId() {
            return courseTeacherId;
        }

        public void setCourseTeacherId(Object courseTeacherId) {
            this.courseTeacherId = courseTeacherId;
        }

        public String getCourseUser() {
            return courseUser;
        }

        public void setCourseUser(String courseUser) {
            this.courseUser = courseUser;
        }

        public int getCourseSchoolId() {
            return courseSchoolId;
        }

        public void setCourseSchoolId(int courseSchoolId) {
            this.courseSchoolId = courseSchoolId;
        }

        public int getCourseKindId() {
            return courseKindId;
        }

        public void setCourseKindId(int courseKindId) {
            this.courseKindId = courseKindId;
        }

        public String getCourseXueli() {
            return courseXueli;
        }

        public void setCourseXueli(String courseXueli) {
            this.courseXueli = courseXueli;
        }

        public Object getCourseZhuanyeId() {
            return courseZhuanyeId;
        }

        public void setCourseZhuanyeId(Object courseZhuanyeId) {
            this.courseZhuanyeId = courseZhuanyeId;
        }

        public Object getCourseStage() {
            return courseStage;
        }

        public void setCourseStage(Object courseStage) {
            this.courseStage = courseStage;
        }

        public Object getCourseSubject() {
            return courseSubject;
        }

        public void setCourseSubject(Object courseSubject) {
            this.courseSubject = courseSubject;
        }

        public Object getCourseOneSubject() {
            return courseOneSubject;
        }

        public void setCourseOneSubject(Object courseOneSubject) {
            this.courseOneSubject = courseOneSubject;
        }

        public Object getCourseLevelString() {
            return courseLevelString;
        }

        public void setCourseLevelString(Object courseLevelString) {
            this.courseLevelString = courseLevelString;
        }

        public Object getCourseTwoSubject() {
            return courseTwoSubject;
        }

        public void setCourseTwoSubject(Object courseTwoSubject) {
            this.courseTwoSubject = courseTwoSubject;
        }

        public String getCourseDate() {
            return courseDate;
        }

        public void setCourseDate(String courseDate) {
            this.courseDate = courseDate;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        /**
         * The getter and setter spell the name the same way as the field, so all three must change
         * together if it is renamed.
         */
        public String getCourseExamStauts() {
            return courseExamStauts;
        }

        public void setCourseExamStauts(String courseExamStauts) {
            this.courseExamStauts = courseExamStauts;
        }

        public Object getCourseXuewei() {
            return courseXuewei;
        }

        public void setCourseXuewei(Object courseXuewei) {
            this.courseXuewei = courseXuewei;
        }

        public Object getCourseLeibie() {
            return courseLeibie;
        }

        public void setCourseLeibie(Object courseLeibie) {
            this.courseLeibie = courseLeibie;
        }

        public Object getCourseLevel() {
            return courseLevel;
        }

        public void setCourseLevel(Object courseLevel) {
            this.courseLevel = courseLevel;
        }

        public Object getCourseZhonglei() {
            return courseZhonglei;
        }

        public void setCourseZhonglei(Object courseZhonglei) {
            this.courseZhonglei = courseZhonglei;
        }

        public Object getCourseLeixing() {
            return courseLeixing;
        }

        public void setCourseLeixing(Object courseLeixing) {
            this.courseLeixing = courseLeixing;
        }

        public String getCourseCreateTime() {
            return courseCreateTime;
        }

        public void setCourseCreateTime(String courseCreateTime) {
            this.courseCreateTime = courseCreateTime;
        }

        /**
         * Returns the raw int with no interpretation, so any meaning given to particular values
         * lives outside this class.
         */
        public int getCourseDelete() {
            return courseDelete;
        }

        public void setCourseDelete(int courseDelete) {
            this.courseDelete = courseDelete;
        }

        public Object getCourseClass() {
            return courseClass;
        }

        public void setCourseClass(Object courseClass) {
            this.courseClass = courseClass;
        }

        public String getCourseEuuid() {
            return courseEuuid;
        }

        public void setCourseEuuid(String courseEuuid) {
            this.courseEuuid = courseEuuid;
        }

        public Object getShipingId() {
            return shipingId;
        }

        public void setShipingId(Object shipingId) {
            this.shipingId = shipingId;
        }

        /**
         * Returns the stored int as is, and no unit is attached or checked here.
         */
        public int getCoursePeriod() {
            return coursePeriod;
        }

        public void setCoursePeriod(int coursePeriod) {
            this.coursePeriod = coursePeriod;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getSearch() {
            return search;
        }

        public void setSearch(Object search) {
            this.search = search;
        }

        /**
         * Returns whatever object was stored, so callers expecting text should check the type
         * before casting to String.
         */
        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
            this.schoolName = schoolName;
        }

        public Object getKindName() {
            return kindName;
        }

        public void setKindName(Object kindName) {
            this.kindName = kindName;
        }

        public Object getTeaNames() {
            return teaNames;
        }

        public void setTeaNames(Object teaNames) {
            this.teaNames = teaNames;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public Object getZhuanyeName() {
            return zhuanyeName;
        }

        public void setZhuanyeName(Object zhuanyeName) {
            this.zhuanyeName = zhuanyeName;
        }

        public Object getZhiboUrl() {
            return zhiboUrl;
        }

        public void setZhiboUrl(Object zhiboUrl) {
            this.zhiboUrl = zhiboUrl;
        }

        public Object getZhiboName() {
            return zhiboName;
        }

        public void setZhiboName(Object zhiboName) {
            this.zhiboName = zhiboName;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public Object getRelevance() {
            return relevance;
        }

        public void setRelevance(Object relevance) {
            this.relevance = relevance;
        }

        public Object getCourseKid() {
            return courseKid;
        }

        public void setCourseKid(Object courseKid) {
            this.courseKid = courseKid;
        }

        /**
         * The last accessor pair of the record, and like the others it only reads or writes its
         * field and has no side effects.
         */
        public Object getKeName() {
            return keName;
        }

        public void setKeName(Object keName) {
            this.keName = keName;
        }
    }
}
