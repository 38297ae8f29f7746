package com.dratatix.teachapp.engine.bean.mine;

/**
 * Answer of confirming a QR-code sign-in.
 */
public class QRLoginBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
