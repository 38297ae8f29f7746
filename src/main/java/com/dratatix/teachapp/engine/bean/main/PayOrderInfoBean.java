package com.dratatix.teachapp.engine.bean.main;

/**
 * The payment of an order: result is the address of its payment page.
 */
public class PayOrderInfoBean {

    private boolean isSuccess;
    private String result;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getResult() {
        return result;
    }
}
