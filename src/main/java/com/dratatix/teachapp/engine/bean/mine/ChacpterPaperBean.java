/*
 * Holds a response envelope made of a message string, an int code and a MokaoExamBean payload. It
 * also holds a separate nested DataBean tree three levels deep: DataBean carries a list of
 * SShijuanItemDtoListBean, and each of those carries a list of SShitiDtoListBean. Each field has a
 * getter and setter that store and return references unchanged, with no validation, copying or
 * derived values. Many fields are typed Object, so readers must check the runtime type before use.
 * Int fields read 0 whenever they were never set.
 */
package com.dratatix.teachapp.engine.bean.mine;

import com.dratatix.teachapp.engine.bean.study.MokaoExamBean;

import java.util.List;

/**
 * A new instance has msg and data null and code 0, and nothing here checks that a payload is
 * present, so callers of getData should handle a null result.
 */
public class ChacpterPaperBean {

    /**
     * Text carried alongside the code; null until setMsg is called.
     */
    private String msg;
    /**
     * Primitive, so an instance whose code was never set reads 0, which cannot be told apart from
     * an explicit 0.
     */
    private int code;
    /**
     * Typed as MokaoExamBean from the study package rather than the nested DataBean below, so the
     * nested classes are not reached through getData.
     */
    private MokaoExamBean data;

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

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public MokaoExamBean getData() {
        return data;
    }

    public void setData(MokaoExamBean data) {
        this.data = data;
    }

    /**
     * Top of the nested tree: scalar header values plus sShijuanItemDtoList, whose entries each
     * hold their own list of SShitiDtoListBean.
     */
    public static class DataBean {

        /**
         * nId, nKid and nChapterid are the only int fields in this class, so they read 0 when
         * unset while the Object and String fields read null.
         */
        private int nId;
        /**
         * Declared as Object, so any value type may be stored here; code reading it must
         * null-check and test with instanceof before casting.
         */
        private Object nKind;
        private Object nType;
        private Object nZyid;
        private int nKid;
        private int nChapterid;
        private Object nSectionid;
        private Object nProvinceid;
        private Object nYear;

        /**
         * allcount and allscore are Strings, so arithmetic needs parsing first: Integer.parseInt
         * on a value of "20" gives 20, while a null or non-numeric value makes that parse throw
         * NumberFormatException.
         */
        private String allcount;
        private String allscore;

        /**
         * Separate from the score field of SShitiDtoListBean and from mScore of each entry;
         * nothing here sums entry scores into this value or keeps them in agreement.
         */
        private Object score;
        private Object nTitle;
        private Object nImg;
        private Object nUpdateTime;
        private Object nIsdelete;
        private Object nPattern;
        private Object nSummary;
        private Object nKaoTime;
        private Object nPassScore;
        private Object doneNum;

        /**
         * Holds any object or null; treating it as a boolean needs an instanceof Boolean check
         * first, since this class never converts it.
         */
        private Object pass;
        private Object examResultId;
        /**
         * Holds whatever list reference was set, possibly null; the setter does not copy it and
         * the getter returns it directly, so edits through either reference change this bean.
         */
        private List<SShijuanItemDtoListBean> sShijuanItemDtoList;

        /**
         * Accessor names capitalize the letter after the get or set prefix, so field nId is
         * reached through getNId and setNId; the same pattern holds for the n-, m- and s-prefixed
         * fields below.
         */
        public int getNId() {
            return nId;
        }

        public void setNId(int nId) {
            this.nId = nId;
        }

        public Object getNKind() {
            return nKind;
        }

        public void setNKind(Object nKind) {
            this.nKind = nKind;
        }

        public Object getNType() {
            return nType;
        }

        public void setNType(Object nType) {
            this.nType = nType;
        }

        public Object getNZyid() {
            return nZyid;
        }

        public void setNZyid(Object nZyid) {
            this.nZyid = nZyid;
        }

        public int getNKid() {
            return nKid;
        }

        public void setNKid(int nKid) {
            this.nKid = nKid;
        }

        public int getNChapterid() {
            return nChapterid;
        }

        public void setNChapterid(int nChapterid) {
            this.nChapterid = nChapterid;
        }

        public Object getNSectionid() {
            return nSectionid;
        }

