/*
 * A mutable holder for one question's text, options, answers, score and correctness. It is filled
 * through setters and read through getters, with no checks or conversion. Ints start at 0, and the
 * strings and the option list start at null until set. questionId, fatherId, options and
 * optionSize have setters but no getters here, so they can be written but not read through this
 * class.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import java.util.List;

/**
 * One question of a mock exam or question-bank paper, flattened from the paper for paging.
 */
public class MokaoQuestionBean {
    private int questionId;
    private int questionType;
    private int fatherId;
    private String fatherType;
    private String fatherTigan;
    private String tigan;
    private String options;
    private int optionSize;
    /**
     * The list reference is stored and returned as is, so changes a caller makes through it are
     * seen by every other holder of the same list.
     */
    private List<String> optionList;
    private String answer;
    private String userAnswer;
    private String answerImg;
    private String analyse;
    /**
     * The score is kept as text, so any arithmetic on it needs parsing by the reader.
     */
    private String score;
    /**
     * An int, not a boolean; this class gives its values no meaning beyond what setCorrect stores.
     */
    private int correct;
    private int num;

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setFatherId(int fatherId) {
        this.fatherId = fatherId;
    }

    public String getFatherType() {
        return fatherType;
    }

    public void setFatherType(String fatherType) {
        this.fatherType = fatherType;
    }

    public String getFatherTigan() {
        return fatherTigan;
    }

    public void setFatherTigan(String fatherTigan) {
        this.fatherTigan = fatherTigan;
    }

    public String getTigan() {
        return tigan;
    }

    public void setTigan(String tigan) {
        this.tigan = tigan;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setOptionSize(int optionSize) {
        this.optionSize = optionSize;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
