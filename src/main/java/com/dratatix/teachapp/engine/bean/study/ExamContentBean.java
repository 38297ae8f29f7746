/*
 * Holds an exam paper reply: an isSuccess flag, an error string and a DataBean with a list of
 * question groups. Each group lists questions, and each question can list sub-questions. Both
 * questions and sub-questions have a type, stem, options, answer, analysis and an AdditionalBean.
 * The AdditionalBean's user answer is the only value here with a setter, so it is the one part of
 * a paper that can change after reading.
 */
package com.dratatix.teachapp.engine.bean.study;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A paper of the exam list: groups of questions, each possibly with sub-questions.
 */
public class ExamContentBean {
    /**
     * There is no int code here. The field is named isSuccess, so its getter is isIsSuccess.
     */
    private boolean isSuccess;
    private String error;
    private DataBean data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<QuestionGroupsBean> questionGroups;

        public List<QuestionGroupsBean> getQuestionGroups() {
            return questionGroups;
        }

        public static class QuestionGroupsBean {
            private List<QuestionsBean> questions;

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            public static class QuestionsBean {
                private int questionType;
                private String questionStem;
                /**
                 * A list of option strings. Sub-questions have this list and also a single options
                 * string.
                 */
                private List<String> optionList;
                private String answer;
                private String analysis;
                /**
                 * Shared AdditionalBean type, also used by SubQuestionsBean.
                 */
                private AdditionalBean additional;
                private List<SubQuestionsBean> subQuestions;

                public int getQuestionType() {
                    return questionType;
                }

                public String getQuestionStem() {
                    return questionStem;
                }

                public List<String> getOptionList() {
                    return optionList;
                }

                public String getAnswer() {
                    return answer;
                }

                public String getAnalysis() {
                    return analysis;
                }

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public List<SubQuestionsBean> getSubQuestions() {
                    return subQuestions;
                }

                public static class AdditionalBean {
                    /**
                     * A JSON key containing a hyphen cannot be a Java field name, so Gson's
                     * SerializedName maps the key "user-answer" onto useranswer for both reading
                     * and writing.
                     */
                    @SerializedName("user-answer")
                    private String useranswer;

                    public String getUseranswer() {
                        return useranswer;
                    }

                    /**
                     * The only setter in the paper, so the user's answer can be stored on the
                     * question or sub-question it belongs to.
                     */
                    public void setUseranswer(String useranswer) {
                        this.useranswer = useranswer;
                    }
                }

                /**
                 * Has no subQuestions field of its own, so nesting stops one level below a
                 * question.
                 */
                public static class SubQuestionsBean {
                    private int questionType;
                    private String questionStem;
                    private String options;
                    private List<String> optionList;
                    private String answer;
                    private String analysis;
                    private AdditionalBean additional;

                    public int getQuestionType() {
                        return questionType;
                    }

                    public String getQuestionStem() {
                        return questionStem;
                    }

                    public String getOptions() {
                        return options;
                    }

                    public List<String> getOptionList() {
                        return optionList;
                    }

                    public String getAnswer() {
                        return answer;
                    }

                    public String getAnalysis() {
                        return analysis;
                    }

                    public AdditionalBean getAdditional() {
                        return additional;
                    }
                }
            }
        }
    }
}
