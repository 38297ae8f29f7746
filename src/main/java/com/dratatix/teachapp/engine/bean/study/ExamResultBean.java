/*
 * Gson reads a paper-result reply into these classes: a success flag and error text at the top,
 * then data, which holds question groups of questions, and each question may hold sub-questions.
 * Each question and each sub-question pairs the correct answer with the user's answer, which sits
 * inside a nested additional object. Gson maps JSON keys to field names, except user-answer, which
 * the annotation binds. The getters return the parsed references and do no copying or checking.
 */
package com.dratatix.teachapp.engine.bean.study;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's answers to a submitted paper, beside the right ones. The questions' stems, options and analyses
 * are kept too, unread here: ExamResultActivity hands the whole answer on as JSON that ExamParseActivity reads
 * as an ExamContentBean.
 */
public class ExamResultBean {
    /**
     * Read from the key isSuccess. Gson binds to fields, not getters, so the getter's name has no
     * effect on parsing.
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
                /**
                 * This is an int, so it stays 0 when the key is absent.
                 */
                private int questionType;
                private String questionStem;
                private List<String> optionList;
                private String answer;
                private String analysis;
                private AdditionalBean additional;
                private List<SubQuestionsBean> subQuestions;

                public int getQuestionType() {
                    return questionType;
                }

                public String getAnswer() {
                    return answer;
                }

                public AdditionalBean getAdditional() {
                    return additional;
                }

                /**
                 * This is null when the reply has no subQuestions key, so callers must check
                 * before they iterate.
                 */
                public List<SubQuestionsBean> getSubQuestions() {
                    return subQuestions;
                }

                public static class AdditionalBean {
                    /**
                     * The key contains a hyphen, which no Java field name can hold, so this
                     * annotation binds it. Without the annotation Gson would look for a useranswer
                     * key and leave the user's answer null.
                     */
                    @SerializedName("user-answer")
                    private String useranswer;

                    public String getUseranswer() {
                        return useranswer;
                    }
                }

                /**
                 * Each sub-question reuses the same AdditionalBean type, so its user answer is
                 * read the same way as a top-level one.
                 */
                public static class SubQuestionsBean {
                    private int questionType;
                    private String questionStem;
                    private String options;
                    private List<String> optionList;
                    private String answer;
                    private String analysis;
                    private AdditionalBean additional;

                    public String getAnswer() {
                        return answer;
                    }

                    public AdditionalBean getAdditional() {
                        return additional;
                    }
                }
            }
        }
    }
}
