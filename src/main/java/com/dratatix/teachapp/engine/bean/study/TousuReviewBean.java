package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply to rating how a complaint was handled.
 */
public class TousuReviewBean {
    private int code;

    public int getCode() {
        return code;
    }
}
