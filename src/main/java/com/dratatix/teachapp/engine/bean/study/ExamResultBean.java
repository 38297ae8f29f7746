package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * The user's answers to a submitted paper, beside the right ones.
 */
public class ExamResultBean {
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
                private String answer;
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

                public List<SubQuestionsBean> getSubQuestions() {
                    return subQuestions;
                }

                public static class AdditionalBean {
                    private String useranswer;

                    public String getUseranswer() {
                        return useranswer;
                    }
                }

                public static class SubQuestionsBean {
                    private String answer;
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
