/*
 * Holds one question's data in mutable fields, each with a getter and a setter, so it can be built
 * one field at a time. position is an int the caller sets. options, answer, userAnswer and
 * analysis are plain strings with no structure imposed here.
 */
package com.dratatix.teachapp.engine.bean.study;

/**
 * One question of a homework report: question, options, answers and analysis.
 */
public class ReportBean {
    /**
     * This defaults to 0 until setPosition is called, so an unset instance reports position 0.
     */
    private int position;
    private String question;
    private String options;
    private String answer;
    private String userAnswer;
    private String analysis;
    /**
     * This starts false in each new instance until setChoose changes it.
     */
    private boolean choose;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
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

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
