/*
 * Holds one parsed province for the area picker. The picker shows getPickerViewText, which is the
 * province name, and the nested CityBean lists give the next two levels: city names, then each
 * city's area names.
 */
package com.dratatix.teachapp.engine.bean;

import com.dratatix.teachapp.engine.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json for the area picker, with its cities and their areas.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
