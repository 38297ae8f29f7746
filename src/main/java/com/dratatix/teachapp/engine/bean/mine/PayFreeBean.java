package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of claiming a free course.
 */
public class PayFreeBean {

    private boolean isSuccess;

    public boolean isIsSuccess() {
        return isSuccess;
    }
}
