package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply with a past exam paper.
 */
public class TempExamBean {
}
