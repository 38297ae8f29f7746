package com.dratatix.teachapp.engine.bean.study;

/**
 * An exam entry of the older exam-registration screens.
 */
public class ExamBean {
}
