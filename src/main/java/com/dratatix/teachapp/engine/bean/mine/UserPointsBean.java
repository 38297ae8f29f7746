/*
 * Holds the user's points as an int remained and a text level name, inside one DataModeBean under
 * an int code.
 */
package com.dratatix.teachapp.engine.bean.mine;

/**
 * The user's points left and level.
 */
public class UserPointsBean {

    private int code;
    private DataModeBean dataMode;

    public int getCode() {
        return code;
    }

    public DataModeBean getDataMode() {
        return dataMode;
    }

    public static class DataModeBean {

        /**
         * An int here, while goods points elsewhere are long.
         */
        private int remained;
        private String levelName;

        public int getRemained() {
            return remained;
        }

        public String getLevelName() {
            return levelName;
        }
    }
}