        public void setNSectionid(Object nSectionid) {
            this.nSectionid = nSectionid;
        }

        public Object getNProvinceid() {
            return nProvinceid;
        }

        public void setNProvinceid(Object nProvinceid) {
            this.nProvinceid = nProvinceid;
        }

        public Object getNYear() {
            return nYear;
        }

        public void setNYear(Object nYear) {
            this.nYear = nYear;
        }

        public Object getNTitle() {
            return nTitle;
        }

        public void setNTitle(Object nTitle) {
            this.nTitle = nTitle;
        }

        public Object getNImg() {
            return nImg;
        }

        public void setNImg(Object nImg) {
            this.nImg = nImg;
        }

        public Object getNUpdateTime() {
            return nUpdateTime;
        }

        public void setNUpdateTime(Object nUpdateTime) {
            this.nUpdateTime = nUpdateTime;
        }

        public Object getNIsdelete() {
            return nIsdelete;
        }

        public void setNIsdelete(Object nIsdelete) {
            this.nIsdelete = nIsdelete;
        }

        public Object getNPattern() {
            return nPattern;
        }

        public void setNPattern(Object nPattern) {
            this.nPattern = nPattern;
        }

        public Object getNSummary() {
            return nSummary;
        }

        public void setNSummary(Object nSummary) {
            this.nSummary = nSummary;
        }

        public Object getNKaoTime() {
            return nKaoTime;
        }

        public void setNKaoTime(Object nKaoTime) {
            this.nKaoTime = nKaoTime;
        }

        public Object getNPassScore() {
            return nPassScore;
        }

        public void setNPassScore(Object nPassScore) {
            this.nPassScore = nPassScore;
        }

        public String getAllcount() {
            return allcount;
        }

        public void setAllcount(String allcount) {
            this.allcount = allcount;
        }

        public String getAllscore() {
            return allscore;
        }

