/*
 * Holds one course order: a text id, user, time, two status flags and a total price, a numeric
 * fullPrice, and a list of OrderItemsBean items. The flags and most prices are strings, so callers
 * compare them as text.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * A course order: isOrderFinish "1" paid (a buyer whose order shows "2" counts as a student),
 * isOrderExpired "1" timed out; prices as text except fullPrice.
 */
public class OrderListBean {

    private String orderId;
    private String userName;
    private String orderTime;
    /**
     * A String flag, so a check written as "1".equals(getIsOrderFinish()) gives false rather than
     * a null pointer when the field is not filled.
     */
    private String isOrderFinish;
    private String isOrderExpired;
    private String totalPrice;
    /**
     * The only price held as a double here; totalPrice and itemPrice are text and must be parsed
     * before they can be added to it.
     */
    private double fullPrice;
    private List<OrderItemsBean> orderItems;

    public String getOrderId() {
        return orderId;
    }

    public String getUserName() {
        return userName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getIsOrderFinish() {
        return isOrderFinish;
    }

    public String getIsOrderExpired() {
        return isOrderExpired;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public double getFullPrice() {
        return fullPrice;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public static class OrderItemsBean {

        private int itemId;
        private String itemName;
        private String itemImg;
        private String itemPrice;

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemImg() {
            return itemImg;
        }

        public String getItemPrice() {
            return itemPrice;
        }
    }
}
