/*
 * Holds one exam record as a three-level tree of plain mutable fields. The top object keeps its
 * own values plus a list of SShijuanItemDtoListBean groups. Each group keeps a list of
 * SShitiDtoListBean entries, and each entry keeps a list of SSubshitiListBean children. Every
 * member is a private field with a getter that returns it unchanged and a setter that overwrites
 * it, so no method computes, validates or copies anything. The nested types are static, so a child
 * holds no reference to its parent, and code must walk the tree downward from the top object.
 * Unset int fields read as 0, and unset reference fields, including every list, read as null.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * No equals or hashCode is declared, so two instances with identical field values still compare
 * unequal, and a list can hold such look-alike records side by side without any dedupe.
 */
public class MokaoExamBean {

    private int classId;
    /**
     * Accessors for the n-prefixed fields are written as getNId and setNId. Under JavaBeans rules,
     * a name whose first two letters are capitals keeps them, so introspection on the accessors
     * reports the property as NId. Reflection on the fields sees nId instead, and the two kinds of
     * binding therefore use different keys.
     */
    private int nId;
    private int nKind;
    private int nType;
    private int nZyid;
    private int nKid;
    /**
     * Declared as Object rather than a numeric type, so the field takes whatever value is
     * assigned. Readers must check for null and the runtime type before treating it as a number or
     * a string; the same holds for nSectionid.
     */
    private Object nChapterid;
    private Object nSectionid;
    private int nProvinceid;
    /**
     * The year is kept as a String while nProvinceid, nKind and nType are ints, so sorting or
     * comparing by year works on text, not numbers.
     */
    private String nYear;
    private String nTitle;
    private String nImg;
    private String nUpdateTime;
    private String nIsdelete;
    private String nPattern;
    /**
     * Also untyped, like doneNum further down; getNSummary hands the value back as Object, so any
     * display or arithmetic needs a cast or toString by the caller.
     */
    private Object nSummary;
    private String nKaoTime;
    /**
     * nPassScore, allcount, allscore and score are Strings, while pass is an int. Comparing score
     * against nPassScore therefore needs a parse step that this class does not provide. If both
     * hold digits, say "72" and "60", Integer.parseInt gives 72 and 60 before comparing. Compared
     * as Strings, "100" sorts before "60". A null or non-digit value makes such a parse throw at
     * the caller.
     */
    private String nPassScore;
    private String allcount;
    private String allscore;
    private String score;
    /**
     * An int that defaults to 0, so a record whose pass was never set cannot be told apart from
     * one explicitly set to 0.
     */
    private int pass;
    private String examResultId;
    private Object doneNum;
    /**
     * Null until setSShijuanItemDtoList is called, so iteration over the groups needs a null check
     * first.
     */
    private List<SShijuanItemDtoListBean> sShijuanItemDtoList;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public String getExamResultId() {
        return examResultId;
    }

    public void setExamResultId(String examResultId) {
        this.examResultId = examResultId;
    }

    public Object getDoneNum() {
        return doneNum;
    }

