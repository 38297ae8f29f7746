/*
 * Defines a mutable data holder for a study plan: one ZhouqiBean record, a String flag, and three
 * lists of DianboBean, KechengBean and KaoshiBean records, with KechengBean in turn holding a list
 * of HuodongBean. Callers fill these objects through setters and read them back through getters.
 * None of the accessors validate, copy or convert anything, so each getter returns exactly the
 * reference or value last stored. No constructor is declared, so every object starts with null
 * references and zero ints. The nested classes are static, so each can be created and filled on
 * its own without an enclosing PlanBean.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Top-level holder. Its five fields are independent: setting one never touches another, and no
 * call order is required between setters and getters.
 */
public class PlanBean {


    /**
     * Holds a single ZhouqiBean rather than a list, so one PlanBean carries at most one such
     * record. It stays null until setZhouqi is called.
     */
    private ZhouqiBean zhouqi;
    /**
     * Kept as a String, not a boolean, so callers must compare with equals. For example,
     * "1".equals(getIshas()) is false both when the flag holds "0" and when it was never set
     * (null).
     */
    private String ishas;   //1是 0否

    /**
     * Returns the stored ZhouqiBean itself, so changes made through the returned object show up in
     * this PlanBean too.
     */
    public ZhouqiBean getZhouqi() {
        return zhouqi;
    }

    /**
     * Accepts null and stores it as given; getZhouqi then returns null.
     */
    public void setZhouqi(ZhouqiBean zhouqi) {
        this.zhouqi = zhouqi;
    }


    /**
     * Returns null if setIshas was never called. Nothing restricts the value to the two codes
     * named on the field.
     */
    public String getIshas() {
        return ishas;
    }

    /**
     * Stores any String, including values other than "1" and "0"; no check is made here.
     */
    public void setIshas(String ishas) {
        this.ishas = ishas;
    }

    /**
     * This list and the two below stay null until set, so a reader must handle null separately
     * from an empty list before iterating.
     */
    private List<DianboBean> dianbo;
    /**
     * Its elements are KechengBean, whose fields differ in type from DianboBean even where the
     * names match. Records cannot be moved between the two lists without conversion.
     */
    private List<KechengBean> kecheng;
    /**
     * Holds KaoshiBean records, which share no fields with the other two element types.
     */
    private List<KaoshiBean> kaoshi;

    /**
     * Returns the same List instance that was passed to setDianbo, so adding to or removing from
     * it changes this bean's contents.
     */
    public List<DianboBean> getDianbo() {
        return dianbo;
    }

    /**
     * Stores the caller's list reference without copying, so the caller and this bean share one
     * list from then on.
     */
    public void setDianbo(List<DianboBean> dianbo) {
        this.dianbo = dianbo;
    }

    public List<KechengBean> getKecheng() {
        return kecheng;
    }

    /**
     * Same sharing rule as setDianbo: later changes to the passed list remain visible through
     * getKecheng.
     */
    public void setKecheng(List<KechengBean> kecheng) {
        this.kecheng = kecheng;
    }

    public List<KaoshiBean> getKaoshi() {
        return kaoshi;
    }

    /**
     * Same sharing rule as setDianbo; passing null clears the field.
     */
    public void setKaoshi(List<KaoshiBean> kaoshi) {
        this.kaoshi = kaoshi;
    }

    /**
     * 周期表
     */
    public static class ZhouqiBean  {
        /**
         * Every field in this class is a String, so numbers, times and ids are held as text and
         * any parsing is left to the caller.
         */
        private String yearPeriod;
        private String teacher;
        private String num;
        /**
         * periodYears and periodyear (two lines below) are separate fields whose names differ only
         * in case and a trailing letter. Writing one leaves the other unchanged.
         */
        private String periodYears;
        private String periodName;
        private String periodyear;
        private String classesName;
        /**
         * A single String, not a collection. Any sequence it carries has to be split by whoever
         * reads it; getList returns the text unchanged.
         */
        private String list;//周期集合
        /**
         * sSemester and sXueqi are independent fields with their own accessor pairs; neither is
         * derived from the other.
         */
        private String sSemester;
        private String sXueqi;
        /**
         * Start and end times are plain Strings. Nothing here checks their format or that the
         * start comes before the end.
         */
        private String sStartTime;
        private String sTel;
        private String sEndTime;
        private String sZyName;
        private String sKindName;
        /**
         * This field and the three below are identifiers kept as text, so leading zeros or
         * non-numeric ids survive unchanged.
         */
        private String sUuid;
        private String sCusid;
        private String sZhuanyeid;
        private String sClasssid;

