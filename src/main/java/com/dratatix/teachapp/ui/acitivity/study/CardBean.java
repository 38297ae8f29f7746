/*
 * A plain holder of one answer-card slot, with only getters and setters; its fields start at 0,
 * null and false until set.
 */
package com.dratatix.teachapp.ui.acitivity.study;

/**
 * One slot of the answer card: its position, question type and answer.
 */
public class CardBean {
    private int position;
    private int type;
    private String answer;
    /**
     * Starts false; nothing in this class changes it except setAdd.
     */
    private boolean add;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
