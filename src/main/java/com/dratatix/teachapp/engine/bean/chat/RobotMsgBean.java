package com.dratatix.teachapp.engine.bean.chat;

/**
 * A topic of ready questions in the teacher chat: position is the topic, location the page shown.
 */
public class RobotMsgBean {

    private int position;
    private int location;

    public RobotMsgBean(int position, int location) {
        this.position = position;
        this.location = location;
    }

    public int getPosition() {
        return position;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
