package com.dratatix.teachapp.engine.bean.main;

/**
 * Whether a course's video has segments; no caller reads its fields.
 */
public class HaveSegmentBean {
}
