package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of saving the play position of a video; no caller reads its fields.
 */
public class SaveProgresssBean {
}
