package com.dratatix.teachapp.utils.common.city.cityview.Interface;

import com.dratatix.teachapp.utils.common.city.cityview.bean.CityBean;
import com.dratatix.teachapp.utils.common.city.cityview.bean.DistrictBean;
import com.dratatix.teachapp.utils.common.city.cityview.bean.ProvinceBean;

/**
 * What the city picker reports: the chosen place (district null when only province and city are
 * picked), or that it was closed without a choice.
 */
public interface OnCityItemClickListener {
    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
