package com.dratatix.teachapp.ui.acitivity.message.score;

/**
 * One course score the user enters, as sent to the server.
 */
public class ScoreCommitBean {
    private int cId;
    private int planId;
    private String score;

    public void setcId(int cId) {
        this.cId = cId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
