package com.dratatix.teachapp.engine.bean.study;

/**
 * Reply to reporting an error in a notice.
 */
public class MsgReportErrorBean {
    private int code;

    public int getCode() {
        return code;
    }
}
