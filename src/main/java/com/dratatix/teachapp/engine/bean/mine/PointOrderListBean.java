/*
 * Holds the list form of points-shop orders: an int code and DataModeBean entries. Each entry has
 * its own text id and goodsId, a count, a price, points and a ready status label.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * The user's orders of the points shop.
 */
public class PointOrderListBean {

    private int code;
    private List<DataModeBean> dataMode;

    public int getCode() {
        return code;
    }

    public List<DataModeBean> getDataMode() {
        return dataMode;
    }

    public static class DataModeBean {

        private String id;
        /**
         * Text, matching the String id of GoodInfoBean and PointGoodsBean entries.
         */
        private String goodsId;
        private String goodsTitle;
        private String goodsIcon;
        private int goodsCount;
        /**
         * An int price next to a long totalPoints; nothing here derives one from the other.
         */
        private int price;
        private long totalPoints;
        private String statusName;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public int getPrice() {
            return price;
        }

        public long getTotalPoints() {
            return totalPoints;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
