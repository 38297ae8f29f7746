/*
 * Holds one points-shop order in detail: an int code and a DataModeBean. It carries the goods,
 * their count and points, the receiver and address, an express number and two time strings. The
 * state comes only as text in statusName; no numeric status is kept here.
 */
package com.dratatix.teachapp.engine.bean.mine;

/**
 * An order of the points shop: the goods, the receiver, its state and times.
 */
public class PointOrderInfoBean {

    private int code;
    private DataModeBean dataMode;

    public int getCode() {
        return code;
    }

    public DataModeBean getDataMode() {
        return dataMode;
    }

    public static class DataModeBean {

        private String statusName;
        private String goodsTitle;
        private String goodsIcon;
        /**
         * goodsPrice and goodsCount are ints while totalPoints is a long, and nothing here
         * computes totalPoints from the others or checks it against them.
         */
        private int goodsPrice;
        private int goodsCount;
        private long totalPoints;
        private String receiverName;
        private String receiverTel;
        /**
         * The address is four separate strings. Joining them (province + city + county + street)
         * is left to the caller, and string concatenation prints any unfilled part as "null".
         */
        private String province;
        private String city;
        private String county;
        private String street;
        /**
         * Null when not filled, so check it before showing it.
         */
        private String expressNo;
        private String addTime;
        /**
         * Text, like addTime; nothing here orders or compares the two times.
         */
        private String receiveTime;

        public String getStatusName() {
            return statusName;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public long getTotalPoints() {
            return totalPoints;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getStreet() {
            return street;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getReceiveTime() {
            return receiveTime;
        }
    }
}
