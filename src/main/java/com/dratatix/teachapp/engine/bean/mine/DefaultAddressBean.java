/*
 * Holds a single address answer: an int code and one DataModeBean. getDataMode returns null
 * whenever that field was not filled, so check it before reading fields.
 */
package com.dratatix.teachapp.engine.bean.mine;

/**
 * The user's default delivery address, none when dataMode is null.
 */
public class DefaultAddressBean {

    private int code;
    private DataModeBean dataMode;

    public int getCode() {
        return code;
    }

    public DataModeBean getDataMode() {
        return dataMode;
    }

    /**
     * Unlike AddressListBean's entries it has no tel or rank field, so this answer cannot supply a
     * phone number.
     */
    public static class DataModeBean {

        private String id;
        private String name;
        private String province;
        private String city;
        private String county;
        private String street;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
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
    }
}
