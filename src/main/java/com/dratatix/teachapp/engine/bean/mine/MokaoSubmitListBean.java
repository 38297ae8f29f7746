/*
 * Holds a count and a list of RowsBean records, each record a flat set of fields, and every method
 * is a plain getter or setter with no other logic. Values enter only through the setters and leave
 * only through the getters, which return exactly what was stored. No explicit constructor is
 * declared, so each int field starts at 0 and each reference field at null until its setter runs.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

public class MokaoSubmitListBean {
    /**
     * Set on its own through setTotal, and nothing here keeps it equal to rows.size(), so code
     * reading both must not assume they match.
     */
    private int total;
    /**
     * Null until setRows is called, so callers should check for null before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * are seen by every later caller.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Stores the caller's reference without copying it, so later edits to that list show through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A static nested class, so instances can be created without an outer MokaoSubmitListBean, and
     * each element of rows is one of these.
     */
    public static class RowsBean {
        /**
         * Kept as a String, as are examineeScore, nPassScore and allcount. Nothing here parses
         * them, so a caller that needs a number must convert it and handle null or non-numeric
         * text.
         */
        private String allChildCount;
        private int id;
        private int roomId;
        private int examineeId;
        private int paperId;
        private String rResultId;
        private String examineeScore;
        private String submitTime;
        private String examineeStatus;
        private String examineeName;
        private String examineeAcc;
        private String paperName;
        /**
         * Typed Object, like search, min, mas and zero, so the value keeps whatever runtime type
         * was assigned and readers must check and cast it before use.
         */
        private Object roomName;
        private Object search;
        private Object min;
        private Object mas;
        private Object zero;
        private int zongFen;
        private String nKaoTime;
        private String nImg;
        private String nPassScore;
        private String allcount;
        /**
         * Like the other int fields, this reads as 0 both when it was never set and when it was
         * set to 0, and the bean keeps no flag to tell these apart.
         */
        private int roomStatus;

        public String getAllChildCount() {
            return allChildCount;
        }

        public void setAllChildCount(String allChildCount) {
            this.allChildCount = allChildCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getExamineeId() {
            return examineeId;
        }

        public void setExamineeId(int examineeId) {
            this.examineeId = examineeId;
        }

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        /**
         * The field begins with a lowercase r while the accessors use RResultId. Under the
         * JavaBeans naming rule a name whose first two letters are capitals keeps them, so
         * accessor-based tools see this property as RResultId, and the same holds for NKaoTime,
         * NImg and NPassScore.
         */
        public String getRResultId() {
            return rResultId;
        }

        public void setRResultId(String rResultId) {
            this.rResultId = rResultId;
        }

        public String getExamineeScore() {
            return examineeScore;
        }

        public void setExamineeScore(String examineeScore) {
            this.examineeScore = examineeScore;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getExamineeStatus() {
            return examineeStatus;
        }

        public void setExamineeStatus(String examineeStatus) {
            this.examineeStatus = examineeStatus;
        }

        public String getExamineeName() {
            return examineeName;
        }

        public void setExamineeName(String examineeName) {
            this.examineeName = examineeName;
        }

        public String getExamineeAcc() {
            return examineeAcc;
        }

        public void setExamineeAcc(String examineeAcc) {
            this.examineeAcc = examineeAcc;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public Object getRoomName() {
            return roomName;
        }

        public void setRoomName(Object roomName) {
            this.roomName = roomName;
        }

        public Object getSearch() {
            return search;
        }

        public void setSearch(Object search) {
            this.search = search;
        }

        public Object getMin() {
            return min;
        }

        public void setMin(Object min) {
            this.min = min;
        }

        public Object getMas() {
            return mas;
        }

        public void setMas(Object mas) {
            this.mas = mas;
        }

        public Object getZero() {
            return zero;
        }

        public void setZero(Object zero) {
            this.zero = zero;
        }

        public int getZongFen() {
            return zongFen;
        }

        public void setZongFen(int zongFen) {
            this.zongFen = zongFen;
        }

        public String getNKaoTime() {
            return nKaoTime;
        }

        public void setNKaoTime(String nKaoTime) {
            this.nKaoTime = nKaoTime;
        }

        public String getNImg() {
            return nImg;
        }

        public void setNImg(String nImg) {
            this.nImg = nImg;
        }

        public String getNPassScore() {
            return nPassScore;
        }

        public void setNPassScore(String nPassScore) {
            this.nPassScore = nPassScore;
        }

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }
    }
}
