/*
 * Holds a homework paper: a name, an integer totalScores, and question groups. The groups hold
 * questions with a type, a stem, an options string, an answer, and optional sub-questions. Unlike
 * LiveTrainBean, questions keep their options as one string and carry no user answer.
 * Sub-questions hold only a stem and options. setQuestions is the only mutator, and it swaps a
 * group's whole list.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

/**
 * A homework paper as passed between the homework screens.
 */
public class TrainBean {
    private String name;
    private int totalScores;
    private List<QuestionGroupsBean> questionGroups;

    public String getName() {
        return name;
    }

    public int getTotalScores() {
        return totalScores;
    }

    public List<QuestionGroupsBean> getQuestionGroups() {
        return questionGroups;
    }

    public static class QuestionGroupsBean {
        private List<QuestionsBean> questions;

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        /**
         * This replaces the list reference, so the group then shares the caller's list rather than
         * holding a copy.
         */
        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        public static class QuestionsBean {
            private int questionType;
            private String questionStem;
            /**
             * Options are stored as one string, with no split list beside them.
             */
            private String options;
            private String answer;
            private List<SubQuestionsBean> subQuestions;

            public int getQuestionType() {
                return questionType;
            }

            public String getQuestionStem() {
                return questionStem;
            }

            public String getOptions() {
                return options;
            }

            public String getAnswer() {
                return answer;
            }

            public List<SubQuestionsBean> getSubQuestions() {
                return subQuestions;
            }

            /**
             * A sub-question has no answer or type of its own; only its stem and options are held.
             */
            public static class SubQuestionsBean {
                private String questionStem;
                private String options;

                public String getQuestionStem() {
                    return questionStem;
                }

                public String getOptions() {
                    return options;
                }
            }
        }
    }
}
