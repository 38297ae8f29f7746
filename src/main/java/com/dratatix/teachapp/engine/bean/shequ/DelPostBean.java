package com.dratatix.teachapp.engine.bean.shequ;

/**
 * Reply to deleting a post.
 */
public class DelPostBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
