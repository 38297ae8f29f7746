package com.dratatix.teachapp.engine;

/**
 * 课程类型；课程，视频，直播，考试，周四，周五，周六
 */
public class ClassType {
    /**
     * 课程
     */
    public static final int CLASS = 0;
    /**
     * 视频
     */
    public static final int VIDEO = 1;
    /**
     * 直播
     */
    public static final int LIVE = 2;
    /**
     * 考试
     */
    public static final int EXAM = 3;

    /**
     * 周四
     */
    public static final int THURSDAY = 4;

    /**
     * 周五
     */
    public static final int FRIDAY = 5;

    /**
     * 周六
     */
    public static final int SATURDAY = 6;
}
