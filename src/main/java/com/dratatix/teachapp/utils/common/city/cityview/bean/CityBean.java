package com.dratatix.teachapp.utils.common.city.cityview.bean;

import java.util.List;

/**
 * A city of assets/province.json with the names of its districts.
 */
public class CityBean {
    private String name;
    private List<String> area;

    public String getName() {
        return name;
    }

    public List<String> getArea() {
        return area;
    }
}
