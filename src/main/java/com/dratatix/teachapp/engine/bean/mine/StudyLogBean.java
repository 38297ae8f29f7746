package com.dratatix.teachapp.engine.bean.mine;

/**
 * A course in the user's study records; no caller reads its fields.
 */
public class StudyLogBean {
}
