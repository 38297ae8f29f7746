package com.dratatix.teachapp.engine.bean.main;

/**
 * A teacher of the teacher list; no caller reads its fields.
 */
public class TeacherBean {
}
