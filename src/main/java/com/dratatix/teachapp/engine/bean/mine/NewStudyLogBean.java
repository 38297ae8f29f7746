package com.dratatix.teachapp.engine.bean.mine;

/**
 * A page of the user's study records in detail; no caller reads its fields.
 */
public class NewStudyLogBean {
}
