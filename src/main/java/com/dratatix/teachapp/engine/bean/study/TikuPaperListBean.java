/*
 * Holds an int total and a list of RowsBean records. Each record is a flat set of private fields
 * behind matching getters and setters that store and return values unchanged. No method computes,
 * checks or converts anything, so every rule about these values lives in the code that fills and
 * reads them. The total and the row list are set separately and nothing ties one to the other: a
 * total of 5 with a list of 3 rows is kept exactly as given.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class TikuPaperListBean {

    /**
     * Defaults to 0 on a fresh instance, which getTotal cannot tell apart from a real count of
     * zero.
     */
    private int total;
    /**
     * Null until setRows is called, so callers must null-check before iterating. The setter keeps
     * the caller's list reference rather than copying it, so later edits to that list show through
     * getRows.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry in rows. Every accessor is a direct pass-through; int fields start at 0, and
     * String and Object fields start at null.
     */
    public static class RowsBean {

        /**
         * The first five fields are int, so an absent value reads as 0 and cannot be told apart
         * from a stored 0.
         */
        private int nId;
        private int nKind;
        private int nType;
        private int nZyid;
        private int nKid;
        /**
         * nChapterid and nSectionid are typed Object: whatever is set comes back as-is, and a
         * caller must check the runtime type before casting.
         */
        private Object nChapterid;
        private Object nSectionid;
        private int nProvinceid;
        /**
         * nYear, nTitle and nUpdateTime are kept as text with no format check.
         */
        private String nYear;
        private String nTitle;
        private Object nImg;
        private String nUpdateTime;
        private Object nIsdelete;
        private String nPattern;
        private Object nSummary;
        /**
         * nKaoTime, nPassScore, nTotleScore, nTotle and nChildTotal are held as String, so any
         * arithmetic on them needs parsing that copes with null or non-numeric text.
         */
        private String nKaoTime;
        private String nPassScore;
        private String nTotleScore;
        private String nTotle;
        private String nChildTotal;
        private String nKindName;
        private String kName;
        /**
         * checked, slist and shitiList are Object-typed, so their shape is not fixed here. The
         * getters hand back exactly the reference that was set.
         */
        private Object checked;
        private Object slist;
        /**
         * allcount, allChildCount and allscore are also text, and nothing here keeps them
         * consistent with nTotle or nChildTotal.
         */
        private String allcount;
        private String allChildCount;
        private String allscore;
        private Object shitiList;

        /**
         * mineDoneCount is an int defaulting to 0, while mineLastScore and mineAvgScore are text
         * that stays null until set.
         */
        private int mineDoneCount;
        private String mineLastScore;
        private String mineAvgScore;

        public int getNId() {
            return nId;
        }

        public void setNId(int nId) {
            this.nId = nId;
        }

        public int getNKind() {
            return nKind;
        }

        public void setNKind(int nKind) {
            this.nKind = nKind;
        }

        public int getNType() {
            return nType;
        }

        public void setNType(int nType) {
            this.nType = nType;
        }

        public int getNZyid() {
            return nZyid;
        }

        public void setNZyid(int nZyid) {
            this.nZyid = nZyid;
        }

        public int getNKid() {
            return nKid;
        }

        public void setNKid(int nKid) {
            this.nKid = nKid;
        }

        public Object getNChapterid() {
            return nChapterid;
        }

        public void setNChapterid(Object nChapterid) {
            this.nChapterid = nChapterid;
        }

        public Object getNSectionid() {
            return nSectionid;
        }

        public void setNSectionid(Object nSectionid) {
            this.nSectionid = nSectionid;
        }

        public int getNProvinceid() {
            return nProvinceid;
        }

        public void setNProvinceid(int nProvinceid) {
            this.nProvinceid = nProvinceid;
        }

        public String getNYear() {
            return nYear;
        }

        public void setNYear(String nYear) {
            this.nYear = nYear;
        }

        public String getNTitle() {
            return nTitle;
        }

        public void setNTitle(String nTitle) {
            this.nTitle = nTitle;
        }

        public Object getNImg() {
            return nImg;
        }

        public void setNImg(Object nImg) {
            this.nImg = nImg;
        }

        public String getNUpdateTime() {
            return nUpdateTime;
        }

        public void setNUpdateTime(String nUpdateTime) {
            this.nUpdateTime = nUpdateTime;
        }

        public Object getNIsdelete() {
            return nIsdelete;
        }

        public void setNIsdelete(Object nIsdelete) {
            this.nIsdelete = nIsdelete;
        }

        public String getNPattern() {
            return nPattern;
        }

        public void setNPattern(String nPattern) {
            this.nPattern = nPattern;
        }

        public Object getNSummary() {
            return nSummary;
        }

        public void setNSummary(Object nSummary) {
            this.nSummary = nSummary;
        }

        public String getNKaoTime() {
            return nKaoTime;
        }

        public void setNKaoTime(String nKaoTime) {
            this.nKaoTime = nKaoTime;
        }

        public String getNPassScore() {
            return nPassScore;
        }

        public void setNPassScore(String nPassScore) {
            this.nPassScore = nPassScore;
        }

        public String getNTotleScore() {
            return nTotleScore;
        }

        public void setNTotleScore(String nTotleScore) {
            this.nTotleScore = nTotleScore;
        }

        public String getNTotle() {
            return nTotle;
        }

        public void setNTotle(String nTotle) {
            this.nTotle = nTotle;
        }

        public String getNChildTotal() {
            return nChildTotal;
        }

        public void setNChildTotal(String nChildTotal) {
            this.nChildTotal = nChildTotal;
        }

        public String getNKindName() {
            return nKindName;
        }

        public void setNKindName(String nKindName) {
            this.nKindName = nKindName;
        }

        public String getKName() {
            return kName;
        }

        public void setKName(String kName) {
            this.kName = kName;
        }

        public Object getChecked() {
            return checked;
        }

        public void setChecked(Object checked) {
            this.checked = checked;
        }

        public Object getSlist() {
            return slist;
        }

        public void setSlist(Object slist) {
            this.slist = slist;
        }

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }

        public String getAllChildCount() {
            return allChildCount;
        }

        public void setAllChildCount(String allChildCount) {
            this.allChildCount = allChildCount;
        }

        public String getAllscore() {
            return allscore;
        }

        public void setAllscore(String allscore) {
            this.allscore = allscore;
        }

        public Object getShitiList() {
            return shitiList;
        }

        public void setShitiList(Object shitiList) {
            this.shitiList = shitiList;
        }

        public int getMineDoneCount() {
            return mineDoneCount;
        }

        public void setMineDoneCount(int mineDoneCount) {
            this.mineDoneCount = mineDoneCount;
        }

        public String getMineLastScore() {
            return mineLastScore;
        }

        public void setMineLastScore(String mineLastScore) {
            this.mineLastScore = mineLastScore;
        }

        public String getMineAvgScore() {
            return mineAvgScore;
        }

        /**
         * Like every setter in this file, it stores the argument without trimming or checking, so
         * null is accepted and read back as null.
         */
        public void setMineAvgScore(String mineAvgScore) {
            this.mineAvgScore = mineAvgScore;
        }
    }
}
