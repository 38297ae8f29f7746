package com.dratatix.teachapp.utils.common.city.cityview.bean;

import java.util.List;

/**
 * A province of assets/province.json with its cities.
 */
public class ProvinceBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return cityList;
    }
}
