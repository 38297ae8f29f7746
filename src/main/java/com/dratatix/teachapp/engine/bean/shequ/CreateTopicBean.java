package com.dratatix.teachapp.engine.bean.shequ;

/**
 * Reply to creating a topic; code 0 means it was created.
 */
public class CreateTopicBean {
    private int code;

    public int getCode() {
        return code;
    }
}
