package com.dratatix.teachapp.engine.bean.main;

/**
 * Answer of asking for an invoice: code 200 is success.
 */
public class SubmitInvoiceBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
