package com.dratatix.teachapp.engine.bean.study;

/**
 * Unread count for the message tab at position; 0 hides its badge.
 */
public class TabEvent {
    private int position;
    private int num;

    public TabEvent(int position, int num) {
        this.position = position;
        this.num = num;
    }

    public int getPosition() {
        return position;
    }

    public int getNum() {
        return num;
    }
}
