/*
 * Gson parses a homework reply into a code plus a list of papers. Each paper holds question
 * groups, each group holds questions, and each question may hold sub-questions in sSubshitiList.
 * Gson binds JSON keys to field names, so getters such as getsTixing can be renamed freely, but
 * renaming a field changes the key it reads. Both questions and sub-questions have a userAnswer
 * setter, so the same tree can hold the user's answers next to the server's answer.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * Homework of a live or video lesson: its paper with question groups.
 */
public class LiveTrainBean {
    private int code;
    private List<DataModeBean> data;

    public int getCode() {
        return code;
    }

    public List<DataModeBean> getData() {
        return data;
    }

    public static class DataModeBean {
        private List<QuestionGroupsBean> questionGroups;

        public List<QuestionGroupsBean> getQuestionGroups() {
            return questionGroups;
        }

        public static class QuestionGroupsBean {
            private List<QuestionsBean> questions;

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            /**
             * This replaces the list reference outright. Later changes to the passed list show
             * through this group, and the old list is no longer held here.
             */
            public void setQuestions(List<QuestionsBean> questions) {
                this.questions = questions;
            }

            public static class QuestionsBean {
                /**
                 * This is an int, so a missing key leaves it at 0.
                 */
                private int sTixing;
                private String sTigan;
                private String sOptions;
                /**
                 * Parsed from its own key, separately from sOptions; nothing here derives one from
                 * the other.
                 */
                private List<String> optionList;
                private String answer;
                private String userAnswer;
                private String sAnalyse;
                /**
                 * This is null when the key is absent. Sub-questions can't nest further, so the
                 * tree is at most one level deep below a question.
                 */
                private List<SubQuestionsBean> sSubshitiList;

                public int getsTixing() {
                    return sTixing;
                }

                public String getsTigan() {
                    return sTigan;
                }

                public String getsOptions() {
                    return sOptions;
                }

                public List<String> getOptionList() {
                    return optionList;
                }

                public String getAnswer() {
                    return answer;
                }

                public String getUserAnswer() {
                    return userAnswer;
                }

                /**
                 * This overwrites whatever userAnswer the server sent for this question.
                 */
                public void setUserAnswer(String userAnswer) {
                    this.userAnswer = userAnswer;
                }

                public String getsAnalyse() {
                    return sAnalyse;
                }

                public List<SubQuestionsBean> getsSubshitiList() {
                    return sSubshitiList;
                }

                /**
                 * This mirrors a question's fields under sb-prefixed keys, plus options and
                 * optionList, and has no list of its own children.
                 */
                public static class SubQuestionsBean {
                    private int sbBasetype;
                    private String sbTigan;
                    private String options;
                    private List<String> optionList;
                    private String answer;
                    private String userAnswer;
                    private String sbAnalyse;

                    public int getSbBasetype() {
                        return sbBasetype;
                    }

                    public String getSbTigan() {
                        return sbTigan;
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

                    /**
                     * This overwrites the parsed userAnswer of this sub-question only; the parent
                     * question's userAnswer is left unchanged.
                     */
                    public void setUserAnswer(String userAnswer) {
                        this.userAnswer = userAnswer;
                    }

                    public String getSbAnalyse() {
                        return sbAnalyse;
                    }
                }
            }
        }
    }
}
