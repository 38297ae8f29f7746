/*
 * Holds one page of message records as plain data: a total count, an unread count and a list of
 * RowsBean records. Values go in only through setters and come out only through getters. Nothing
 * is checked, converted or copied on the way, so every later reader sees exactly what a caller
 * stored. No accessor depends on another, so they may be called in any order. Fields that were
 * never set keep Java defaults: 0 for int, null for String, Object and List.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class ScoreMsgBean {

    /**
     * Nothing in this class ties total or unread to rows.size(). For example, total can be 25
     * while rows holds 10 entries, and unread is not recomputed when an entry's isRead is changed.
     */
    private int total;
    private int unread;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Returns the stored list reference itself, so a caller's add or remove on it shows through
     * every other reference to this bean. It is null until setRows has been called with a list.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list rather than a copy, and accepts null or an empty list with no check.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record inside rows. Values typed String or int come back as those types. Values typed
     * Object can hold any runtime type or null, so a reader must test with instanceof before
     * casting. A cast to the wrong type throws ClassCastException.
     */
    public static class RowsBean {

        /**
         * addTime and readTime are kept as raw strings. Nothing here parses or checks their
         * format, so comparing or sorting them as times needs parsing at the call site.
         */
        private String addTime;
        private Object aliSrc;
        private Object caozuo;
        private Object ccConfig;
        private int classId;
        private String classesTitle;
        private int confirm;
        private String content;
        private Object courseId;
        private Object formName;
        private int id;
        private Object img;
        private int informId;
        /**
         * isPass, isRead and confirm are plain ints, not booleans. This class gives no meaning to
         * any value and takes negatives as readily as 0 or 1.
         */
        private int isPass;
        /**
         * isPrompt is an int here, but the same-named field in
         * ScoreMsgInfoBean.DataBean.UserInformBean is an Object. tcNumber below is the other way
         * round. Moving a value between the two record types therefore needs a conversion, not a
         * plain assignment.
         */
        private int isPrompt;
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
        private Object tcNumber;
        private Object time;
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

        /**
         * Returns 0 when setId was never called, which cannot be told apart from a stored id of 0.
         */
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

        /**
         * Returns whatever object was stored, with no unboxing, or null if nothing was set.
         * Checking it against an int id needs a cast first.
         */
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

        public int getIsPrompt() {
            return isPrompt;
        }

        public void setIsPrompt(int isPrompt) {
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
         * Declared Object, so the number type inside depends on whoever called setTcNumber. A
         * reader that casts it to Integer fails if, say, a Double or a String was stored.
         */
        public Object getTcNumber() {
            return tcNumber;
        }

        public void setTcNumber(Object tcNumber) {
            this.tcNumber = tcNumber;
        }

        public String getClassesTitle() {
            return classesTitle;
        }

        public void setClassesTitle(String classesTitle) {
            this.classesTitle = classesTitle;
        }

        /**
         * Under the JavaBeans naming rule, this getter and setter pair defines a property named
         * SName, not sName. A name whose first two letters are both capitals keeps its case when
         * the property name is derived, so code that matches on bean property names looks for
         * SName.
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
}
