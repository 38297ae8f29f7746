package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply listing exam dates.
 */
public class ExamTimeBean {
}
