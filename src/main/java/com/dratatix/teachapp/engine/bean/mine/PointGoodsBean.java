/*
 * Holds points-shop goods as a list of DataModeBean entries under an int code. Each entry is a
 * lighter form of GoodInfoBean's item, with a purchased count but no stock, extra images or
 * description.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * A list of goods of the points shop.
 */
public class PointGoodsBean {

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
        private String title;
        private int price;
        /**
         * A long, as needPoints is in GoodInfoBean, so the same item reads the same type in both
         * beans.
         */
        private long needPoints;
        private int purchasedCount;
        private String defaultIcon;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public long getNeedPoints() {
            return needPoints;
        }

        public int getPurchasedCount() {
            return purchasedCount;
        }

        public String getDefaultIcon() {
            return defaultIcon;
        }
    }
}
