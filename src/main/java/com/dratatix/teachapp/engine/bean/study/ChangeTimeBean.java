package com.dratatix.teachapp.engine.bean.study;

/**
 * One live class a lesson can be moved to; choose marks the picked one.
 */
public class ChangeTimeBean {
    private String liveid;
    private String name;
    private String time;
    private boolean choose;

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