        /**
         * Accessor names here keep the field's lowercase prefix after get/set, as in getsUuid.
         * Callers must use these exact spellings.
         */
        public String getsUuid() {
            return sUuid;
        }

        public void setsUuid(String sUuid) {
            this.sUuid = sUuid;
        }

        public String getsCusid() {
            return sCusid;
        }

        public void setsCusid(String sCusid) {
            this.sCusid = sCusid;
        }

        public String getsZhuanyeid() {
            return sZhuanyeid;
        }

        public void setsZhuanyeid(String sZhuanyeid) {
            this.sZhuanyeid = sZhuanyeid;
        }

        public String getsClasssid() {
            return sClasssid;
        }

        public void setsClasssid(String sClasssid) {
            this.sClasssid = sClasssid;
        }

        public String getsSemester() {
            return sSemester;
        }

        public void setsSemester(String sSemester) {
            this.sSemester = sSemester;
        }

        public String getsXueqi() {
            return sXueqi;
        }

        public void setsXueqi(String sXueqi) {
            this.sXueqi = sXueqi;
        }

        public String getsStartTime() {
            return sStartTime;
        }

        public void setsStartTime(String sStartTime) {
            this.sStartTime = sStartTime;
        }

        public String getsTel() {
            return sTel;
        }

        public void setsTel(String sTel) {
            this.sTel = sTel;
        }

        public String getsEndTime() {
            return sEndTime;
        }

        public void setsEndTime(String sEndTime) {
            this.sEndTime = sEndTime;
        }

        public String getsZyName() {
            return sZyName;
        }

        public void setsZyName(String sZyName) {
            this.sZyName = sZyName;
        }

        public String getsKindName() {
            return sKindName;
        }

        public void setsKindName(String sKindName) {
            this.sKindName = sKindName;
        }

        /**
         * Returns null until setYearPeriod is called, like every other getter in this class.
         */
        public String getYearPeriod() {
            return yearPeriod;
        }

        public void setYearPeriod(String yearPeriod) {
            this.yearPeriod = yearPeriod;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPeriodYears() {
            return periodYears;
        }

        public void setPeriodYears(String periodYears) {
            this.periodYears = periodYears;
        }

        public String getPeriodName() {
            return periodName;
        }

        public void setPeriodName(String periodName) {
            this.periodName = periodName;
        }

        /**
         * Reads periodyear only. Code that wants periodYears must call getPeriodYears; the two are
         * never kept in sync.
         */
        public String getPeriodyear() {
            return periodyear;
        }

        public void setPeriodyear(String periodyear) {
            this.periodyear = periodyear;
        }

        public String getClassesName() {
            return classesName;
        }

        public void setClassesName(String classesName) {
            this.classesName = classesName;
        }

        /**
         * Returns the raw text stored by setList, not a parsed or split form.
         */
        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }
    }


