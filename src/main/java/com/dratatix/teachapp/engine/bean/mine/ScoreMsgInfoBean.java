/*
 * Holds a response made of a message string, an integer code and a DataBean. The DataBean in turn
 * carries one UserInformBean record and a list of PlansBean groups, and each group holds a year
 * string and a list of PlanListBean records. Data reaches a reader by walking down this chain:
 * getData, then getUserInform or getPlans, then getPlanList. Every link can be null when its
 * setter was never called. Accessors store and return references unchanged, with no validation or
 * copying, so an object obtained from a getter is shared with the bean it came from.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class ScoreMsgInfoBean {

    /**
     * This class assigns no meaning to any value of code. code reads 0 until setCode is called,
     * which cannot be told apart from a stored code of 0. msg is stored independently of code, and
     * nothing checks that the two agree.
     */
    private String msg;
    private int code;
    /**
     * data is null until setData runs, so calling new ScoreMsgInfoBean().getData().getUserInform()
     * throws NullPointerException. A reader has to test each step of the chain.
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

    /**
     * Returns the stored DataBean itself, so changes made through it alter this response object
     * too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups one inform record with a list of plan groups. No code here links the two, and either
     * may be null on its own.
     */
    public static class DataBean {

        private UserInformBean userInform;
        /**
         * The field name starts with a capital P, while the accessors are getPlans and setPlans.
         * By JavaBeans rules the property is therefore called plans. Code that reads fields
         * directly by name sees Plans instead, and renaming either the field or the accessors
         * changes which name such code finds.
         */
        private List<PlansBean> Plans;

        public UserInformBean getUserInform() {
            return userInform;
        }

        public void setUserInform(UserInformBean userInform) {
            this.userInform = userInform;
        }

        /**
         * Returns the stored list itself, or null if it was never set. Callers that iterate must
         * handle both null and an empty list.
         */
        public List<PlansBean> getPlans() {
            return Plans;
        }

        /**
         * The parameter shares the field's exact name, so the this. qualifier is what directs the
         * value into the field. Without it, the statement would assign the parameter to itself and
         * leave the field unchanged.
         */
        public void setPlans(List<PlansBean> Plans) {
            this.Plans = Plans;
        }

        /**
         * Uses the same field names as ScoreMsgBean.RowsBean, but isPrompt is Object here where
         * RowsBean has int, and tcNumber is int here where RowsBean has Object. For example,
         * RowsBean.getTcNumber() returns an Object, which must be cast or parsed to an int before
         * it can be passed to setTcNumber here.
         */
        public static class UserInformBean {

            /**
             * addTime and readTime stay as raw strings that nothing here parses. Comparing them
             * with compareTo orders them character by character, not by the time they may spell.
             */
            private String addTime;
            private Object aliSrc;
            private Object caozuo;
            private Object ccConfig;
            /**
             * classId, confirm, id, informId, isPass, isRead, repetition, status, tcNumber and
             * type are primitive ints. Each reads 0 when never set, so 0 can mean either absent or
             * a real zero.
             */
            private int classId;
            private String classesTitle;
            private int confirm;
            private String content;
            private Object courseId;
            private Object formName;
            private int id;
            private Object img;
            private int informId;
            private int isPass;
            /**
             * Declared Object, so it can hold any type or null. A reader needs an instanceof check
             * before treating it as a number, since casting a stored String to Integer throws
             * ClassCastException.
             */
            private Object isPrompt;
            private int isRead;
            private Object liveConfig;
            private Object liveId;
            private String mobile;
            private String pushId;
            private String readTime;
            private int repetition;
            private Object sName;
            private Object signImg;
            private int status;
            private Object strList;
            private Object strUserList;
            /**
             * Primitive int here, so it can never be null, unlike the Object field of the same
             * name in ScoreMsgBean.RowsBean.
             */
            private int tcNumber;
            private Object time;
            /**
             * title and content are null until set. Calling a method such as length() on either
             * before setTitle or setContent throws NullPointerException.
             */
            private String title;
            private Object trialVideo;
            private Object trialVideoConfig;
            private int type;
            private Object types;
            private Object userChoice;
            private Object userId;
            private Object userLog;
            private Object zbTitle;
            private Object zjSrc;
            private Object zjTitle;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsPass() {
                return isPass;
            }

            public void setIsPass(int isPass) {
                this.isPass = isPass;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getInformId() {
                return informId;
            }

            public void setInformId(int informId) {
                this.informId = informId;
            }

            public Object getCourseId() {
                return courseId;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            /**
             * Returns the stored object as is, with no unboxing. Comparing it with an int needs a
             * cast to a numeric wrapper first, and a null result must be checked before unboxing
             * to avoid NullPointerException.
             */
            public Object getIsPrompt() {
                return isPrompt;
            }

            /**
             * Accepts any object, including a String or null, with no check. The type a later
             * reader finds is whatever the last caller passed.
             */
            public void setIsPrompt(Object isPrompt) {
                this.isPrompt = isPrompt;
            }

            public String getPushId() {
                return pushId;
            }

            public void setPushId(String pushId) {
                this.pushId = pushId;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public Object getLiveId() {
                return liveId;
            }

            public void setLiveId(Object liveId) {
                this.liveId = liveId;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public int getRepetition() {
                return repetition;
            }

            public void setRepetition(int repetition) {
                this.repetition = repetition;
            }

            public int getConfirm() {
                return confirm;
            }

            public void setConfirm(int confirm) {
                this.confirm = confirm;
            }

            public Object getTime() {
                return time;
            }

            public void setTime(Object time) {
                this.time = time;
            }

            public Object getFormName() {
                return formName;
            }

            public void setFormName(Object formName) {
                this.formName = formName;
            }

            public Object getUserLog() {
                return userLog;
            }

            public void setUserLog(Object userLog) {
                this.userLog = userLog;
            }

            public Object getUserChoice() {
                return userChoice;
            }

            public void setUserChoice(Object userChoice) {
                this.userChoice = userChoice;
            }

            public String getReadTime() {
                return readTime;
            }

            public void setReadTime(String readTime) {
                this.readTime = readTime;
            }

            public Object getSignImg() {
                return signImg;
            }

            public void setSignImg(Object signImg) {
                this.signImg = signImg;
            }

            /**
             * Returns a primitive, so the result is never null; it is 0 when setTcNumber was never
             * called.
             */
            public int getTcNumber() {
                return tcNumber;
            }

            public void setTcNumber(int tcNumber) {
                this.tcNumber = tcNumber;
            }

            public String getClassesTitle() {
                return classesTitle;
            }

            public void setClassesTitle(String classesTitle) {
                this.classesTitle = classesTitle;
            }

            /**
             * By the JavaBeans rule that a name beginning with two capitals keeps its case, this
             * pair maps to a property named SName rather than sName.
             */
            public Object getSName() {
                return sName;
            }

            public void setSName(Object sName) {
                this.sName = sName;
            }

            public Object getZjSrc() {
                return zjSrc;
            }

            public void setZjSrc(Object zjSrc) {
                this.zjSrc = zjSrc;
            }

            public Object getImg() {
                return img;
            }

            public void setImg(Object img) {
                this.img = img;
            }

            public Object getZbTitle() {
                return zbTitle;
            }

            public void setZbTitle(Object zbTitle) {
                this.zbTitle = zbTitle;
            }

            public Object getZjTitle() {
                return zjTitle;
            }

            public void setZjTitle(Object zjTitle) {
                this.zjTitle = zjTitle;
            }

            public Object getStrUserList() {
                return strUserList;
            }

            public void setStrUserList(Object strUserList) {
                this.strUserList = strUserList;
            }

            public Object getStrList() {
                return strList;
            }

            public void setStrList(Object strList) {
                this.strList = strList;
            }

            public Object getCaozuo() {
                return caozuo;
            }

            public void setCaozuo(Object caozuo) {
                this.caozuo = caozuo;
            }

            public Object getTypes() {
                return types;
            }

            public void setTypes(Object types) {
                this.types = types;
            }

            public Object getCcConfig() {
                return ccConfig;
            }

            public void setCcConfig(Object ccConfig) {
                this.ccConfig = ccConfig;
            }

            public Object getLiveConfig() {
                return liveConfig;
            }

            public void setLiveConfig(Object liveConfig) {
                this.liveConfig = liveConfig;
            }

            public Object getTrialVideo() {
                return trialVideo;
            }

            public void setTrialVideo(Object trialVideo) {
                this.trialVideo = trialVideo;
            }

            public Object getAliSrc() {
                return aliSrc;
            }

            public void setAliSrc(Object aliSrc) {
                this.aliSrc = aliSrc;
            }

            public Object getTrialVideoConfig() {
                return trialVideoConfig;
            }

            public void setTrialVideoConfig(Object trialVideoConfig) {
                this.trialVideoConfig = trialVideoConfig;
            }
        }

        /**
         * Groups plan records under a year value. year is a String, so nothing here orders the
         * groups, keeps years unique across a plans list, or checks that each
         * PlanListBean.courseYear matches it.
         */
        public static class PlansBean {

            private String year;
            private List<PlanListBean> planList;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * Returns the stored list itself, or null before setPlanList is called. An empty list
             * and null are distinct cases for a caller that iterates.
             */
            public List<PlanListBean> getPlanList() {
                return planList;
            }

            public void setPlanList(List<PlanListBean> planList) {
                this.planList = planList;
            }

            /**
             * One plan record. Its String fields are kept unparsed, its int fields default to 0,
             * and its Object fields accept any runtime type or null. A reader therefore checks the
             * type of each Object value before using it.
             */
            public static class PlanListBean {

                /**
                 * coursePlanId, courseSchoolId, courseKindId, courseDelete, coursePeriod and
                 * timeStaus are primitive ints. None can be null, and each reads 0 when never set.
                 */
                private int coursePlanId;
                private String courseName;
                private String courseType;
                private Object courseCode;
                private Object courseArea;
                /**
                 * courseYear and courseTerm are Strings, so comparing them with compareTo is
                 * lexical. For example, "10" sorts before "9" because '1' comes before '9'.
                 */
                private String courseYear;
                private String courseTerm;
                private Object courseTeacherId;
                private String courseUser;
                private int courseSchoolId;
                private int courseKindId;
                private Object courseXueli;
                private Object courseZhuanyeId;
                private Object courseStage;
                private Object courseSubject;
                private Object courseOneSubject;
                private Object courseLevelString;
                private Object courseTwoSubject;
                /**
                 * courseDate, courseTime and courseCreateTime are raw strings. Any date or time
                 * arithmetic needs parsing by the caller, since nothing here checks their format.
                 */
                private String courseDate;
                private String courseTime;
                /**
                 * Kept as a String, so equality checks need equals rather than ==. Two equal
                 * strings built separately can be different objects, and == would then report
                 * false.
                 */
                private String courseExamStauts;
                private Object courseXuewei;
                private Object courseLeibie;
                private Object courseLevel;
                private Object courseZhonglei;
                private Object courseLeixing;
                private String courseCreateTime;
                /**
                 * Stored as a plain int with no range check. This class attaches no meaning to 0,
                 * 1 or any other value.
                 */
                private int courseDelete;
                private Object courseClass;
                private String courseEuuid;
                private Object shipingId;
                private int coursePeriod;
                /**
                 * startTime and endTime are Object, not a date type or a String. Nothing here
                 * checks that one comes before the other or that either is set.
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
                 * createName, relevance and courseKid are Strings, kept exactly as passed,
                 * including null or empty values.
                 */
                private String createName;
                private String relevance;
                private String courseKid;
                private Object keName;
                private int timeStaus;

                public int getCoursePlanId() {
                    return coursePlanId;
                }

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

                public Object getCourseCode() {
                    return courseCode;
                }

                public void setCourseCode(Object courseCode) {
                    this.courseCode = courseCode;
                }

                public Object getCourseArea() {
                    return courseArea;
                }

                public void setCourseArea(Object courseArea) {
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

                public Object getCourseXueli() {
                    return courseXueli;
                }

                public void setCourseXueli(Object courseXueli) {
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
                 * The accessor names follow the field's spelling exactly, so the bean property
                 * derived from this pair is courseExamStauts. Changing either spelling alone would
                 * split the getter and the field under different names.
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

                public String getRelevance() {
                    return relevance;
                }

                public void setRelevance(String relevance) {
                    this.relevance = relevance;
                }

                public String getCourseKid() {
                    return courseKid;
                }

                public void setCourseKid(String courseKid) {
                    this.courseKid = courseKid;
                }

                public Object getKeName() {
                    return keName;
                }

                public void setKeName(Object keName) {
                    this.keName = keName;
                }

                /**
                 * Returns a primitive int, 0 when never set. Together with setTimeStaus it defines
                 * the bean property timeStaus, spelled as the field is.
                 */
                public int getTimeStaus() {
                    return timeStaus;
                }

                public void setTimeStaus(int timeStaus) {
                    this.timeStaus = timeStaus;
                }
            }
        }
    }
}
