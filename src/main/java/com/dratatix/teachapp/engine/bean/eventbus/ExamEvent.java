/*
 * Pairs a position with an answer string, both fixed at construction because the class has no
 * setters.
 */
package com.dratatix.teachapp.engine.bean.eventbus;

public class ExamEvent {
    private int position;
    private String answer;

    public ExamEvent(int position, String answer) {
        this.position = position;
        this.answer = answer;
    }

    public int getPosition() {
        return position;
    }

    public String getAnswer() {
        return answer;
    }
}