    /**
     * Flat course record. Its numeric fields are ints, so an unset one reads 0 rather than null;
     * its text fields read null when unset.
     */
    public static class DianboBean {
        /**
         * An int id defaults to 0, so a record whose id was never set cannot be told apart from
         * one whose id is 0.
         */
        private int id;  //课程ID
        private int kind;//等级分类
        /**
         * Because an int defaults to 0, a record whose kcType was never set reads as 0, the first
         * code listed in the field's own comment.
         */
        private int kcType;//课程类别 0，免费正常 1 收费
        private String kcStage;//课程阶段
        private String kcName; //课程名称
        private String code ;//课程code
        /**
         * Held as an int with no fixed set of allowed values; any int passes through setRecommend
         * unchanged.
         */
        private int recommend;// 是否推荐
        private int provinceId;  //省份ID编号
        private int xzId;//学籍ID
        /**
         * Defaults to 0 when unset, which differs from the -1 named in the field's comment.
         * Callers testing for -1 will not match an unset record.
         */
        private int isPass;//是否审核 如果审核就是-1
        /**
         * This time and updateTime are plain Strings; no date parsing or ordering is applied.
         */
        private String addTime;//添加时间
        private String updateTime;  //最后修改时间
        private String complexity;// 复杂程度
        /**
         * Typed String here, while KechengBean declares a field of the same name as Object. Code
         * that handles both must convert between them.
         */
        private String zyId; //所属专业id
        private String zhuanyeName; //专业名称
        private String provinceName;//省份
        private String kindName;//科目名称

        /**
         * Returns the primitive value, 0 if never set.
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

        public String getKcStage() {
            return kcStage;
        }

        public void setKcStage(String kcStage) {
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

        /**
         * Returns 0 for a record whose review flag was never set.
         */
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

        public String getZyId() {
            return zyId;
        }

        public void setZyId(String zyId) {
            this.zyId = zyId;
        }

        public String getZhuanyeName() {
            return zhuanyeName;
        }

        public void setZhuanyeName(String zhuanyeName) {
            this.zhuanyeName = zhuanyeName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }
    }

    /**
     * Course record with many more fields than DianboBean. Several same-named fields are typed
     * Object here and String there, and the class also nests a list of HuodongBean.
     */
    public static class KechengBean {

        private int id;  //课程ID
        private int kind;//等级分类
        private int kcType;//课程类别 0，免费正常 1 收费
        /**
         * Typed Object, so it can hold whatever was assigned. Readers should test the runtime type
         * before casting; a cast that does not match throws ClassCastException.
         */
        private Object kcStage;//课程阶段
        private String kcName; //课程名称
        private String code ;//课程code
        private int recommend;// 是否推荐
        private int provinceId;  //省份ID编号
        private int xzId;//学籍ID
        private int isPass;//是否审核 如果审核就是-1
        private String addTime;//添加时间
        private String updateTime;  //最后修改时间
        /**
         * Plain String like DianboBean's field of the same name, unlike the Object-typed fields
         * around it.
         */
        private String complexity;
        private Object zyId; //所属专业id
        private Object zhuanyeName; //专业名称
        private Object provinceName;//省份
        /**
         * Object-typed like kcStage, so no number or format is enforced on the stored value.
         */
        private Object scoure;//分数
        /**
         * Object with no declared meaning or allowed values; stored and returned as given.
         */
        private Object shipStatus;
        private Object kindName;//科目名称
        /**
         * A String holding the two codes named in its comment. Compare with equals, and expect
         * null when unset.
         */
        private String chooseType;//排课类型（TB_REPAIR的repair_ship ）0没有1 有
        private String orderId;//订单id
        /**
         * Free text. HuodongBean declares a field with the same name, but the two are not linked.
         */
        private String kt;
        /**
         * This and the eight fields below mirror same-named fields in HuodongBean. A course-level
         * value and each nested item's value are stored separately, and nothing copies one into
         * the other.
         */
        private String yLiveLink;				//直播课程链接地址
        private String yBackLink;				//回放课程链接地址
        private String yRoleLink;				//教师直播通道
        private String yImg;					//封面地址
        private String yTitle;					//课程名称
        private String yEndtime;				//课程结束时间
        private String yStarttime;				//开讲时间
        private String yTeacherName;			//老师名称
        private String yStatus;					//状态
        /**
         * Free text with no accessor logic beyond get and set.
         */
        private String kaotimes;
        /**
         * Starts null. The getter returns the stored List itself, so changes to it are shared with
         * whoever set it.
         */
        private List<HuodongBean> huodong;

        /**
         * Returns the list instance last passed to setHuodong, or null if never set.
         */
        public List<HuodongBean> getHuodong() {
            return huodong;
        }

        public void setHuodong(List<HuodongBean> huodong) {
            this.huodong = huodong;
        }

