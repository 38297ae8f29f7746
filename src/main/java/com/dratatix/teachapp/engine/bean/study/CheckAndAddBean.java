/*
 * Holds a reply with an int code, a message and a single DataBean, which in turn carries a current
 * string and a list of DianboBean records. The three classes nest statically, so DataBean and
 * DianboBean can be built on their own and wired together through setData and setDianbo. Reaching
 * a record takes getData().getDianbo().get(i). Either getter returns null if its setter was never
 * called, so callers check each step. No class validates, copies or derives anything.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class CheckAndAddBean {

    /**
     * The outer code is an int and reads 0 when unset. It is unrelated to DianboBean's code, which
     * is a String.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * current is kept as a raw String; nothing here ties it to a position or an id in the
         * dianbo list.
         */
        private String current;
        /**
         * Stored and returned by reference, so edits through getDianbo change this DataBean
         * directly.
         */
        private List<DianboBean> dianbo;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public List<DianboBean> getDianbo() {
            return dianbo;
        }

        public void setDianbo(List<DianboBean> dianbo) {
            this.dianbo = dianbo;
        }

        public static class DianboBean {

            /**
             * Seven ints (id, kind, kcType, recommend, provinceId, xzId and isPass) read 0 when
             * unset, so a record lacking a value cannot be told apart from one holding 0. Every
             * other field reads null until set.
             */
            private int id;
            private int kind;
            private int kcType;
            private Object kcStage;
            private String kcName;
            /**
             * A String, unlike the outer reply's int code, so the two are read through different
             * types even though their names match.
             */
            private String code;
            private int recommend;
            private int provinceId;
            private int xzId;
            /**
             * isPass is an int, not a boolean, so any int value is accepted; nothing limits it to
             * particular values.
             */
            private int isPass;
            private String addTime;
            private String updateTime;
            /**
             * complexity is a String rather than a number, so ordering records by it compares text
             * unless the caller converts it.
             */
            private String complexity;
            /**
             * zyId and the following Object fields accept any value type, so a caller must check
             * the runtime type before casting. kindName here is an Object, whereas ApplyPopupBean
             * and BaokaoListBean declare it as a String.
             */
            private Object zyId;
            private Object zhuanyeName;
            private Object provinceName;
            private Object scoure;
            private Object shipStatus;
            private Object isHasVideo;
            private Object kindName;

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

            public Object getIsHasVideo() {
                return isHasVideo;
            }

            public void setIsHasVideo(Object isHasVideo) {
                this.isHasVideo = isHasVideo;
            }

            public Object getKindName() {
                return kindName;
            }

            public void setKindName(Object kindName) {
                this.kindName = kindName;
            }
        }
    }
}
