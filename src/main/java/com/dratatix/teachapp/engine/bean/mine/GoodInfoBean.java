/*
 * Holds one goods item: an int code plus a DataModeBean with a text id, an int price, long point
 * and stock counts, and two lists of image addresses.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * A goods item of the points shop: price in yuan, needPoints per piece, stock left, its pictures
 * and description images.
 */
public class GoodInfoBean {

    private int code;
    private DataModeBean dataMode;

    public int getCode() {
        return code;
    }

    public DataModeBean getDataMode() {
        return dataMode;
    }

    public static class DataModeBean {

        private String id;
        private String title;
        private int price;
        /**
         * A long, as is remainCount, so multiplying it by an int piece count stays in long: 3
         * pieces at 1500 points gives 4500.
         */
        private long needPoints;
        private long remainCount;
        private String defaultIcon;
        /**
         * otherIcons and describe are returned as stored and are null when not filled, so check
         * before iterating.
         */
        private List<String> otherIcons;
        private List<String> describe;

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

        public long getRemainCount() {
            return remainCount;
        }

        public String getDefaultIcon() {
            return defaultIcon;
        }

        public List<String> getOtherIcons() {
            return otherIcons;
        }

        public List<String> getDescribe() {
            return describe;
        }
    }
}
