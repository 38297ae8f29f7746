/*
 * Holds one response as a tree of mutable objects: a message string, an int code and a nested
 * DataBean, which carries several strings, two ints and three lists of nested record types,
 * ZhouqiBean, KechengBean (each with its own list of HuodongBean) and KaoshiBean. Every member is
 * a private field with a plain getter and setter, so no method computes, validates or copies
 * anything. A caller builds the tree with setters or a field-filling tool and reads it back
 * through getters, in any order. Reference fields read as null and int fields as 0 until set, and
 * Object-typed fields hold whatever type was stored.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Only the default no-argument constructor exists, so a fresh instance starts with msg and data
 * null and code 0, and must be filled field by field.
 */
public class PerDataBean {

    private String msg;
    /**
     * As a primitive int this reads 0 both when it was never set and when 0 was stored, so the two
     * cases cannot be told apart from this object alone.
     */
    private int code;
    /**
     * Stays null until setData runs, so any chain such as getData().getKecheng() throws
     * NullPointerException on an unfilled instance unless the caller checks first.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the argument as given, null and empty strings included; nothing here trims or rejects
     * text.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int with no range check, e.g. setCode(-1) followed by getCode() returns -1.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean instance that was stored, so setters called on it change this
     * response too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole reference; the previous DataBean is left untouched, and any caller still
     * holding it sees none of the new values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested static class, so it can be created without a PerDataBean and reused on its own; like
     * the outer class it has only a default constructor and plain accessors.
     */
    public static class DataBean {

        /**
         * cusNew, classNew and ishas are kept as raw strings, so any test on them is a string
         * comparison done by the caller and a null must be handled before calling equals on it.
         */
        private String cusNew;
        private String classNew;
        private String ishas;
        private String xinkeming;      //本学期新课名称
        /**
         * Typed as String rather than boolean, so this object applies no rule about which texts
         * count as yes or no.
         */
        private String xinke;          //是否有新课
        private String province;       //关联省市
        private String xinkaoqi;      //本学期新考期
        /**
         * The three list fields start null, not empty; a caller that loops over them must guard
         * for null as well as for size zero.
         */
        private List<ZhouqiBean> zhouqi;
        private List<KechengBean> kecheng;
        private List<KaoshiBean> kaoshi;
        /**
         * Plain int with no bounds enforced, so a value above 100 or below 0 is stored and
         * returned unchanged; unset it reads 0.
         */
        private int clazzStudyRate;
        /**
         * Declared int here and in KechengBean, but the ZhouqiBean field of the same name is a
         * String, so values cannot be copied between them without conversion.
         */
        private int studyLog;

        public int getClazzStudyRate() {
            return clazzStudyRate;
        }

        /**
         * Stores any int as given; for example setClazzStudyRate(150) makes getClazzStudyRate()
         * return 150.
         */
        public void setClazzStudyRate(int clazzStudyRate) {
            this.clazzStudyRate = clazzStudyRate;
        }

        public String getXinkeming() {
            return xinkeming;
        }

        public void setXinkeming(String xinkeming) {
            this.xinkeming = xinkeming;
        }

        public String getXinke() {
            return xinke;
        }

