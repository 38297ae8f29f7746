package com.dratatix.teachapp.engine.bean.study;

/**
 * One live class of a course in the exam-slot plan; choosed is "yes" for the picked one.
 */
public class ChangeTimeBeanNew {
    private String liveid;
    private String name;
    private String time;
    private String types;
    private String choosed;

    public String getLiveid() {
        return liveid;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getTypes() {
        return types;
    }

    public String getChoosed() {
        return choosed;
    }

    public void setChoosed(String choosed) {
        this.choosed = choosed;
    }
}
