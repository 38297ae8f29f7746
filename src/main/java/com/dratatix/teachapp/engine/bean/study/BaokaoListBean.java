/*
 * Holds a reply made of an int code, a message and a list of DataBean records, with plain getters
 * and setters and no logic of its own. DataBean shares many fields with ApplyPopupBean.MsgBean but
 * is a separate type: createName is a String here, and tianSTime is an Object. It adds batchNum,
 * collageid, zyid, pici, proid and path, and lacks the xiu times, details, newKeId and oldKeId.
 * Because code is primitive, an unset code reads 0, while msg and data read null.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class BaokaoListBean {

    private int code;
    private String msg;
    /**
     * The list is stored and returned by reference, so changes made through getData are seen by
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
         * id, classId and kind are the only primitives in DataBean and read 0 when unset.
         */
        private int id;
        private int classId;
        private int kind;
        private String createName;
        private String addTime;
        private String tianETime;
        private String examDetails;
        /**
         * batchNum and the other Object-typed fields below accept any value. Callers must test the
         * runtime type before casting, and each field reads null until set.
         */
        private Object batchNum;
        private Object search;
        private Object classesName;
        /**
         * kindName is a String kept independent of the int kind; no method keeps them in step.
         */
        private String kindName;
        private Object kaiShi;
        private Object xiuGai;
        private Object collageid;
        private Object zyid;
        private Object pici;
        private Object proid;
        private Object path;
        /**
         * Unlike tianETime, which is a String, tianSTime is an Object. Reading it as text needs a
         * type check and cast, or a toString call, and comparing start with end is left to the
         * caller.
         */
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

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public Object getKaiShi() {
            return kaiShi;
        }

        public void setKaiShi(Object kaiShi) {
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
}
