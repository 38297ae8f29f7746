/*
 * Holds one district name; the picker builds one from a city's area string.
 */
package com.dratatix.teachapp.utils.common.city.cityview.bean;

/**
 * A district of a city.
 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