        public void setAllscore(String allscore) {
            this.allscore = allscore;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public Object getPass() {
            return pass;
        }

        public void setPass(Object pass) {
            this.pass = pass;
        }

        public Object getExamResultId() {
            return examResultId;
        }

        public void setExamResultId(Object examResultId) {
            this.examResultId = examResultId;
        }

        public Object getDoneNum() {
            return doneNum;
        }

        public void setDoneNum(Object doneNum) {
            this.doneNum = doneNum;
        }

        public List<SShijuanItemDtoListBean> getSShijuanItemDtoList() {
            return sShijuanItemDtoList;
        }

        public void setSShijuanItemDtoList(List<SShijuanItemDtoListBean> sShijuanItemDtoList) {
            this.sShijuanItemDtoList = sShijuanItemDtoList;
        }

        /**
         * One entry of sShijuanItemDtoList; carries its own scalar values and the list of
         * SShitiDtoListBean that belong to it.
         */
        public static class SShijuanItemDtoListBean {

            private Object mName;
            /**
             * mId, mScore, mCount and mOrder are ints defaulting to 0, while mName, mTixing, mSid,
             * mTids and mDescription are Objects defaulting to null.
             */
            private int mId;
            private Object mTixing;
            private Object mSid;
            private Object mTids;
            /**
             * An int here while DataBean.score and SShitiDtoListBean.score are Object, so the
             * three are stored independently and nothing converts between them.
             */
            private int mScore;
            private Object mDescription;
            /**
             * Kept apart from sShitiDtoList; nothing in this class makes mCount equal the list
             * size, so a caller that sets one must set the other itself.
             */
            private int mCount;
            /**
             * Only stored; the list keeps entries in the order they were added, so any ordering by
             * mOrder has to be done by the caller.
             */
            private int mOrder;

            private List<SShitiDtoListBean> sShitiDtoList;

            public int getMId() {
                return mId;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }

            public Object getMName() {
                return mName;
            }

            public void setMName(Object mName) {
                this.mName = mName;
            }

            public Object getMTixing() {
                return mTixing;
            }

            public void setMTixing(Object mTixing) {
                this.mTixing = mTixing;
            }

            public Object getMSid() {
                return mSid;
            }

            public void setMSid(Object mSid) {
                this.mSid = mSid;
            }

            public Object getMTids() {
                return mTids;
            }

            public void setMTids(Object mTids) {
                this.mTids = mTids;
            }

            public int getMScore() {
                return mScore;
            }

            public void setMScore(int mScore) {
                this.mScore = mScore;
            }

            public Object getMDescription() {
                return mDescription;
            }

            public void setMDescription(Object mDescription) {
                this.mDescription = mDescription;
            }

            public int getMCount() {
                return mCount;
            }

            public void setMCount(int mCount) {
                this.mCount = mCount;
            }

            public int getMOrder() {
                return mOrder;
            }

            public void setMOrder(int mOrder) {
                this.mOrder = mOrder;
            }

            public List<SShitiDtoListBean> getSShitiDtoList() {
                return sShitiDtoList;
            }

            public void setSShitiDtoList(List<SShitiDtoListBean> sShitiDtoList) {
                this.sShitiDtoList = sShitiDtoList;
            }

            /**
             * Innermost node of the tree, mixing int, String, List<String> and Object fields; only
             * the ints start at 0, the rest start null.
             */
            public static class SShitiDtoListBean {

                /**
                 * The int fields from sId to sTixing, except sYear which is Object, read 0 when
                 * never set, as do sOptLength and sIspass.
                 */
                private int sId;
                private int sTiku;
                private Object sYear;
                private int sKind;
                private int sKid;
                private int sChapterid;
                private int sSectionid;
                private int sProvinceid;
                private int sTixing;
                /**
                 * sTigan, sAnswer, sOptions and sAnalyse are raw Strings, stored exactly as set
                 * without trimming or splitting.
                 */
                private String sTigan;
                private Object sImg;

                private String sAnswer;
                /**
                 * sOptions and sOptionsList are independent fields; setting one leaves the other
                 * unchanged, so code that fills one from the other must call both setters.
                 */
                private String sOptions;
                private List<String> sOptionsList;
                /**
                 * Not derived from sOptionsList: for a list of four options this stays 0 until
                 * setSOptLength(4) is called, and it may disagree with the list size.
                 */
                private int sOptLength;
                private String sAnalyse;
                private Object istimao;
                private Object points;

                /**
                 * sIspass is an int while sIsupload and sDelete are Strings, so comparisons
                 * differ: == for sIspass, equals for sIsupload and sDelete.
                 */
                private int sIspass;
                private String sIsupload;

                private String sDelete;
                /**
                 * sAddtime and sUpdatetime are Strings held unparsed, while starttime and endtime
                 * below are Object, so the two pairs need different handling when read.
                 */
                private String sAddtime;
                private String sUpdatetime;
                private Object sKename;
                private Object sKindname;
                private Object sCname;
                private Object starttime;
                private Object endtime;
                /**
                 * userAnswer, status, score, allPoints, userAnswerId and correct are Object, so
                 * their runtime types are whatever was set; check with instanceof before casting.
                 */
                private Object userAnswer;

                private Object status;
                private Object score;
                private Object allPoints;
                private Object userAnswerId;


                private Object correct;
                /**
                 * Typed Object rather than List, so reading it as a list needs an instanceof List
                 * test and a cast.
                 */
                private Object sSubshitiList;
                private Object answerImg;


                public int getSId() {
                    return sId;
                }

                public void setSId(int sId) {
                    this.sId = sId;
                }

                public int getSTiku() {
                    return sTiku;
                }

                public void setSTiku(int sTiku) {
                    this.sTiku = sTiku;
                }

                public Object getSYear() {
                    return sYear;
                }

                public void setSYear(Object sYear) {
                    this.sYear = sYear;
                }

                public int getSKind() {
                    return sKind;
                }

                public void setSKind(int sKind) {
                    this.sKind = sKind;
                }

                public int getSKid() {
                    return sKid;
                }

                public void setSKid(int sKid) {
                    this.sKid = sKid;
                }

                public int getSChapterid() {
                    return sChapterid;
                }

                public void setSChapterid(int sChapterid) {
                    this.sChapterid = sChapterid;
                }

                public int getSSectionid() {
                    return sSectionid;
                }

                public void setSSectionid(int sSectionid) {
                    this.sSectionid = sSectionid;
                }

                public int getSProvinceid() {
                    return sProvinceid;
                }

                public void setSProvinceid(int sProvinceid) {
                    this.sProvinceid = sProvinceid;
                }

                public int getSTixing() {
                    return sTixing;
                }

                public void setSTixing(int sTixing) {
                    this.sTixing = sTixing;
                }

                public String getSTigan() {
                    return sTigan;
                }

                public void setSTigan(String sTigan) {
                    this.sTigan = sTigan;
                }

                public Object getSImg() {
                    return sImg;
                }

                public void setSImg(Object sImg) {
                    this.sImg = sImg;
                }

                public String getSAnswer() {
                    return sAnswer;
                }

                public void setSAnswer(String sAnswer) {
                    this.sAnswer = sAnswer;
                }

                public String getSOptions() {
                    return sOptions;
                }

                public void setSOptions(String sOptions) {
                    this.sOptions = sOptions;
                }

                public int getSOptLength() {
                    return sOptLength;
                }

                public void setSOptLength(int sOptLength) {
                    this.sOptLength = sOptLength;
                }

                public String getSAnalyse() {
                    return sAnalyse;
                }

                public void setSAnalyse(String sAnalyse) {
                    this.sAnalyse = sAnalyse;
                }

                public int getSIspass() {
                    return sIspass;
                }

                public void setSIspass(int sIspass) {
                    this.sIspass = sIspass;
                }

                public String getSIsupload() {
                    return sIsupload;
                }

                public void setSIsupload(String sIsupload) {
                    this.sIsupload = sIsupload;
                }

                public String getSDelete() {
                    return sDelete;
                }

                public void setSDelete(String sDelete) {
                    this.sDelete = sDelete;
                }

                public String getSAddtime() {
                    return sAddtime;
                }

                public void setSAddtime(String sAddtime) {
                    this.sAddtime = sAddtime;
                }

                public String getSUpdatetime() {
                    return sUpdatetime;
                }

                public void setSUpdatetime(String sUpdatetime) {
                    this.sUpdatetime = sUpdatetime;
                }

                public Object getSKename() {
                    return sKename;
                }

                public void setSKename(Object sKename) {
                    this.sKename = sKename;
                }

                public Object getSKindname() {
                    return sKindname;
                }

                public void setSKindname(Object sKindname) {
                    this.sKindname = sKindname;
                }

                public Object getSCname() {
                    return sCname;
                }

                public void setSCname(Object sCname) {
                    this.sCname = sCname;
                }

                public Object getStarttime() {
                    return starttime;
                }

                public void setStarttime(Object starttime) {
                    this.starttime = starttime;
                }

                public Object getEndtime() {
                    return endtime;
                }

                public void setEndtime(Object endtime) {
                    this.endtime = endtime;
                }

                public Object getUserAnswer() {
                    return userAnswer;
                }

                public void setUserAnswer(Object userAnswer) {
                    this.userAnswer = userAnswer;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getScore() {
                    return score;
                }

                public void setScore(Object score) {
                    this.score = score;
                }

                public Object getAllPoints() {
                    return allPoints;
                }

                public void setAllPoints(Object allPoints) {
                    this.allPoints = allPoints;
                }

                public Object getPoints() {
                    return points;
                }

                public void setPoints(Object points) {
                    this.points = points;
                }

                public Object getUserAnswerId() {
                    return userAnswerId;
                }

                public void setUserAnswerId(Object userAnswerId) {
                    this.userAnswerId = userAnswerId;
                }

                public Object getCorrect() {
                    return correct;
                }

                public void setCorrect(Object correct) {
                    this.correct = correct;
                }

                public Object getIstimao() {
                    return istimao;
                }

                public void setIstimao(Object istimao) {
                    this.istimao = istimao;
                }

                public Object getSSubshitiList() {
                    return sSubshitiList;
                }

                public void setSSubshitiList(Object sSubshitiList) {
                    this.sSubshitiList = sSubshitiList;
                }

                public Object getAnswerImg() {
                    return answerImg;
                }

                public void setAnswerImg(Object answerImg) {
                    this.answerImg = answerImg;
                }

                /**
                 * Returns the held list itself, not a copy, so adding to it changes this bean's
                 * options list.
                 */
                public List<String> getSOptionsList() {
                    return sOptionsList;
                }

                public void setSOptionsList(List<String> sOptionsList) {
                    this.sOptionsList = sOptionsList;
                }
            }
        }
    }
}
