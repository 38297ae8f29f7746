package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of the points shop's changes (order, address, receipt): code 200 is success.
 */
public class PointResponseBean {

    private int code;

    public int getCode() {
        return code;
    }
}
