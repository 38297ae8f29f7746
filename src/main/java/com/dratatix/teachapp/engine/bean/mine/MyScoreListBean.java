/*
 * Holds a response of msg, code and a single DataBean, which itself carries two int counts and a
 * list of CjListBean records. The data is nested two levels deep, so a reader reaches a record
 * through getData().getCjList() and must check each step for null. Every method is a plain getter
 * or setter with no validation or conversion. No constructor is declared, so ints start at 0 and
 * references at null.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class MyScoreListBean {

    private String msg;
    private int code;
    /**
     * A single object here, unlike the list held in MyApplyListBean's data field, and it stays
     * null until setData runs.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    /**
     * msg, code and data are set independently, and none of the setters touches another field.
     */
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
     * Returns the stored DataBean itself, so changes to its fields are visible to every holder of
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built without an outer instance, and it has no logic
     * beyond its accessors.
     */
    public static class DataBean {
        /**
         * all and cjNum are set separately from cjList, and nothing here keeps either equal to
         * cjList.size().
         */
        private int all;
        private int cjNum;
        /**
         * Null until setCjList is called, and getCjList returns this same reference, not a copy.
         */
        private List<CjListBean> cjList;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getCjNum() {
            return cjNum;
        }

        public void setCjNum(int cjNum) {
            this.cjNum = cjNum;
        }

        public List<CjListBean> getCjList() {
            return cjList;
        }

        public void setCjList(List<CjListBean> cjList) {
            this.cjList = cjList;
        }

        /**
         * Nested inside DataBean, so its full name is MyScoreListBean.DataBean.CjListBean, and
         * each element of cjList is one of these.
         */
        public static class CjListBean {
            private int id;
            /**
             * An int, so it cannot be null and reads 0 when unset, while kcId, the next field, is
             * a String that can be null.
             */
            private int stuUuid;
            private String kcId;
            private String batchNum;
            private String addTime;
            private Object ksTime;
            /**
             * A String, while phone and mobile below are Object, so readers must handle the two
             * kinds differently.
             */
            private String sPhone;
            private Object cause;
            /**
             * Stored as text with no numeric parsing, so converting it to a number is left to the
             * caller, which must handle null or malformed values.
             */
            private String scoure;
            /**
             * status, isPass and sType are plain ints with no range check, and any int passed to
             * their setters is kept.
             */
            private int status;
            private int isPass;
            private Object type;
            private String kcName;
            private int sType;
            private int planId;
            /**
             * From here the record mixes Object and int fields. Each Object field returns exactly
             * what was assigned, so callers must check its runtime type before casting.
             */
            private Object teacherName;
            private Object phone;
            private Object sName;
            private Object idCard;
            private Object mobile;
            private Object keyWord;
            private Object sClassName;
            private Object sKind;
            /**
             * classId and teacherId default to 0, which the bean cannot tell apart from an
             * explicit 0.
             */
            private int classId;
            private int teacherId;
            private String organization;
            private Object zyName;
            private Object zyId;
            private Object kaoShiLv;
            private Object tongGuoLv;
            private Object shipStatus;
            private Object zongRen;
            private Object skRen;
            private Object skTgRen;
            private Object xxLv;
            private Object qtLv;
            private Object qtdk;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStuUuid() {
                return stuUuid;
            }

            public void setStuUuid(int stuUuid) {
                this.stuUuid = stuUuid;
            }

            public String getKcId() {
                return kcId;
            }

            public void setKcId(String kcId) {
                this.kcId = kcId;
            }

            public String getBatchNum() {
                return batchNum;
            }

            public void setBatchNum(String batchNum) {
                this.batchNum = batchNum;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public Object getKsTime() {
                return ksTime;
            }

            public void setKsTime(Object ksTime) {
                this.ksTime = ksTime;
            }

            /**
             * The field sPhone has a lowercase s while the accessors use SPhone. Under the
             * JavaBeans naming rule the leading capital pair is kept, so accessor-based tools name
             * this property SPhone, as they do SType, SName, SClassName and SKind.
             */
            public String getSPhone() {
                return sPhone;
            }

            public void setSPhone(String sPhone) {
                this.sPhone = sPhone;
            }

            public Object getCause() {
                return cause;
            }

            public void setCause(Object cause) {
                this.cause = cause;
            }

            public String getScoure() {
                return scoure;
            }

            public void setScoure(String scoure) {
                this.scoure = scoure;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the raw int, and what particular values mean is decided outside this class.
             */
            public int getIsPass() {
                return isPass;
            }

            public void setIsPass(int isPass) {
                this.isPass = isPass;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public String getKcName() {
                return kcName;
            }

            public void setKcName(String kcName) {
                this.kcName = kcName;
            }

            public int getSType() {
                return sType;
            }

            public void setSType(int sType) {
                this.sType = sType;
            }

            public int getPlanId() {
                return planId;
            }

            public void setPlanId(int planId) {
                this.planId = planId;
            }

            public Object getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(Object teacherName) {
                this.teacherName = teacherName;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getSName() {
                return sName;
            }

            public void setSName(Object sName) {
                this.sName = sName;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getKeyWord() {
                return keyWord;
            }

            public void setKeyWord(Object keyWord) {
                this.keyWord = keyWord;
            }

            public Object getSClassName() {
                return sClassName;
            }

            public void setSClassName(Object sClassName) {
                this.sClassName = sClassName;
            }

            public Object getSKind() {
                return sKind;
            }

            public void setSKind(Object sKind) {
                this.sKind = sKind;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public String getOrganization() {
                return organization;
            }

            public void setOrganization(String organization) {
                this.organization = organization;
            }

            public Object getZyName() {
                return zyName;
            }

            public void setZyName(Object zyName) {
                this.zyName = zyName;
            }

            public Object getZyId() {
                return zyId;
            }

            public void setZyId(Object zyId) {
                this.zyId = zyId;
            }

            /**
             * kaoShiLv through qtdk are all Object-typed and their accessors return Object, so no
             * numeric conversion happens here.
             */
            public Object getKaoShiLv() {
                return kaoShiLv;
            }

            public void setKaoShiLv(Object kaoShiLv) {
                this.kaoShiLv = kaoShiLv;
            }

            public Object getTongGuoLv() {
                return tongGuoLv;
            }

            public void setTongGuoLv(Object tongGuoLv) {
                this.tongGuoLv = tongGuoLv;
            }

            public Object getShipStatus() {
                return shipStatus;
            }

            public void setShipStatus(Object shipStatus) {
                this.shipStatus = shipStatus;
            }

            public Object getZongRen() {
                return zongRen;
            }

            public void setZongRen(Object zongRen) {
                this.zongRen = zongRen;
            }

            public Object getSkRen() {
                return skRen;
            }

            public void setSkRen(Object skRen) {
                this.skRen = skRen;
            }

            public Object getSkTgRen() {
                return skTgRen;
            }

            public void setSkTgRen(Object skTgRen) {
                this.skTgRen = skTgRen;
            }

            public Object getXxLv() {
                return xxLv;
            }

            public void setXxLv(Object xxLv) {
                this.xxLv = xxLv;
            }

            public Object getQtLv() {
                return qtLv;
            }

            public void setQtLv(Object qtLv) {
                this.qtLv = qtLv;
            }

            public Object getQtdk() {
                return qtdk;
            }

            /**
             * The last setter of the record, and like every setter in this file it stores the
             * argument directly, null included.
             */
            public void setQtdk(Object qtdk) {
                this.qtdk = qtdk;
            }
        }
    }
}
