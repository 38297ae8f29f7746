/*
 * Holds a list answer: an int code plus a list of DataModeBean addresses, each with a text id and
 * an int rank. Nothing here picks a default address or validates fields; whoever reads the list
 * does that.
 */
package com.dratatix.teachapp.engine.bean.mine;

import java.util.List;

/**
 * The user's delivery addresses; rank 1 marks the default one.
 */
public class AddressListBean {

    private int code;
    private List<DataModeBean> dataMode;

    public int getCode() {
        return code;
    }

    public List<DataModeBean> getDataMode() {
        return dataMode;
    }

    public static class DataModeBean {

        /**
         * A String id, unlike the int ids elsewhere in this package, so compare it with equals,
         * not ==.
         */
        private String id;
        private String name;
        private String tel;
        private String province;
        private String city;
        private String county;
        private String street;
        /**
         * A bare int; no method here orders or filters the list by it.
         */
        private int rank;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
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

        public int getRank() {
            return rank;
        }
    }
}
