/*
 * Holds a parsed JSON reply as a tree of plain objects: a success flag and error text, then exam
 * data, its question groups, and each question with the user's answer details. Gson fills the
 * fields by reflection and does not call the setters. It matches each JSON key to a field name or
 * to that field's @SerializedName value. No method computes anything, so scores, pass and
 * correctness flags and option counts stay as the JSON gave them until a caller sets them. The
 * three nested "additional" objects each get their own class, chosen by the level where the key
 * appears.
 */
package com.dratatix.teachapp.engine.bean.study;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitExamBean {

    private DataBean data;
    /**
     * A missing or null isSuccess key leaves this false, the same value as a reported failure,
     * because Gson skips assigning null to a primitive field.
     */
    private boolean isSuccess;
    /**
     * Null when the key is absent or null. Nothing here ties it to isSuccess, so both can be set
     * at once.
     */
    private String error;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Named isIsSuccess after the field isSuccess. Gson reads the field, not this method, so
     * renaming the method affects only its callers.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public static class DataBean {

        private String name;
        private int classifyId;
        /**
         * Typed Object, so Gson stores whatever shape arrives: a String, a Double for any number
         * (3 becomes 3.0), a Boolean, a LinkedTreeMap for an object, an ArrayList for an array, or
         * null. Callers must check the runtime type before casting, and the other Object fields in
         * this file behave the same way.
         */
        private Object classifyTitle;
        /**
         * A JSON number with a fraction, such as 12.5, makes Gson throw and abandons the whole
         * parse rather than rounding. This holds for every int field in this file, and a missing
         * key leaves 0.
         */
        private int totalScores;
        /**
         * testTime, testTimeMinutes and testSeconds are stored independently. Nothing here
         * converts one into another, so setting one leaves the other two as they were.
         */
        private String testTime;
        private int testTimeMinutes;
        private int testSeconds;
        private AdditionalBean additional;
        /**
         * Null when the key is absent or null, and empty for [], so callers that iterate need a
         * null check. The getter returns this same list, so edits made through it change the bean.
         */
        private List<QuestionGroupsBean> questionGroups;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public Object getClassifyTitle() {
            return classifyTitle;
        }

        public void setClassifyTitle(Object classifyTitle) {
            this.classifyTitle = classifyTitle;
        }

        public int getTotalScores() {
            return totalScores;
        }

        public void setTotalScores(int totalScores) {
            this.totalScores = totalScores;
        }

        public String getTestTime() {
            return testTime;
        }

        public void setTestTime(String testTime) {
            this.testTime = testTime;
        }

        public int getTestTimeMinutes() {
            return testTimeMinutes;
        }

        public void setTestTimeMinutes(int testTimeMinutes) {
            this.testTimeMinutes = testTimeMinutes;
        }

        public int getTestSeconds() {
            return testSeconds;
        }

        public void setTestSeconds(int testSeconds) {
            this.testSeconds = testSeconds;
        }

        public AdditionalBean getAdditional() {
            return additional;
        }

        public void setAdditional(AdditionalBean additional) {
            this.additional = additional;
        }

        public List<QuestionGroupsBean> getQuestionGroups() {
            return questionGroups;
        }

        public void setQuestionGroups(List<QuestionGroupsBean> questionGroups) {
            this.questionGroups = questionGroups;
        }

        public static class AdditionalBean {

            @SerializedName("exam-type-id")
            private int examtypeid;
            /**
             * exam-type-name is Object while exam-type-id is int, so when missing the id defaults
             * to 0 but the name is null.
             */
            @SerializedName("exam-type-name")
            private Object examtypename;
            /**
             * full-scores and pass-scores are plain ints, and nothing checks that pass-scores
             * stays at or below full-scores.
             */
            @SerializedName("full-scores")
            private int fullscores;
            @SerializedName("pass-scores")
            private int passscores;
            private int year;
            /**
             * Kept as the raw JSON text with no date parsing, so the format is whatever was sent.
             * The same holds for user-answer-update-time.
             */
            @SerializedName("update-time")
            private String updatetime;
            @SerializedName("user-scores")
            private int userscores;
            /**
             * Copied from the JSON, not derived, because nothing compares userscores with
             * passscores. With pass-scores 60 and user-scores 72 this is still false if the JSON
             * says false, and setting either score later does not update it.
             */
            @SerializedName("user-ispass")
            private boolean userispass;
            private int id;
            /**
             * Typed Object rather than boolean like user-ispass, so a JSON true arrives as
             * Boolean.TRUE and a number as a Double. It must be type-checked before use as a flag.
             */
            @SerializedName("teacher-ismarked")
            private Object teacherismarked;
            /**
             * This user-answer-id sits at exam level. AdditionalBeanXX has its own field under the
             * same key for each question, and nothing links the two values.
             */
            @SerializedName("user-answer-id")
            private int useranswerid;
            @SerializedName("user-answer-update-time")
            private String useranswerupdatetime;

            public int getUseranswerid() {
                return useranswerid;
            }

            public void setUseranswerid(int useranswerid) {
                this.useranswerid = useranswerid;
            }

            public String getUseranswerupdatetime() {
                return useranswerupdatetime;
            }

            public void setUseranswerupdatetime(String useranswerupdatetime) {
                this.useranswerupdatetime = useranswerupdatetime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getFullscores() {
                return fullscores;
            }

            public void setFullscores(int fullscores) {
                this.fullscores = fullscores;
            }

            public int getPassscores() {
                return passscores;
            }

            public void setPassscores(int passscores) {
                this.passscores = passscores;
            }

            public int getExamtypeid() {
                return examtypeid;
            }

            public void setExamtypeid(int examtypeid) {
                this.examtypeid = examtypeid;
            }

            public Object getExamtypename() {
                return examtypename;
            }

            public void setExamtypename(Object examtypename) {
                this.examtypename = examtypename;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public int getUserscores() {
                return userscores;
            }

            public void setUserscores(int userscores) {
                this.userscores = userscores;
            }

            public boolean isUserispass() {
                return userispass;
            }

            public void setUserispass(boolean userispass) {
                this.userispass = userispass;
            }

            public Object getTeacherismarked() {
                return teacherismarked;
            }

            public void setTeacherismarked(Object teacherismarked) {
                this.teacherismarked = teacherismarked;
            }
        }

        /**
         * One group of questions. Its "additional" key is read into AdditionalBeanX, not
         * AdditionalBean, because Gson picks the class from the declared field type, not from the
         * key name.
         */
        public static class QuestionGroupsBean {

            private String name;
            /**
             * Stored as sent; nothing checks it against the scores of the questions in this group.
             */
            private int eachScores;
            private AdditionalBeanX additional;
            private List<QuestionsBean> questions;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getEachScores() {
                return eachScores;
            }

            public void setEachScores(int eachScores) {
                this.eachScores = eachScores;
            }

            public AdditionalBeanX getAdditional() {
                return additional;
            }

            public void setAdditional(AdditionalBeanX additional) {
                this.additional = additional;
            }

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            public void setQuestions(List<QuestionsBean> questions) {
                this.questions = questions;
            }

            public static class AdditionalBeanX {

                /**
                 * id and order match by field name. order is only stored, so the questionGroups
                 * list keeps the JSON array order whatever its value.
                 */
                private int id;
                private int order;
                private int basetixing;
                /**
                 * Held apart from the questions list, so nothing keeps it equal to
                 * questions.size(). A group with child-count 5 and three parsed questions keeps
                 * both values.
                 */
                @SerializedName("child-count")
                private int childcount;
                @SerializedName("user-scores")
                private int userscores;
                @SerializedName("full-scores")
                private int fullscores;
                /**
                 * Null when the key is absent; otherwise each element is an ExceptionsBean parsed
                 * from one JSON object.
                 */
                private List<ExceptionsBean> exceptions;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public int getBasetixing() {
                    return basetixing;
                }

                public void setBasetixing(int basetixing) {
                    this.basetixing = basetixing;
                }

                public int getChildcount() {
                    return childcount;
                }

                public void setChildcount(int childcount) {
                    this.childcount = childcount;
                }

                public int getUserscores() {
                    return userscores;
                }

                public void setUserscores(int userscores) {
                    this.userscores = userscores;
                }

                public int getFullscores() {
                    return fullscores;
                }

                public void setFullscores(int fullscores) {
                    this.fullscores = fullscores;
                }

                public List<ExceptionsBean> getExceptions() {
                    return exceptions;
                }

                public void setExceptions(List<ExceptionsBean> exceptions) {
                    this.exceptions = exceptions;
                }

                /**
                 * The capitalised field names are the JSON keys themselves, since Gson's default
                 * naming keeps the Java name and matching is case-sensitive, so a key className
                 * would not fill ClassName. Only ClassName and Message are String and HResult and
                 * RemoteStackIndex int; the rest are Object.
                 */
                public static class ExceptionsBean {
                    private String ClassName;
                    private Object Data;
                    private Object ExceptionMethod;
                    private int HResult;
                    private Object HelpURL;
                    private Object InnerException;
                    private String Message;
                    private int RemoteStackIndex;
                    private Object RemoteStackTraceString;
                    private Object Source;
                    private Object StackTraceString;
                    private Object WatsonBuckets;

                    public String getClassName() {
                        return ClassName;
                    }

                    public void setClassName(String ClassName) {
                        this.ClassName = ClassName;
                    }

                    public String getMessage() {
                        return Message;
                    }

                    public void setMessage(String Message) {
                        this.Message = Message;
                    }

                    public Object getData() {
                        return Data;
                    }

                    public void setData(Object Data) {
                        this.Data = Data;
                    }

                    public Object getInnerException() {
                        return InnerException;
                    }

                    public void setInnerException(Object InnerException) {
                        this.InnerException = InnerException;
                    }

                    public Object getHelpURL() {
                        return HelpURL;
                    }

                    public void setHelpURL(Object HelpURL) {
                        this.HelpURL = HelpURL;
                    }

                    public Object getStackTraceString() {
                        return StackTraceString;
                    }

                    public void setStackTraceString(Object StackTraceString) {
                        this.StackTraceString = StackTraceString;
                    }

                    public Object getRemoteStackTraceString() {
                        return RemoteStackTraceString;
                    }

                    public void setRemoteStackTraceString(Object RemoteStackTraceString) {
                        this.RemoteStackTraceString = RemoteStackTraceString;
                    }

                    public int getRemoteStackIndex() {
                        return RemoteStackIndex;
                    }

                    public void setRemoteStackIndex(int RemoteStackIndex) {
                        this.RemoteStackIndex = RemoteStackIndex;
                    }

                    public Object getExceptionMethod() {
                        return ExceptionMethod;
                    }

                    public void setExceptionMethod(Object ExceptionMethod) {
                        this.ExceptionMethod = ExceptionMethod;
                    }

                    public int getHResult() {
                        return HResult;
                    }

                    public void setHResult(int HResult) {
                        this.HResult = HResult;
                    }

                    public Object getSource() {
                        return Source;
                    }

                    public void setSource(Object Source) {
                        this.Source = Source;
                    }

                    public Object getWatsonBuckets() {
                        return WatsonBuckets;
                    }

                    public void setWatsonBuckets(Object WatsonBuckets) {
                        this.WatsonBuckets = WatsonBuckets;
                    }
                }
            }

            /**
             * One question. options, optionsLength and optionList are filled straight from their
             * own keys, so nothing keeps optionsLength equal to optionList.size() or ties
             * optionList to the options string. With optionsLength 4 and a three-item optionList,
             * both stay as given.
             */
            public static class QuestionsBean {

                private int questionType;
                private int version;
                private String options;
                private int optionsLength;
                /**
                 * The answer as sent. The user's own answer lives in AdditionalBeanXX under
                 * user-answer, and no method here compares the two.
                 */
                private String answer;
                /**
                 * analysis is Object, so a text analysis arrives as a String and a missing one as
                 * null.
                 */
                private Object analysis;
                private String questionStem;
                private int scores;
                private AdditionalBeanXX additional;
                /**
                 * Null if the key is missing; the getter returns the stored list itself, not a
                 * copy.
                 */
                private List<String> optionList;

                public int getQuestionType() {
                    return questionType;
                }

                public void setQuestionType(int questionType) {
                    this.questionType = questionType;
                }

                public int getVersion() {
                    return version;
                }

                public void setVersion(int version) {
                    this.version = version;
                }

                public String getOptions() {
                    return options;
                }

                public void setOptions(String options) {
                    this.options = options;
                }

                public int getOptionsLength() {
                    return optionsLength;
                }

                public void setOptionsLength(int optionsLength) {
                    this.optionsLength = optionsLength;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public Object getAnalysis() {
                    return analysis;
                }

                public void setAnalysis(Object analysis) {
                    this.analysis = analysis;
                }

                public String getQuestionStem() {
                    return questionStem;
                }

                public void setQuestionStem(String questionStem) {
                    this.questionStem = questionStem;
                }

                public int getScores() {
                    return scores;
                }

                public void setScores(int scores) {
                    this.scores = scores;
                }

                public AdditionalBeanXX getAdditional() {
                    return additional;
                }

                public void setAdditional(AdditionalBeanXX additional) {
                    this.additional = additional;
                }

                public List<String> getOptionList() {
                    return optionList;
                }

                public void setOptionList(List<String> optionList) {
                    this.optionList = optionList;
                }

                /**
                 * Per-question extra data, separate from the group-level AdditionalBeanX and the
                 * exam-level AdditionalBean even though all three are read from keys named
                 * additional.
                 */
                public static class AdditionalBeanXX {

                    private int id;
                    private String typeName;
                    /**
                     * level is a String, so a numeric JSON value arrives as its text, for example
                     * 2 as "2".
                     */
                    private String level;
                    @SerializedName("user-answer")
                    private String useranswer;
                    @SerializedName("user-answer-id")
                    private int useranswerid;
                    /**
                     * user-answer-result-id and user-answer-id are separate ints, and both default
                     * to 0 when absent.
                     */
                    @SerializedName("user-answer-result-id")
                    private int useranswerresultid;
                    /**
                     * Taken from the JSON, not computed. Setting useranswer or the question's
                     * answer later leaves this flag unchanged, and a missing key reads as false.
                     */
                    @SerializedName("user-iscorrect")
                    private boolean useriscorrect;
                    /**
                     * A missing key leaves 0, the same as a real score of zero.
                     */
                    @SerializedName("user-scores")
                    private int userscores;
                    private int order;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getLevel() {
                        return level;
                    }

                    public void setLevel(String level) {
                        this.level = level;
                    }

                    public String getTypeName() {
                        return typeName;
                    }

                    public void setTypeName(String typeName) {
                        this.typeName = typeName;
                    }

                    public String getUseranswer() {
                        return useranswer;
                    }

                    public void setUseranswer(String useranswer) {
                        this.useranswer = useranswer;
                    }

                    public int getUseranswerid() {
                        return useranswerid;
                    }

                    public void setUseranswerid(int useranswerid) {
                        this.useranswerid = useranswerid;
                    }

                    public int getUseranswerresultid() {
                        return useranswerresultid;
                    }

                    public void setUseranswerresultid(int useranswerresultid) {
                        this.useranswerresultid = useranswerresultid;
                    }

                    public boolean isUseriscorrect() {
                        return useriscorrect;
                    }

                    public void setUseriscorrect(boolean useriscorrect) {
                        this.useriscorrect = useriscorrect;
                    }

                    public int getUserscores() {
                        return userscores;
                    }

                    public void setUserscores(int userscores) {
                        this.userscores = userscores;
                    }

                    public int getOrder() {
                        return order;
                    }

                    public void setOrder(int order) {
                        this.order = order;
                    }
                }
            }
        }
    }
}
