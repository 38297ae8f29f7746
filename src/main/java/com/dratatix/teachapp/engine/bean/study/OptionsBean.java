package com.dratatix.teachapp.engine.bean.study;

/**
 * One option of a combined question as the server sends it.
 */
public class OptionsBean {
    private String text;

    public String getText() {
        return text;
    }
}
