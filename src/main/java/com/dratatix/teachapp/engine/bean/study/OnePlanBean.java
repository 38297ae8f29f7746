/*
 * Carries one plan view made of a single CurrentBean and a list of ListBean rows, each a static
 * nested class of private fields with pass-through getters and setters. Nothing computes or
 * validates values. CurrentBean and ListBean share no reference, so any link between the current
 * record and a list row rests with the caller. Both top-level fields are null until set.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class OnePlanBean {

    /**
     * Stored and returned by reference, so edits made through the returned CurrentBean change the
     * object this plan holds.
     */
    private CurrentBean current;
    /**
     * Null until setList. The getter hands back the same list, so changes made through it persist
     * here, and rows keep the order the setter received.
     */
    private List<ListBean> list;

    public CurrentBean getCurrent() {
        return current;
    }

    public void setCurrent(CurrentBean current) {
        this.current = current;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String except kechengTime. Id fields such as pClassid, pExamid and
     * pSemeterid therefore arrive as text, and comparing them with the int id in ListBean needs a
     * conversion, e.g. Integer.parseInt("12") gives 12. An unset field reads as null, not 0.
     */
    public static class CurrentBean {

        private String pType;
        private String pXueqi;
        private String kechengzhou;
        private String pStatus;
        private String pClassid;
        private String pSemeterid;
        private String kechengname;
        private String pExamid;
        /**
         * Object typed, unlike its String neighbours, so a reader must check for null and the
         * runtime type before formatting it.
         */
        private Object kechengTime;
        private String pUuid;
        private String pCusid;
        private String pKaoTime;
        private String pLiveId;

        /**
         * Accessors write the p prefix as a capital, as in getPUuid. JavaBeans introspection
         * therefore reports properties such as PUuid, while the field is pUuid, and binding by
         * accessor name and binding by field name use different keys.
         */
        public String getPUuid() {
            return pUuid;
        }

        public void setPUuid(String pUuid) {
            this.pUuid = pUuid;
        }

        public String getPCusid() {
            return pCusid;
        }

        public void setPCusid(String pCusid) {
            this.pCusid = pCusid;
        }

        public String getPSemeterid() {
            return pSemeterid;
        }

        public void setPSemeterid(String pSemeterid) {
            this.pSemeterid = pSemeterid;
        }

        public String getPExamid() {
            return pExamid;
        }

        public void setPExamid(String pExamid) {
            this.pExamid = pExamid;
        }

        public String getPKaoTime() {
            return pKaoTime;
        }

        public void setPKaoTime(String pKaoTime) {
            this.pKaoTime = pKaoTime;
        }

        public String getPStatus() {
            return pStatus;
        }

        public void setPStatus(String pStatus) {
            this.pStatus = pStatus;
        }

        public String getPClassid() {
            return pClassid;
        }

        public void setPClassid(String pClassid) {
            this.pClassid = pClassid;
        }

        public String getPLiveId() {
            return pLiveId;
        }

        public void setPLiveId(String pLiveId) {
            this.pLiveId = pLiveId;
        }

        public String getKechengname() {
            return kechengname;
        }

        public void setKechengname(String kechengname) {
            this.kechengname = kechengname;
        }

        public String getKechengzhou() {
            return kechengzhou;
        }

        public void setKechengzhou(String kechengzhou) {
            this.kechengzhou = kechengzhou;
        }

        public Object getKechengTime() {
            return kechengTime;
        }

        public void setKechengTime(Object kechengTime) {
            this.kechengTime = kechengTime;
        }

        public String getPXueqi() {
            return pXueqi;
        }

        public void setPXueqi(String pXueqi) {
            this.pXueqi = pXueqi;
        }

        public String getPType() {
            return pType;
        }

        public void setPType(String pType) {
            this.pType = pType;
        }
    }

    /**
     * One row of the plan list, mixing int, String and Object fields. Because ints default to 0, a
     * row whose isPass or recommend was never set looks the same as one set to 0.
     */
    public static class ListBean {

        /**
         * addTime and updateTime stay as Strings; nothing here parses them, so ordering rows by
         * time means parsing or comparing text at the caller.
         */
        private String addTime;
        private String code;
        private String complexity;
        private int id;
        private int isPass;
        private String kcName;
        /**
         * The Object fields kcStage, kindName, provinceName, scoure, shipStatus, zhuanyeName and
         * zyId take any value. Readers must test for null and the runtime type before use.
         */
        private Object kcStage;
        private int kcType;
        private int kind;
        private Object kindName;
        /**
         * provinceId sits beside provinceName, kind beside kindName and zyId beside zhuanyeName,
         * and no setter keeps any of these pairs in step.
         */
        private int provinceId;
        private Object provinceName;
        private int recommend;
        private Object scoure;
        private Object shipStatus;
        private String updateTime;
        private int xzId;
        private Object zhuanyeName;
        private Object zyId;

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

        /**
         * The getter name follows the field spelling scoure, so binding by accessor name or by
         * field name both use that key.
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

        /**
         * Like the other Object getters, this returns the value as stored, which is null if
         * setKindName was never called.
         */
        public Object getKindName() {
            return kindName;
        }

        public void setKindName(Object kindName) {
            this.kindName = kindName;
        }
    }
}
