package com.dratatix.teachapp.engine.bean.study;

/**
 * Where the user last stopped in a video (timePoint, in seconds).
 */
public class CouTrackingBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private float timePoint;

        public float getTimePoint() {
            return timePoint;
        }
    }
}
