/*
 * Builds the order body on the app side. Only setters are shown, so the caller fills each field
 * one by one and the object is then written out as JSON. The buyer and invoice fields sit beside
 * the prices, and orderItems lists what is bought, each item with type, id, image, name, price and
 * tags.
 */
package com.dratatix.teachapp.engine.bean.main;

import java.util.List;

/**
 * The order sent to createOrder as JSON: buyer, invoice wish, prices and the items bought.
 */
public class CreateOrderBean {

    /**
     * Fields never set keep Java defaults (false, 0 or null), and the JSON carries those unless
     * the writer omits nulls.
     */
    private boolean isNeedInvoice;
    private int invoiceType;
    private String invoiceName;
    private String taxCode;
    private String address;
    private String city;
    private String province;
    private boolean isAllowPresent;
    /**
     * fullPrice and totalPrice are set separately and nothing here ties them to the items, so the
     * caller keeps them in step; for example, items at 100 and 200 give 300.
     */
    private int fullPrice;
    private int totalPrice;
    private List<OrderItemsBean> orderItems;

    public void setIsNeedInvoice(boolean isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setIsAllowPresent(boolean isAllowPresent) {
        this.isAllowPresent = isAllowPresent;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The list is stored as given, not copied, so later changes to it show up in the order.
     */
    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public static class OrderItemsBean {

        private int itemType;
        private int itemId;
        private String itemImg;
        private String itemName;
        private int itemPrice;
        private List<String> tags;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemPrice(int itemPrice) {
            this.itemPrice = itemPrice;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
