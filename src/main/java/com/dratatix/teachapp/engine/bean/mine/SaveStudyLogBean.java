package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of saving a study record; no caller reads its fields.
 */
public class SaveStudyLogBean {
}
