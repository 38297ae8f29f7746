package com.dratatix.teachapp.utils.common.city;

import android.content.Context;

import com.dratatix.teachapp.utils.GetJsonDataUtil;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.city.cityview.bean.ProvinceBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the place list of assets/province.json once and keeps it for the city picker.
 */
public class CityListLoader {
    private static final CityListLoader INSTANCE = new CityListLoader();
    private String cityJson;
    private List<ProvinceBean> proListData = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the file's text.
     */
    public void loadCityData(Context context) {
        cityJson = new GetJsonDataUtil().getJson(context, "province.json");
    }

    /**
     * Parses the provinces, with their cities and districts, from the text loadCityData read
     * (reading it first if needed).
     */
    public void loadProData(Context context) {
        if (cityJson == null) {
            loadCityData(context);
        }
        List<ProvinceBean> list = GsonInstance.getGson().fromJson(cityJson, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        proListData = list == null ? new ArrayList<ProvinceBean>() : list;
    }

    public List<ProvinceBean> getProListData() {
        return proListData;
    }
}