        /**
         * getyLiveLink and getYLiveLink further down read the same field, and their setters write
         * that same field. A value stored through either spelling is returned by both.
         */
        public String getyLiveLink() {
            return yLiveLink;
        }

        public void setyLiveLink(String yLiveLink) {
            this.yLiveLink = yLiveLink;
        }

        public String getyBackLink() {
            return yBackLink;
        }

        public void setyBackLink(String yBackLink) {
            this.yBackLink = yBackLink;
        }

        public String getyRoleLink() {
            return yRoleLink;
        }

        public void setyRoleLink(String yRoleLink) {
            this.yRoleLink = yRoleLink;
        }

        public String getyImg() {
            return yImg;
        }

        public void setyImg(String yImg) {
            this.yImg = yImg;
        }

        public String getyTitle() {
            return yTitle;
        }

        public void setyTitle(String yTitle) {
            this.yTitle = yTitle;
        }

        public String getyEndtime() {
            return yEndtime;
        }

        public void setyEndtime(String yEndtime) {
            this.yEndtime = yEndtime;
        }

        public String getyStarttime() {
            return yStarttime;
        }

        public void setyStarttime(String yStarttime) {
            this.yStarttime = yStarttime;
        }

        public String getyTeacherName() {
            return yTeacherName;
        }

        public void setyTeacherName(String yTeacherName) {
            this.yTeacherName = yTeacherName;
        }

        public String getyStatus() {
            return yStatus;
        }

        public void setyStatus(String yStatus) {
            this.yStatus = yStatus;
        }

        public String getKaotimes() {
            return kaotimes;
        }

        public void setKaotimes(String kaotimes) {
            this.kaotimes = kaotimes;
        }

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

        /**
         * Returns the raw Object. Calling toString on it throws NullPointerException when the
         * field was never set.
         */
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

        /**
         * Returns whatever was stored, with no numeric conversion.
         */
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

        public Object getKindName() {
            return kindName;
        }