        public void setXinke(String xinke) {
            this.xinke = xinke;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getXinkaoqi() {
            return xinkaoqi;
        }

        public void setXinkaoqi(String xinkaoqi) {
            this.xinkaoqi = xinkaoqi;
        }

        public String getCusNew() {
            return cusNew;
        }

        public void setCusNew(String cusNew) {
            this.cusNew = cusNew;
        }

        public String getIshas() {
            return ishas;
        }

        public void setIshas(String ishas) {
            this.ishas = ishas;
        }

        public String getClassNew() {
            return classNew;
        }

        public void setClassNew(String classNew) {
            this.classNew = classNew;
        }

        /**
         * Returns the stored list reference itself, so adding or removing items through it changes
         * the list held here.
         */
        public List<ZhouqiBean> getZhouqi() {
            return zhouqi;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list show up through getZhouqi().
         */
        public void setZhouqi(List<ZhouqiBean> zhouqi) {
            this.zhouqi = zhouqi;
        }

        public List<KechengBean> getKecheng() {
            return kecheng;
        }

        public void setKecheng(List<KechengBean> kecheng) {
            this.kecheng = kecheng;
        }

        /**
         * Like the other two list getters, this may return null when nothing was set.
         */
        public List<KaoshiBean> getKaoshi() {
            return kaoshi;
        }

        public void setKaoshi(List<KaoshiBean> kaoshi) {
            this.kaoshi = kaoshi;
        }

        public int getStudyLog() {
            return studyLog;
        }

        /**
         * Overwrites the int directly; there is no link between this value and the studyLog fields
         * of the nested KechengBean or ZhouqiBean items.
         */
        public void setStudyLog(int studyLog) {
            this.studyLog = studyLog;
        }

        /**
         * Mixes String, Object and int fields; the Object-typed ones can hold any value, so a
         * caller must test with instanceof before casting.
         */
        public static class KaoshiBean {

            /**
             * Field names start with a lower-case e while accessors use a capital E, as in
             * getEUuid; under the JavaBeans naming rule the property from getEUuid is EUuid, while
             * a tool reading fields sees eUuid.
             */
            private String eUuid;
            private String eShcoolId;
            private String eProvince;
            /**
             * An Object field returns exactly what was stored; casting it to the wrong type, such
             * as a String stored here cast to Integer, throws ClassCastException at the caller.
             */
            private Object eCollageId;
            private String eKindId;
            private Object eZhuanyeId;
            private Object eZhuanyeCode;
            private String eKechengId;
            private String eKechengType;
            private String eKechengCode;
            private String eXueli;
            private Object eCateId;
            private Object eCateCode;
            private Object eKaoSubject;
            private Object eSubjectCode;
            private Object eStage;
            private Object eDegree;
            private Object eClass;
            private Object eMajors;
            private Object eOneSubject;
            private Object eTwoSubject;
            private Object eKaoCode;
            private Object eKaoZhonglei;
            private Object eLeixing;
            private Object eLeibie;
            private Object eLevel;
            private Object eLevelString;
            private Object ePici;
            /**
             * eKaoDay, eTime and eKaoTime are plain strings with no parsing or format check, so
             * any date arithmetic or ordering is left to the caller.
             */
            private String eKaoDay;
            private String eTime;
            private String eKaoTime;
            private String eStatus;
            private String eCreateTime;
            private String eCreateId;
            private Object eSearchValue;
            /**
             * startTime and endTime are typed Object, unlike the String time fields above, so they
             * need a type check before use.
             */
            private Object startTime;
            private Object endTime;
            private Object schoolName;
            private Object kindName;
            private Object collageName;
            private Object zhuanyeName;
            private Object provinceName;
            private Object kechengName;
            private Object userName;
            private String eCreateName;
            /**
             * The only primitive field in this class, so it reads 0 when never set, while every
             * other field here reads null.
             */
            private int eIsDelete;

            /**
             * Returns the stored string unchanged; null if setEUuid was never called.
             */
            public String getEUuid() {
                return eUuid;
            }

            public void setEUuid(String eUuid) {
                this.eUuid = eUuid;
            }

            public String getEShcoolId() {
                return eShcoolId;
            }

            public void setEShcoolId(String eShcoolId) {
                this.eShcoolId = eShcoolId;
            }

            public String getEProvince() {
                return eProvince;
            }

            public void setEProvince(String eProvince) {
                this.eProvince = eProvince;
            }

            /**
             * Return type is Object, so the caller must know or test the stored type; a null here
             * and a stored null look the same.
             */
            public Object getECollageId() {
                return eCollageId;
            }

            public void setECollageId(Object eCollageId) {
                this.eCollageId = eCollageId;
            }

            public String getEKindId() {
                return eKindId;
            }

            public void setEKindId(String eKindId) {
                this.eKindId = eKindId;
            }

            public Object getEZhuanyeId() {
                return eZhuanyeId;
            }

            public void setEZhuanyeId(Object eZhuanyeId) {
                this.eZhuanyeId = eZhuanyeId;
            }

            public Object getEZhuanyeCode() {
                return eZhuanyeCode;
            }

            public void setEZhuanyeCode(Object eZhuanyeCode) {
                this.eZhuanyeCode = eZhuanyeCode;
            }

            public String getEKechengId() {
                return eKechengId;
            }

            public void setEKechengId(String eKechengId) {
                this.eKechengId = eKechengId;
            }

            public String getEKechengType() {
                return eKechengType;
            }

            public void setEKechengType(String eKechengType) {
                this.eKechengType = eKechengType;
            }

            public String getEKechengCode() {
                return eKechengCode;
            }

            public void setEKechengCode(String eKechengCode) {
                this.eKechengCode = eKechengCode;
            }

            public String getEXueli() {
                return eXueli;
            }

            public void setEXueli(String eXueli) {
                this.eXueli = eXueli;
            }

            public Object getECateId() {
                return eCateId;
            }

            public void setECateId(Object eCateId) {
                this.eCateId = eCateId;
            }

            public Object getECateCode() {
                return eCateCode;
            }

            public void setECateCode(Object eCateCode) {
                this.eCateCode = eCateCode;
            }

            public Object getEKaoSubject() {
                return eKaoSubject;
            }

            public void setEKaoSubject(Object eKaoSubject) {
                this.eKaoSubject = eKaoSubject;
            }

            public Object getESubjectCode() {
                return eSubjectCode;
            }

            public void setESubjectCode(Object eSubjectCode) {
                this.eSubjectCode = eSubjectCode;
            }

            public Object getEStage() {
                return eStage;
            }

            public void setEStage(Object eStage) {
                this.eStage = eStage;
            }

            public Object getEDegree() {
                return eDegree;
            }

            public void setEDegree(Object eDegree) {
                this.eDegree = eDegree;
            }

            public Object getEClass() {
                return eClass;
            }

            public void setEClass(Object eClass) {
                this.eClass = eClass;
            }

            public Object getEMajors() {
                return eMajors;
            }

            public void setEMajors(Object eMajors) {
                this.eMajors = eMajors;
            }

            public Object getEOneSubject() {
                return eOneSubject;
            }

            public void setEOneSubject(Object eOneSubject) {
                this.eOneSubject = eOneSubject;
            }

            public Object getETwoSubject() {
                return eTwoSubject;
            }

            public void setETwoSubject(Object eTwoSubject) {
                this.eTwoSubject = eTwoSubject;
            }

            public Object getEKaoCode() {
                return eKaoCode;
            }

            public void setEKaoCode(Object eKaoCode) {
                this.eKaoCode = eKaoCode;
            }

            public Object getEKaoZhonglei() {
                return eKaoZhonglei;
            }

            public void setEKaoZhonglei(Object eKaoZhonglei) {
                this.eKaoZhonglei = eKaoZhonglei;
            }

            public Object getELeixing() {
                return eLeixing;
            }

            public void setELeixing(Object eLeixing) {
                this.eLeixing = eLeixing;
            }

            public Object getELeibie() {
                return eLeibie;
            }

            public void setELeibie(Object eLeibie) {
                this.eLeibie = eLeibie;
            }

            public Object getELevel() {
                return eLevel;
            }

            public void setELevel(Object eLevel) {
                this.eLevel = eLevel;
            }

            public Object getELevelString() {
                return eLevelString;
            }

            public void setELevelString(Object eLevelString) {
                this.eLevelString = eLevelString;
            }

            public Object getEPici() {
                return ePici;
            }

            public void setEPici(Object ePici) {
                this.ePici = ePici;
            }

            /**
             * Gives back the raw string as stored, with no conversion to a date type.
             */
            public String getEKaoDay() {
                return eKaoDay;
            }

            public void setEKaoDay(String eKaoDay) {
                this.eKaoDay = eKaoDay;
            }

            public String getETime() {
                return eTime;
            }

            public void setETime(String eTime) {
                this.eTime = eTime;
            }

            public String getEKaoTime() {
                return eKaoTime;
            }

            public void setEKaoTime(String eKaoTime) {
                this.eKaoTime = eKaoTime;
            }

            public String getEStatus() {
                return eStatus;
            }

            public void setEStatus(String eStatus) {
                this.eStatus = eStatus;
            }

            public String getECreateTime() {
                return eCreateTime;
            }

            public void setECreateTime(String eCreateTime) {
                this.eCreateTime = eCreateTime;
            }

            public String getECreateId() {
                return eCreateId;
            }

            public void setECreateId(String eCreateId) {
                this.eCreateId = eCreateId;
            }

            public Object getESearchValue() {
                return eSearchValue;
            }

            public void setESearchValue(Object eSearchValue) {
                this.eSearchValue = eSearchValue;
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

            public Object getCollageName() {
                return collageName;
            }

            public void setCollageName(Object collageName) {
                this.collageName = collageName;
            }

            public Object getZhuanyeName() {
                return zhuanyeName;
            }

            public void setZhuanyeName(Object zhuanyeName) {
                this.zhuanyeName = zhuanyeName;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getKechengName() {
                return kechengName;
            }

            public void setKechengName(Object kechengName) {
                this.kechengName = kechengName;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public String getECreateName() {
                return eCreateName;
            }

            public void setECreateName(String eCreateName) {
                this.eCreateName = eCreateName;
            }

            /**
             * Returns the stored int; 0 is also what an unset instance returns.
             */
            public int getEIsDelete() {
                return eIsDelete;
            }

            /**
             * Accepts any int, not just 0 or 1; for example setEIsDelete(7) makes getEIsDelete()
             * return 7.
             */
            public void setEIsDelete(int eIsDelete) {
                this.eIsDelete = eIsDelete;
            }
        }

        /**
         * Holds mostly int and String fields plus a few Object ones, and owns the nested huodong
         * list, the only list nested two levels below DataBean.
         */
        public static class KechengBean {

            /**
             * Primitive ints such as id, kind, kcType, recommend, provinceId, xzId and isPass
             * default to 0, so an unset value reads the same as a stored 0.
             */
            private int id;
            private int kind;
            private int kcType;
            /**
             * kcStage, zyId and the name fields below are Object, so they return whatever type was
             * stored and need a type check before casting.
             */
            private Object kcStage;
            private String kcName;
            private String code;
            private int recommend;
            private int provinceId;
            private int xzId;
            private int isPass;
            private String addTime;
            private String updateTime;
            private String complexity;
            private Object zyId;
            private Object zhuanyeName;
            private Object provinceName;
            /**
             * Stored as Object with no conversion, so a numeric value and a text value are both
             * kept as given.
             */
            private Object scoure;
            private Object shipStatus;
            /**
             * Kept as a String, so the caller decides which texts mean true; nothing here maps it
             * to a boolean.
             */
            private String isHasVideo;
            private Object kindName;
            private String livetype;
            private String chooseType;
            private String orderId;
            private String kt;
            /**
             * int here, while the ZhouqiBean field with this name is a String.
             */
            private int studyLog;
            private String kaotimes;
            /**
             * Starts null; each element is a HuodongBean holding only String fields.
             */
            private List<HuodongBean> huodong;

            /**
             * Returns the raw string with no splitting or parsing of its contents.
             */
            public String getKaotimes() {
                return kaotimes;
            }

            public void setKaotimes(String kaotimes) {
                this.kaotimes = kaotimes;
            }

            /**
             * Returns the stored int; 0 for an instance whose id was never set.
             */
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

            public String getIsHasVideo() {
                return isHasVideo;
            }

            public void setIsHasVideo(String isHasVideo) {
                this.isHasVideo = isHasVideo;
            }

            public Object getKindName() {
                return kindName;
            }

            public void setKindName(Object kindName) {
                this.kindName = kindName;
            }

            public String getLivetype() {
                return livetype;
            }

            public void setLivetype(String livetype) {
                this.livetype = livetype;
            }

            public String getChooseType() {
                return chooseType;
            }

            public void setChooseType(String chooseType) {
                this.chooseType = chooseType;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getKt() {
                return kt;
            }

            public void setKt(String kt) {
                this.kt = kt;
            }

            /**
             * Returns the list instance held by this object, so changes through it alter this
             * KechengBean's contents.
             */
            public List<HuodongBean> getHuodong() {
                return huodong;
            }

            /**
             * Stores the given reference as is; passing null clears the list and later
             * getHuodong() calls return null.
             */
            public void setHuodong(List<HuodongBean> huodong) {
                this.huodong = huodong;
            }

            public int getStudyLog() {
                return studyLog;
            }

            public void setStudyLog(int studyLog) {
                this.studyLog = studyLog;
            }


            /**
             * Every field is a String, so no value here reads 0 when unset; all start null.
             */
            public static class HuodongBean {

                /**
                 * id is a String here but an int in KechengBean, so matching the two needs a
                 * conversion by the caller.
                 */
                private String id;
                private String yImg;
                private String yTitle;
                private String yTeacherName;
                /**
                 * Start and end times are stored as raw strings; comparing them as strings orders
                 * them by characters, not by time, unless every value shares one fixed-width
                 * format.
                 */
                private String yStarttime;
                private String yEndtime;
                /**
                 * The three link fields hold text as given; nothing here checks that they are
                 * well-formed links.
                 */
                private String yLiveLink;
                private String yBackLink;
                private String yRoleLink;
                private String yStatus;
                private String chooseType;
                private String kt;


                /**
                 * Accessors capitalise the y prefix, as in getYLiveLink, while the field is
                 * yLiveLink; a tool naming properties from accessors by the JavaBeans rule would
                 * call it YLiveLink.
                 */
                public String getYLiveLink() {
                    return yLiveLink;
                }

                public void setYLiveLink(String yLiveLink) {
                    this.yLiveLink = yLiveLink;
                }

                public String getYBackLink() {
                    return yBackLink;
                }

                public void setYBackLink(String yBackLink) {
                    this.yBackLink = yBackLink;
                }

                public String getYRoleLink() {
                    return yRoleLink;
                }

                public void setYRoleLink(String yRoleLink) {
                    this.yRoleLink = yRoleLink;
                }

                public String getYImg() {
                    return yImg;
                }

                public void setYImg(String yImg) {
                    this.yImg = yImg;
                }


                public String getYTitle() {
                    return yTitle;
                }

                public void setYTitle(String yTitle) {
                    this.yTitle = yTitle;
                }

                public String getYEndtime() {
                    return yEndtime;
                }

                public void setYEndtime(String yEndtime) {
                    this.yEndtime = yEndtime;
                }

                /**
                 * Same name and type as the kt field of KechengBean, but each object keeps its own
                 * copy and nothing here keeps them in step.
                 */
                public String getKt() {
                    return kt;
                }

                public void setKt(String kt) {
                    this.kt = kt;
                }

                public String getYStarttime() {
                    return yStarttime;
                }

                public void setYStarttime(String yStarttime) {
                    this.yStarttime = yStarttime;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getYTeacherName() {
                    return yTeacherName;
                }

                public void setYTeacherName(String yTeacherName) {
                    this.yTeacherName = yTeacherName;
                }

                public String getYStatus() {
                    return yStatus;
                }

                public void setYStatus(String yStatus) {
                    this.yStatus = yStatus;
                }

                /**
                 * Independent of the chooseType field on the enclosing KechengBean; setting one
                 * does not change the other.
                 */
                public String getChooseType() {
                    return chooseType;
                }

                public void setChooseType(String chooseType) {
                    this.chooseType = chooseType;
                }


            }
        }

        /**
         * Mostly String fields with an s prefix plus many Object fields; like the other nested
         * types it has only a default constructor and no logic.
         */
        public static class ZhouqiBean {

            /**
             * Plain String with no allowed set of values enforced here.
             */
            private String option;
            private String sUuid;
            private String sCusid;
            private String sZhuanyeid;
            private String sClasssid;
            private String sSemester;
            private String sXueqi;
            private String sStartTime;
            /**
             * Stored as a String, so any leading zeros or plus sign in the value are kept as
             * given.
             */
            private String sTel;
            /**
             * sEndTime is typed Object while sStartTime is a String, so the two cannot be compared
             * directly without a type check and conversion.
             */
            private Object sEndTime;
            private Object sZyName;
            private Object sKindName;
            private Object yearPeriod;
            private Object teacher;
            private Object num;
            private Object periodYears;
            private Object periodName;
            private Object periodyear;
            private Object classesName;
            private Object stuName;
            /**
             * Typed Object despite its name, so it cannot be iterated without first checking that
             * it holds a List and casting.
             */
            private Object list;
            /**
             * sIsCurrent is a String, so the caller's comparison decides what counts as current.
             */
            private String sIsCurrent;
            private Object kindId;
            private String currentSemeter;
            /**
             * String here, unlike the int studyLog in DataBean and KechengBean, so null rather
             * than 0 means unset.
             */
            private String studyLog;
            private Object perid;

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public String getSUuid() {
                return sUuid;
            }

            public void setSUuid(String sUuid) {
                this.sUuid = sUuid;
            }

            public String getSCusid() {
                return sCusid;
            }

            public void setSCusid(String sCusid) {
                this.sCusid = sCusid;
            }

            public String getSZhuanyeid() {
                return sZhuanyeid;
            }

            public void setSZhuanyeid(String sZhuanyeid) {
                this.sZhuanyeid = sZhuanyeid;
            }

            public String getSClasssid() {
                return sClasssid;
            }

            public void setSClasssid(String sClasssid) {
                this.sClasssid = sClasssid;
            }

            public String getSSemester() {
                return sSemester;
            }

            public void setSSemester(String sSemester) {
                this.sSemester = sSemester;
            }

            public String getSXueqi() {
                return sXueqi;
            }

            public void setSXueqi(String sXueqi) {
                this.sXueqi = sXueqi;
            }

            public String getSStartTime() {
                return sStartTime;
            }

            public void setSStartTime(String sStartTime) {
                this.sStartTime = sStartTime;
            }

            public String getSTel() {
                return sTel;
            }

            public void setSTel(String sTel) {
                this.sTel = sTel;
            }

            /**
             * Returns Object; a caller expecting a String must test with instanceof before
             * casting.
             */
            public Object getSEndTime() {
                return sEndTime;
            }

            public void setSEndTime(Object sEndTime) {
                this.sEndTime = sEndTime;
            }


            public Object getSZyName() {
                return sZyName;
            }

            public void setSZyName(Object sZyName) {
                this.sZyName = sZyName;
            }

            public Object getSKindName() {
                return sKindName;
            }

            public void setSKindName(Object sKindName) {
                this.sKindName = sKindName;
            }


            public Object getYearPeriod() {
                return yearPeriod;
            }

            public void setYearPeriod(Object yearPeriod) {
                this.yearPeriod = yearPeriod;
            }

            public Object getTeacher() {
                return teacher;
            }

            public void setTeacher(Object teacher) {
                this.teacher = teacher;
            }

            public Object getNum() {
                return num;
            }

            public void setNum(Object num) {
                this.num = num;
            }

            public Object getPeriodYears() {
                return periodYears;
            }

            public void setPeriodYears(Object periodYears) {
                this.periodYears = periodYears;
            }

            public Object getPeriodName() {
                return periodName;
            }

            public void setPeriodName(Object periodName) {
                this.periodName = periodName;
            }

            public Object getPeriodyear() {
                return periodyear;
            }

            public void setPeriodyear(Object periodyear) {
                this.periodyear = periodyear;
            }

            public Object getClassesName() {
                return classesName;
            }

            public void setClassesName(Object classesName) {
                this.classesName = classesName;
            }

            public Object getStuName() {
                return stuName;
            }

            public void setStuName(Object stuName) {
                this.stuName = stuName;
            }

            /**
             * Returns the raw Object; casting it to a List when it holds another type throws
             * ClassCastException.
             */
            public Object getList() {
                return list;
            }

            public void setList(Object list) {
                this.list = list;
            }


            public Object getKindId() {
                return kindId;
            }

            public void setKindId(Object kindId) {
                this.kindId = kindId;
            }

            public String getCurrentSemeter() {
                return currentSemeter;
            }

            public void setCurrentSemeter(String currentSemeter) {
                this.currentSemeter = currentSemeter;
            }


            /**
             * Returns null when never set, whereas the int studyLog getters elsewhere return 0.
             */
            public String getStudyLog() {
                return studyLog;
            }

            public void setStudyLog(String studyLog) {
                this.studyLog = studyLog;
            }

            /**
             * Returns whatever object was stored, with no conversion.
             */
            public Object getPerid() {
                return perid;
            }

            public void setPerid(Object perid) {
                this.perid = perid;
            }

            /**
             * Returns the raw string; a null check is needed before calling equals on the result.
             */
            public String getSIsCurrent() {
                return sIsCurrent;
            }

            public void setSIsCurrent(String sIsCurrent) {
                this.sIsCurrent = sIsCurrent;
            }
        }
    }
}
