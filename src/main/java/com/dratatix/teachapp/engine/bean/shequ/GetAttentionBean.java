package com.dratatix.teachapp.engine.bean.shequ;

/**
 * Reply to the follow-state lookup between two users.
 */
public class GetAttentionBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