        public void setKindName(Object kindName) {
            this.kindName = kindName;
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
         * Second accessor pair for yLiveLink. It shares the field with getyLiveLink/setyLiveLink,
         * so the last setter called wins for both getters. The same holds for the other
         * capitalized y-accessors that follow.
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

        public String getYStarttime() {
            return yStarttime;
        }

        public void setYStarttime(String yStarttime) {
            this.yStarttime = yStarttime;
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
         * Static nested item type. It can be built without a KechengBean, and all of its fields
         * are Strings.
         */
        public static class HuodongBean {
            /**
             * A String, whereas KechengBean.id is an int. Matching an item to its course requires
             * converting one form to the other, e.g.
             * String.valueOf(course.getId()).equals(item.getId()).
             */
            private String id;					//课程id
            private String yLiveLink;			//直播课程链接地址
            private String yBackLink;			//回放课程链接地址
            private String yRoleLink;			//教师直播通道
            private String yImg;				//封面地址
            private String yTitle;				//课程名称
            private String yEndtime;			//课程结束时间
            /**
             * This time field and yStarttime below are kept as text; nothing here compares or
             * parses them.
             */
            private String kt;                  //kt云时间
            private String yStarttime;          //直播云时间
            private String yTeacherName;		//老师名称
            private String yStatus;				//状态
            /**
             * Same two codes as KechengBean.chooseType, but stored per item and never copied from
             * the course.
             */
            private String chooseType;          //排课类型（TB_REPAIR的repair_ship ）0没有1 有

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

            /**
             * Returns the String id, null when unset.
             */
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

            public String getChooseType() {
                return chooseType;
            }

            public void setChooseType(String chooseType) {
                this.chooseType = chooseType;
            }
        }

    }

    /**
     * Exam record. Every field except eIsDelete is a String, so unset text fields read null while
     * eIsDelete reads 0.
     */
    public static class KaoshiBean {

        /**
         * The name fields listed from here on (collageName, kindName, provinceName, schoolName,
         * kechengName, userName, zhuanyeName) sit beside the id and code fields. Nothing keeps a
         * name consistent with its id.
         */
        private String collageName;
        private String eCateCode;
        private String eCateId;
        private String eClass;
        private String eCollageId;
        private String eCreateId;
        private String eCreateName;
        private String eCreateTime;
        private String eDegree;
        /**
         * The only int in this class. An unset record reads 0, which cannot be told apart from an
         * explicit 0.
         */
        private int eIsDelete;
        private String eKaoCode;
        /**
         * eKaoDay, eKaoTime and eTime are three separate Strings. None is derived from another,
         * and no format is checked.
         */
        private String eKaoDay;
        private String eKaoSubject;
        private String eKaoTime;
        private String eKaoZhonglei;
        private String eKechengCode;
        private String eKechengId;
        private String eKechengType;
        private String eKindId;
        private String eLeibie;
        private String eLeixing;
        private String eLevel;
        private String eLevelString;
        private String eMajors;
        private String eOneSubject;
        private String ePici;
        private String eProvince;
        private String eSearchValue;
        private String eShcoolId;
        private String eStage;
        private String eStatus;
        private String eSubjectCode;
        private String eTime;
        private String eTwoSubject;
        private String eUuid;
        private String eXueli;
        private String eZhuanyeCode;
        private String eZhuanyeId;
        /**
         * startTime and endTime are independent of the e-prefixed time fields; setting one group
         * leaves the other untouched.
         */
        private String endTime;
        private String kechengName;
        private String kindName;
        private String provinceName;
        private String schoolName;
        private String startTime;
        private String userName;
        private String zhuanyeName;



        /**
         * Accessors keep the lowercase e after get/set, as in geteUuid. Callers must use these
         * exact names.
         */
        public String geteUuid() {
            return eUuid;
        }

        public void seteUuid(String eUuid) {
            this.eUuid = eUuid;
        }

        public String geteShcoolId() {
            return eShcoolId;
        }

        public void seteShcoolId(String eShcoolId) {
            this.eShcoolId = eShcoolId;
        }

        public String geteProvince() {
            return eProvince;
        }

        public void seteProvince(String eProvince) {
            this.eProvince = eProvince;
        }

        public String geteCollageId() {
            return eCollageId;
        }

        public void seteCollageId(String eCollageId) {
            this.eCollageId = eCollageId;
        }

        public String geteKindId() {
            return eKindId;
        }

        public void seteKindId(String eKindId) {
            this.eKindId = eKindId;
        }

        public String geteZhuanyeId() {
            return eZhuanyeId;
        }

        public void seteZhuanyeId(String eZhuanyeId) {
            this.eZhuanyeId = eZhuanyeId;
        }

        public String geteZhuanyeCode() {
            return eZhuanyeCode;
        }

        public void seteZhuanyeCode(String eZhuanyeCode) {
            this.eZhuanyeCode = eZhuanyeCode;
        }

        public String geteKechengId() {
            return eKechengId;
        }

        public void seteKechengId(String eKechengId) {
            this.eKechengId = eKechengId;
        }

        public String geteKechengType() {
            return eKechengType;
        }

        public void seteKechengType(String eKechengType) {
            this.eKechengType = eKechengType;
        }

        public String geteKechengCode() {
            return eKechengCode;
        }

        public void seteKechengCode(String eKechengCode) {
            this.eKechengCode = eKechengCode;
        }

        public String geteXueli() {
            return eXueli;
        }

        public void seteXueli(String eXueli) {
            this.eXueli = eXueli;
        }

        public String geteCateId() {
            return eCateId;
        }

        public void seteCateId(String eCateId) {
            this.eCateId = eCateId;
        }

        public String geteCateCode() {
            return eCateCode;
        }

        public void seteCateCode(String eCateCode) {
            this.eCateCode = eCateCode;
        }

        public String geteKaoSubject() {
            return eKaoSubject;
        }

        public void seteKaoSubject(String eKaoSubject) {
            this.eKaoSubject = eKaoSubject;
        }

        public String geteSubjectCode() {
            return eSubjectCode;
        }

        public void seteSubjectCode(String eSubjectCode) {
            this.eSubjectCode = eSubjectCode;
        }

        public String geteStage() {
            return eStage;
        }

        public void seteStage(String eStage) {
            this.eStage = eStage;
        }

        public String geteDegree() {
            return eDegree;
        }

        public void seteDegree(String eDegree) {
            this.eDegree = eDegree;
        }

        public String geteClass() {
            return eClass;
        }

        public void seteClass(String eClass) {
            this.eClass = eClass;
        }

        public String geteMajors() {
            return eMajors;
        }

        public void seteMajors(String eMajors) {
            this.eMajors = eMajors;
        }

        public String geteOneSubject() {
            return eOneSubject;
        }

        public void seteOneSubject(String eOneSubject) {
            this.eOneSubject = eOneSubject;
        }

        public String geteTwoSubject() {
            return eTwoSubject;
        }

        public void seteTwoSubject(String eTwoSubject) {
            this.eTwoSubject = eTwoSubject;
        }

        public String geteKaoCode() {
            return eKaoCode;
        }

        public void seteKaoCode(String eKaoCode) {
            this.eKaoCode = eKaoCode;
        }

        public String geteKaoZhonglei() {
            return eKaoZhonglei;
        }

        public void seteKaoZhonglei(String eKaoZhonglei) {
            this.eKaoZhonglei = eKaoZhonglei;
        }

        public String geteLeixing() {
            return eLeixing;
        }

        public void seteLeixing(String eLeixing) {
            this.eLeixing = eLeixing;
        }

        public String geteLeibie() {
            return eLeibie;
        }

        public void seteLeibie(String eLeibie) {
            this.eLeibie = eLeibie;
        }

        public String geteLevel() {
            return eLevel;
        }

        public void seteLevel(String eLevel) {
            this.eLevel = eLevel;
        }

        public String geteLevelString() {
            return eLevelString;
        }

        public void seteLevelString(String eLevelString) {
            this.eLevelString = eLevelString;
        }

        /**
         * Spelled getePici, with the e prefix merged into the name; it reads the ePici field.
         */
        public String getePici() {
            return ePici;
        }

        public void setePici(String ePici) {
            this.ePici = ePici;
        }

        public String geteKaoDay() {
            return eKaoDay;
        }

        public void seteKaoDay(String eKaoDay) {
            this.eKaoDay = eKaoDay;
        }

        public String geteTime() {
            return eTime;
        }

        public void seteTime(String eTime) {
            this.eTime = eTime;
        }

        public String geteKaoTime() {
            return eKaoTime;
        }

        public void seteKaoTime(String eKaoTime) {
            this.eKaoTime = eKaoTime;
        }

        public String geteStatus() {
            return eStatus;
        }

        public void seteStatus(String eStatus) {
            this.eStatus = eStatus;
        }

        public String geteCreateTime() {
            return eCreateTime;
        }

        public void seteCreateTime(String eCreateTime) {
            this.eCreateTime = eCreateTime;
        }

        public String geteCreateId() {
            return eCreateId;
        }

        public void seteCreateId(String eCreateId) {
            this.eCreateId = eCreateId;
        }

        public String geteSearchValue() {
            return eSearchValue;
        }

        public void seteSearchValue(String eSearchValue) {
            this.eSearchValue = eSearchValue;
        }

        /**
         * Reads startTime, not eKaoTime or eTime.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getCollageName() {
            return collageName;
        }

        public void setCollageName(String collageName) {
            this.collageName = collageName;
        }

        public String getZhuanyeName() {
            return zhuanyeName;
        }

        public void setZhuanyeName(String zhuanyeName) {
            this.zhuanyeName = zhuanyeName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getKechengName() {
            return kechengName;
        }

        public void setKechengName(String kechengName) {
            this.kechengName = kechengName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String geteCreateName() {
            return eCreateName;
        }

        public void seteCreateName(String eCreateName) {
            this.eCreateName = eCreateName;
        }

        /**
         * Returns the primitive int, 0 when never set.
         */
        public int geteIsDelete() {
            return eIsDelete;
        }

        /**
         * Stores any int. Nothing limits the value to particular codes.
         */
        public void seteIsDelete(int eIsDelete) {
            this.eIsDelete = eIsDelete;
        }
    }
}
