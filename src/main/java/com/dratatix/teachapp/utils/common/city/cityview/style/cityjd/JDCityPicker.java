/*
 * Builds a bottom dialog of two or three side-by-side lists from the places CityListLoader holds.
 * init must run first, and the listener is read only when the user picks or closes. The click
 * handlers share the chosen province and a picked flag through one-element arrays.
 */
package com.dratatix.teachapp.utils.common.city.cityview.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dratatix.teachapp.utils.common.city.CityListLoader;
import com.dratatix.teachapp.utils.common.city.cityview.Interface.OnCityItemClickListener;
import com.dratatix.teachapp.utils.common.city.cityview.bean.CityBean;
import com.dratatix.teachapp.utils.common.city.cityview.bean.DistrictBean;
import com.dratatix.teachapp.utils.common.city.cityview.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a column each for province, city and district (no district column under
 * PRO_CITY). Picking in one column fills the next; picking in the last one reports the place and
 * closes. Closing it otherwise reports onCancel.
 */
public class JDCityPicker {
    /**
     * Set by init; every view showCityPicker builds uses it, so init must come first.
     */
    private Context context;
    private JDCityConfig config = new JDCityConfig();
    /**
     * Called with no null check on a pick and on close, so it must be set before the dialog is
     * shown.
     */
    private OnCityItemClickListener listener;

    /**
     * Loads the place list if it is not loaded yet.
     */
    public void init(Context context) {
        this.context = context;
        // The loader is shared, so a list loaded by an earlier picker is reused; an empty result
        // is loaded again on the next init.
        if (CityListLoader.getInstance().getProListData().isEmpty()) {
            CityListLoader.getInstance().loadProData(context);
        }
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final boolean withDistrict = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS;
        final List<ProvinceBean> provinces = CityListLoader.getInstance().getProListData();
        // One-element arrays let the click lambdas share and change these values; province holds
        // the last province picked, and the city handler reads it.
        final ProvinceBean[] province = new ProvinceBean[1];
        // Set before each dismiss that follows a pick, so the dismiss listener can tell a pick
        // from a cancel.
        final boolean[] picked = new boolean[1];

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("选择地区");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        LinearLayout columns = new LinearLayout(context);
        // The columns take half the screen height; 1920 pixels gives 960.
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2));

        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean p : provinces) {
            provinceNames.add(p.getName());
        }
        ListView provinceList = addColumn(columns, provinceNames);
        final ListView cityList = addColumn(columns, new ArrayList<String>());
        // A null district column is how the city handler knows it is under PRO_CITY.
        final ListView districtList = withDistrict ? addColumn(columns, new ArrayList<String>()) : null;

        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            province[0] = provinces.get(position);
            List<String> names = new ArrayList<>();
            for (CityBean c : province[0].getCity()) {
                names.add(c.getName());
            }
            cityList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
            // Clears the districts of the city picked before, so a district of another province
            // cannot be chosen.
            if (districtList != null) {
                districtList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>()));
            }
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            // The city column is filled only after a province pick, so province[0] is set and
            // position indexes its cities.
            final CityBean city = province[0].getCity().get(position);
            if (districtList == null) {
                picked[0] = true;
                dialog.dismiss();
                listener.onSelected(province[0], city, null);
                return;
            }
            districtList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, city.getArea()));
            // Replaced on each city pick so the handler uses the city picked last;
            // districtPosition indexes that city's area names.
            districtList.setOnItemClickListener((p, v, districtPosition, i) -> {
                picked[0] = true;
                dialog.dismiss();
                listener.onSelected(province[0], city, new DistrictBean(city.getArea().get(districtPosition)));
            });
        });
        // Runs on every close, the back key included; onCancel goes out only when no place was
        // picked.
        dialog.setOnDismissListener(d -> {
            if (!picked[0]) {
                listener.onCancel();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private ListView addColumn(LinearLayout columns, List<String> names) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        // Zero width with weight 1 splits the width equally: halves under PRO_CITY, thirds
        // otherwise.
        columns.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return listView;
    }
}
