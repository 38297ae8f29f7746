package com.dratatix.teachapp.engine.bean.mine;

/**
 * How many pieces of a goods item the user may take: by stock, the user's points and the limit.
 */
public class GoodsAllowCountBean {

    private int code;
    private DataModeBean dataMode;

    public int getCode() {
        return code;
    }

    public DataModeBean getDataMode() {
        return dataMode;
    }

    public static class DataModeBean {

        private int maxAllowCount;
        private long needPoints;
        private int userRemainPoints;
        private int goodsRemainCount;

        public int getMaxAllowCount() {
            return maxAllowCount;
        }

        public long getNeedPoints() {
            return needPoints;
        }

        public int getUserRemainPoints() {
            return userRemainPoints;
        }

        public int getGoodsRemainCount() {
            return goodsRemainCount;
        }
    }
}
