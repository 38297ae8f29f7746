/*
 * Models a tree of four levels of static nested classes: a DataBean holds a list of
 * SShijuanItemDtoListBean, each of those holds a list of SShitiDtoListBean, and each of those can
 * hold a list of SSubshitiListBean. Every level has only fields and getter/setter pairs, so
 * callers build and read the whole tree, with no required call order and no checks on the stored
 * values. The outer ShijuanBean carries an int code, a message and a data list whose elements are
 * MokaoExamBean. Every setter stores the reference it is given, and all list fields stay null
 * until set.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class ShijuanBean {

    /**
     * code defaults to 0 and msg to null; nothing here relates the two or interprets either one.
     */
    private int code;
    private String msg;
    /**
     * The element type is MokaoExamBean; getData returns the stored list itself, or null before
     * setData is called.
     */
    private List<MokaoExamBean> data;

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

    public List<MokaoExamBean> getData() {
        return data;
    }

    public void setData(List<MokaoExamBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, created as new ShijuanBean.DataBean() without a ShijuanBean instance;
     * it mixes int, String and Object fields, and sShijuanItemDtoList links it to the next level.
     */
    public static class DataBean {

        /**
         * The n-prefixed fields keep that prefix in their accessors, so getNId pairs with nId;
         * JavaBeans naming lowercases the first letter only when the second letter is lowercase,
         * so tools following that rule see this pair as a property named NId, not nId.
         */
        private int nId;
        private int nKind;
        private int nType;
        private int nZyid;
        private int nKid;
        /**
         * nChapterid and nSectionid are typed Object while the other id fields are int, so they
         * can hold null or a value of any type and need a type check before use; the int ids
         * default to 0 instead.
         */
        private Object nChapterid;
        private Object nSectionid;
        private int nProvinceid;
        /**
         * nYear, nUpdateTime, nKaoTime and nPassScore are stored as text, so a caller that needs a
         * number or a time must parse it; Integer.parseInt, for example, throws
         * NumberFormatException on non-numeric text.
         */
        private String nYear;
        private String nTitle;
        private String nImg;
        private String nUpdateTime;
        /**
         * nIsdelete is a String here, while SSubshitiListBean.sbIsdelete is an int, so the two
         * need a conversion before they can be compared.
         */
        private String nIsdelete;
        private String nPattern;
        private Object nSummary;
        private String nKaoTime;
        private String nPassScore;
        /**
         * allcount and allscore are Strings set on their own; nothing computes them from
         * sShijuanItemDtoList, so they can disagree with the mCount or mScore values in that list.
         */
        private String allcount;
        private String allscore;
        /**
         * Link to the second level; it is null until setSShijuanItemDtoList is called, and because
         * the caller's list is stored as is, adding to that list later changes what the getter
         * returns.
         */
        private List<SShijuanItemDtoListBean> sShijuanItemDtoList;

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

        public String getNImg() {
            return nImg;
        }

        public void setNImg(String nImg) {
            this.nImg = nImg;
        }

        public String getNUpdateTime() {
            return nUpdateTime;
        }

        public void setNUpdateTime(String nUpdateTime) {
            this.nUpdateTime = nUpdateTime;
        }

        public String getNIsdelete() {
            return nIsdelete;
        }

        public void setNIsdelete(String nIsdelete) {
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

        /**
         * Under JavaBeans naming this pair yields a property named SShijuanItemDtoList, because
         * the text after get starts with two capitals.
         */
        public List<SShijuanItemDtoListBean> getSShijuanItemDtoList() {
            return sShijuanItemDtoList;
        }

        public void setSShijuanItemDtoList(List<SShijuanItemDtoListBean> sShijuanItemDtoList) {
            this.sShijuanItemDtoList = sShijuanItemDtoList;
        }

        /**
         * Second level: one group inside a DataBean with a name, a score, a count, an order value
         * and its own list of SShitiDtoListBean; mOrder is only stored, so any sorting of groups
         * is left to whoever reads the list.
         */
        public static class SShijuanItemDtoListBean {

            private int mId;
            private String mName;
            private String mTixing;
            /**
             * mSid is an int and mTids a single String; nothing here splits mTids or checks it
             * against the sId values in sShitiDtoList.
             */
            private int mSid;
            private String mTids;
            /**
             * mScore and mCount default to 0 and are not derived from sShitiDtoList; for example,
             * a group whose list has three entries keeps mCount at 0 until setMCount(3) is called.
             */
            private int mScore;
            private String mDescription;
            private int mCount;
            private int mOrder;
            /**
             * Link to the third level, stored by reference and null until setSShitiDtoList is
             * called; callers should test for null before iterating.
             */
            private List<SShitiDtoListBean> sShitiDtoList;

            public int getMId() {
                return mId;
            }

            public void setMId(int mId) {
                this.mId = mId;
            }

            public String getMName() {
                return mName;
            }

            public void setMName(String mName) {
                this.mName = mName;
            }

            public String getMTixing() {
                return mTixing;
            }

            public void setMTixing(String mTixing) {
                this.mTixing = mTixing;
            }

            public int getMSid() {
                return mSid;
            }

            public void setMSid(int mSid) {
                this.mSid = mSid;
            }

            public String getMTids() {
                return mTids;
            }

            public void setMTids(String mTids) {
                this.mTids = mTids;
            }

            public int getMScore() {
                return mScore;
            }

            public void setMScore(int mScore) {
                this.mScore = mScore;
            }

            public String getMDescription() {
                return mDescription;
            }

            public void setMDescription(String mDescription) {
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
             * Third level: one entry with 32 fields, covering its text, options, stored answer and
             * analysis, the mutable userAnswer, answerImg and score, and an optional sSubshitiList
             * of child entries; each field is read and written only through its own accessor pair.
             */
            public static class SShitiDtoListBean {

                private int sId;
                private int sTiku;
                private Object sYear;
                private int sKind;
                private int sKid;
                private Object sChapterid;
                private Object sSectionid;
                private int sProvinceid;
                /**
                 * sTixing is an int while the enclosing group's mTixing is a String, so matching
                 * an entry to its group by that value needs a conversion.
                 */
                private int sTixing;
                private String sTigan;
                private Object sImg;
                /**
                 * sOptions, sOptLength and sOptionsList are stored separately and no setter keeps
                 * them in step, so sOptionsList.size() can differ from sOptLength, and either the
                 * string or the list can be null while the other is set.
                 */
                private String sAnswer;
                private String sOptions;
                private int sOptLength;
                private String sAnalyse;
                private int sIspass;
                private String sIsupload;
                private String sDelete;
                private String sAddtime;
                private String sUpdatetime;
                private Object sKename;
                private Object sKindname;
                private Object sCname;
                /**
                 * starttime and endtime are typed Object, so they can hold a String, a number or
                 * null; callers must check the type before they format or compare them.
                 */
                private Object starttime;
                private Object endtime;
                /**
                 * userAnswer, status and score are plain mutable fields beside the stored answer
                 * fields; nothing here compares userAnswer with sAnswer or sets score, so any
                 * marking is done by callers.
                 */
                private String userAnswer;
                private Object status;
                private int score;
                private Object istimao;
                private String answerImg;
                private List<String> sOptionsList;
                private List<SSubshitiListBean> sSubshitiList;

                public int getSId() {
                    return sId;
                }

                public void setSId(int sId) {
                    this.sId = sId;
                }

                /**
                 * Returns the stored list itself, so changes a caller makes to it also change this
                 * entry; getSSubshitiList behaves the same way.
                 */
                public List<String> getSOptionsList() {
                    return sOptionsList;
                }

                public void setSOptionsList(List<String> sOptionsList) {
                    this.sOptionsList = sOptionsList;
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

                public Object getSChapterid() {
                    return sChapterid;
                }

                public void setSChapterid(Object sChapterid) {
                    this.sChapterid = sChapterid;
                }

                public Object getSSectionid() {
                    return sSectionid;
                }

                public void setSSectionid(Object sSectionid) {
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

                public String getUserAnswer() {
                    return userAnswer;
                }

                public void setUserAnswer(String userAnswer) {
                    this.userAnswer = userAnswer;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public Object getIstimao() {
                    return istimao;
                }

                public void setIstimao(Object istimao) {
                    this.istimao = istimao;
                }

                public String getAnswerImg() {
                    return answerImg;
                }

                public void setAnswerImg(String answerImg) {
                    this.answerImg = answerImg;
                }

                /**
                 * Null until set; an entry with no children keeps null here rather than an empty
                 * list unless a caller stores one, so readers should test for null before
                 * iterating.
                 */
                public List<SSubshitiListBean> getSSubshitiList() {
                    return sSubshitiList;
                }

                public void setSSubshitiList(List<SSubshitiListBean> sSubshitiList) {
                    this.sSubshitiList = sSubshitiList;
                }

                /**
                 * Fourth and last level: a child entry with its own text, answer, options and
                 * analysis fields and the same userAnswer, answerImg and score fields as the
                 * SShitiDtoListBean that holds it; its only list is sbOptionsList of strings, so
                 * the tree ends here.
                 */
                public static class SSubshitiListBean {

                    private int sbId;
                    /**
                     * sbTid is an int kept only as stored; nothing here checks it against the sId
                     * of the SShitiDtoListBean whose list holds this child.
                     */
                    private int sbTid;
                    private int sbBasetype;
                    private String sbTigan;
                    private String sbAnswer;
                    /**
                     * sbOptions, sbOptsize and sbOptionsList are independent, as in the parent
                     * entry; for example, setting sbOptionsList to a four-element list leaves
                     * sbOptsize at 0 until setSbOptsize(4) is called.
                     */
                    private String sbOptions;
                    private int sbOptsize;
                    private String sbAnalyse;
                    /**
                     * sbIsdelete and sbIspass are ints, so a newly built child reads 0 for both
                     * until its setters run; sbUpdatetime is typed Object and may be null or of
                     * any type.
                     */
                    private int sbIsdelete;
                    private int sbIspass;
                    private String sbAddtime;
                    private Object sbUpdatetime;
                    private String userAnswer;
                    private String answerImg;
                    private int score;
                    private List<String> sbOptionsList;

                    /**
                     * Because the second letter of SbOptionsList is lowercase, JavaBeans naming
                     * turns this pair into a property named sbOptionsList, which matches the
                     * field, unlike the two-capital names on the higher levels.
                     */
                    public List<String> getSbOptionsList() {
                        return sbOptionsList;
                    }

                    public void setSbOptionsList(List<String> sbOptionsList) {
                        this.sbOptionsList = sbOptionsList;
                    }

                    public int getSbId() {
                        return sbId;
                    }

                    public void setSbId(int sbId) {
                        this.sbId = sbId;
                    }

                    public int getSbTid() {
                        return sbTid;
                    }

                    public void setSbTid(int sbTid) {
                        this.sbTid = sbTid;
                    }

                    public int getSbBasetype() {
                        return sbBasetype;
                    }

                    public void setSbBasetype(int sbBasetype) {
                        this.sbBasetype = sbBasetype;
                    }

                    public String getSbTigan() {
                        return sbTigan;
                    }

                    public void setSbTigan(String sbTigan) {
                        this.sbTigan = sbTigan;
                    }

                    public String getSbAnswer() {
                        return sbAnswer;
                    }

                    public void setSbAnswer(String sbAnswer) {
                        this.sbAnswer = sbAnswer;
                    }

                    public String getSbOptions() {
                        return sbOptions;
                    }

                    public void setSbOptions(String sbOptions) {
                        this.sbOptions = sbOptions;
                    }

                    public int getSbOptsize() {
                        return sbOptsize;
                    }

                    public void setSbOptsize(int sbOptsize) {
                        this.sbOptsize = sbOptsize;
                    }

                    public String getSbAnalyse() {
                        return sbAnalyse;
                    }

                    public void setSbAnalyse(String sbAnalyse) {
                        this.sbAnalyse = sbAnalyse;
                    }

                    public int getSbIsdelete() {
                        return sbIsdelete;
                    }

                    public void setSbIsdelete(int sbIsdelete) {
                        this.sbIsdelete = sbIsdelete;
                    }

                    public int getSbIspass() {
                        return sbIspass;
                    }

                    public void setSbIspass(int sbIspass) {
                        this.sbIspass = sbIspass;
                    }

                    public String getSbAddtime() {
                        return sbAddtime;
                    }

                    public void setSbAddtime(String sbAddtime) {
                        this.sbAddtime = sbAddtime;
                    }

                    public Object getSbUpdatetime() {
                        return sbUpdatetime;
                    }

                    public void setSbUpdatetime(Object sbUpdatetime) {
                        this.sbUpdatetime = sbUpdatetime;
                    }

                    /**
                     * This score and the parent entry's score are separate ints; nothing adds
                     * child scores into the parent or copies the parent's score down.
                     */
                    public int getScore() {
                        return score;
                    }

                    public void setScore(int score) {
                        this.score = score;
                    }

                    public String getUserAnswer() {
                        return userAnswer;
                    }

                    public void setUserAnswer(String userAnswer) {
                        this.userAnswer = userAnswer;
                    }

                    public String getAnswerImg() {
                        return answerImg;
                    }

                    public void setAnswerImg(String answerImg) {
                        this.answerImg = answerImg;
                    }
                }
            }
        }
    }
}
