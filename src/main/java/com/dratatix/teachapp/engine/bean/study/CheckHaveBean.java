/*
 * Holds a reply of an int code, a message and a list of DataBean records whose seven fields are
 * all Strings, with plain accessors and no logic. An unset code reads 0, while msg, data and every
 * DataBean field read null.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class CheckHaveBean {

    private int code;
    private String msg;
    /**
     * The list reference is kept and returned as is, so edits made through getData are visible in
     * this object.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each field keeps its s prefix in the accessor names, so sUuid is read with getSUuid and
         * written with setSUuid.
         */
        private String sUuid;
        private String sCusid;
        private String sZhuanyeid;
        private String sClasssid;
        private String sSemester;
        private String sXueqi;
        /**
         * The start time is a raw String; no parsing or format check is done here.
         */
        private String sStartTime;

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
    }
}
