package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply to submitting homework.
 */
public class SubmitTrainBean {
}