    public void setDoneNum(Object doneNum) {
        this.doneNum = doneNum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing groups through the result
     * changes this record.
     */
    public List<SShijuanItemDtoListBean> getSShijuanItemDtoList() {
        return sShijuanItemDtoList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too; passing null drops all groups.
     */
    public void setSShijuanItemDtoList(List<SShijuanItemDtoListBean> sShijuanItemDtoList) {
        this.sShijuanItemDtoList = sShijuanItemDtoList;
    }

    /**
     * One group in the exam's list. It carries its own id, name, score and count next to its list
     * of SShitiDtoListBean entries, and nothing here ties mCount or mScore to the size or the
     * scores of that list.
     */
    public static class SShijuanItemDtoListBean {

        private int mId;
        private String mName;
        private String mTixing;
        private int mSid;
        /**
         * Held as one String, not a list, and nothing in this class relates its content to the
         * entries in sShitiDtoList.
         */
        private String mTids;
        private int mScore;
        private String mDescription;
        private int mCount;
        /**
         * Only stored; no code here sorts by it. The order of groups and entries is whatever list
         * the setters were given, independent of mOrder values.
         */
        private int mOrder;
        /**
         * Null until set, like the top-level list; check before iterating a group's entries.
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

        /**
         * Same reference semantics as the outer list: the getter exposes the live list and the
         * setter keeps the caller's list without copying.
         */
        public List<SShitiDtoListBean> getSShitiDtoList() {
            return sShitiDtoList;
        }

        public void setSShitiDtoList(List<SShitiDtoListBean> sShitiDtoList) {
            this.sShitiDtoList = sShitiDtoList;
        }

        /**
         * One entry inside a group, holding content fields and per-user fields such as userAnswer,
         * score, points and correct in the same mutable object. Setting the user fields on an
         * instance that several lists share changes it for every holder of that reference.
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
             * sTixing is an int here while the enclosing group's mTixing is a String, so matching
             * an entry against its group on these fields needs a conversion.
             */
            private int sTixing;
            private String sTigan;
            private Object sImg;
            private String sAnswer;
            /**
             * sOptions, sOptLength and sOptionsList are three independent fields, and no setter
             * updates the others. Setting a four-item sOptionsList, for example, leaves sOptLength
             * at whatever it was, which is 0 if it was never set.
             */
            private String sOptions;
            private int sOptLength;
            private String sAnalyse;
            /**
             * sIspass is an int, while the neighbouring sIsupload and sDelete flags are Strings,
             * so tests on them use different comparisons, numeric versus equals.
             */
            private int sIspass;
            private String sIsupload;
            private String sDelete;
            private String sAddtime;
            private String sUpdatetime;
            /**
             * sKename, sKindname and sCname, and the starttime and endtime fields below, are
             * Object typed. They carry no format guarantee and need a null check and a type check
             * before use.
             */
            private Object sKename;
            private Object sKindname;
            private Object sCname;
            private Object starttime;
            private Object endtime;
            private String userAnswer;
            private Object status;
            /**
             * score is an int while allPoints and points are Strings. Summing points across
             * entries needs parsing each String, and the int score reads 0 both when unset and
             * when set to 0.
             */
            private int score;
            private String allPoints;
            private String points;
            private String userAnswerId;
            private int correct;
            /**
             * Untyped like the other Object fields; read it only after checking for null and its
             * runtime type.
             */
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

            public String getAllPoints() {
                return allPoints;
            }

            public void setAllPoints(String allPoints) {
                this.allPoints = allPoints;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getUserAnswerId() {
                return userAnswerId;
            }

            public void setUserAnswerId(String userAnswerId) {
                this.userAnswerId = userAnswerId;
            }

            public int getCorrect() {
                return correct;
            }

            public void setCorrect(int correct) {
                this.correct = correct;
            }

            public Object getIstimao() {
                return istimao;
            }

            public void setIstimao(Object istimao) {
                this.istimao = istimao;
            }

            /**
             * These accessors put a lowercase s after get and set, unlike getSSubshitiList.
             * JavaBeans introspection therefore reports this property as sOptionsList, but the
             * sibling list as SSubshitiList.
             */
            public List<String> getsOptionsList() {
                return sOptionsList;
            }

            public void setsOptionsList(List<String> sOptionsList) {
                this.sOptionsList = sOptionsList;
            }

            public String getAnswerImg() {
                return answerImg;
            }

            public void setAnswerImg(String answerImg) {
                this.answerImg = answerImg;
            }

            /**
             * Returns the live child list, or null if it was never set; edits through it stay in
             * this entry.
             */
            public List<SSubshitiListBean> getSSubshitiList() {
                return sSubshitiList;
            }

            public void setSSubshitiList(List<SSubshitiListBean> sSubshitiList) {
                this.sSubshitiList = sSubshitiList;
            }

            /**
             * Innermost level, with no further list. The class is static and keeps no parent
             * reference, so a child taken out of its list cannot reach the entry that held it.
             */
            public static class SSubshitiListBean {

                /**
                 * sbTigan, sbAnswer and sbOptions mirror the entry-level String fields but are
                 * stored separately; nothing copies values between a child and its entry.
                 */
                private String sbTigan;
                private String sbAnswer;
                /**
                 * sbOptions, sbOptsize and sbOptionsList are set independently, so a list of three
                 * options alongside a sbOptsize of 0 is a state this class allows.
                 */
                private String sbOptions;
                private String sbAnalyse;//解析
                private String allPoints;
                private String points;//获得的分数
                private String userAnswer;
                private String answerImg;
                /**
                 * sbId, sbTid and correct are ints and default to 0 when a child is built without
                 * them, which looks the same as an explicit 0.
                 */
                private int sbId;
                private int sbTid;
                private int correct;

                private int sbBasetype;
                private int sbOptsize;//选项个数
                /**
                 * sbIsdelete is an int while the entry-level sDelete is a String, so the same kind
                 * of check is written differently at each level.
                 */
                private int sbIsdelete;
                private int sbIspass;
                private String sbAddtime;
                /**
                 * sbUpdatetime is Object while sbAddtime is a String, so the two timestamps cannot
                 * be compared without converting the Object first.
                 */
                private Object sbUpdatetime;
                /**
                 * An int alongside the String points field above, the same split as on the entry:
                 * arithmetic on points needs parsing, while score can be used directly.
                 */
                private int score;
                private List<String> sbOptionsList;

                public int getCorrect() {
                    return correct;
                }

                public void setCorrect(int correct) {
                    this.correct = correct;
                }

                public String getAllPoints() {
                    return allPoints;
                }

                public void setAllPoints(String allPoints) {
                    this.allPoints = allPoints;
                }

                public String getPoints() {
                    return points;
                }

                public void setPoints(String points) {
                    this.points = points;
                }

                /**
                 * Returns the stored option list itself; callers that modify it change this child,
                 * and null means no list was set.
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

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                /**
                 * userAnswer and answerImg exist on each child as well as on the entry, and the
                 * two copies are never kept in step by this class.
                 */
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
