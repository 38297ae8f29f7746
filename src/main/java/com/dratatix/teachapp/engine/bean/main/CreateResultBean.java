package com.dratatix.teachapp.engine.bean.main;

/**
 * The order createOrder made: its id, for paying it.
 */
public class CreateResultBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
