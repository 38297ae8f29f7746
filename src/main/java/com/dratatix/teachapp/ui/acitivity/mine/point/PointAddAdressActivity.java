/*
 * Collects a recipient's name, phone, province/city/district and street, then creates a new
 * address or updates an existing one over the network. initView reads an "addressId" extra: a
 * non-empty id means edit mode, in which the form is prefilled from other extras and saving calls
 * refreshAddress; otherwise saving calls addAddress. The sheng, shi and qu fields are filled from
 * those extras or from the city picker's selection callback, and the save handler sends them in a
 * JSON body. A reply with code 200 posts ChangeAddressEvent on EventBus, returns RESULT_OK and
 * finishes; the back icon asks for confirmation before leaving.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.PointResponseBean;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.city.cityview.Interface.OnCityItemClickListener;
import com.dratatix.teachapp.utils.common.city.cityview.bean.CityBean;
import com.dratatix.teachapp.utils.common.city.cityview.bean.DistrictBean;
import com.dratatix.teachapp.utils.common.city.cityview.bean.ProvinceBean;
import com.dratatix.teachapp.utils.common.city.cityview.style.cityjd.JDCityConfig;
import com.dratatix.teachapp.utils.common.city.cityview.style.cityjd.JDCityPicker;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.KeyBoardManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointAddAdressActivity extends BaseActivity {
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sheng)
    EditText etSheng;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tb1)
    ToggleButton tb1;
    @BindView(R.id.bt_save)
    Button btSave;


    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Starts as PRO_CITY, but the selection callback only writes the region fields for
     * PRO_CITY_DIS, so initView switches it to PRO_CITY_DIS before the picker can be opened.
     */
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY;
    JDCityPicker cityPicker;
    /**
     * Region parts and street sent on save; they start empty and, in edit mode, are replaced by
     * the matching intent extras.
     */
    private String street = "";
    private String sheng = "";
    private String shi = "";
    private String qu = "";
    private String addressId = "";
    private boolean isDefault = false;

    @Override
    public void initView() {
        // The caller must always pass "addressId" because its length is read directly; an empty
        // string selects add mode and any other value selects edit mode.
        addressId = getIntent().getStringExtra("addressId");
        if (addressId.length() > 0) {
            sheng = getIntent().getStringExtra("sheng");
            shi = getIntent().getStringExtra("shi");
            qu = getIntent().getStringExtra("qu");
            street = getIntent().getStringExtra("street");
            isDefault = getIntent().getBooleanExtra("isDefault", false);


            etName.setText(getIntent().getStringExtra("name"));
            etPhone.setText(getIntent().getStringExtra("phone"));
            etSheng.setText(sheng);

            // The region field lists province, city and district on separate lines, so saved parts
            // "A", "B", "C" show as "A\nB\nC"; this replaces the text set just above.
            etSheng.setText(sheng + "\n" + shi + "\n" + qu);
            etDetail.setText(street);
            tb1.setChecked(isDefault);

        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });


        // The picker gets the shared jdCityConfig instance; its show type is set to three levels
        // further down, after the listener is attached.
        cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // Builds the newline-joined text and updates each region field only for levels
                // that are not null, so a missing level keeps its previous value in sheng, shi or
                // qu.
                if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                    String address = "";
                    if (province != null) {
                        address = province.getName() + "\n";
                        sheng = province.getName();
                    }
                    if (city != null) {
                        address = address + city.getName() + "\n";
                        shi = city.getName();
                    }
                    if (district != null) {
                        address = address + district.getName();
                        qu = district.getName();
                    }
                    etSheng.setText(address);

                }
            }

            @Override
            public void onCancel() {

            }
        });
        // Must run before the user taps the region field, because the selection callback ignores
        // any other show type.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
        jdCityConfig.setShowType(mWheelType);

        etSheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard through etPhone's window before opening the picker.
                KeyBoardManager.closeKeyboard(etPhone, mContext);
                cityPicker.showCityPicker();
            }
        });

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in form order and only the first empty one is reported; each
                // check tests emptiness only, not format.
                if (etName.getText().toString().length() <= 0) {
                    GlobalToast.show("请输入收件人姓名");
                } else if (etPhone.getText().toString().length() <= 0) {
                    GlobalToast.show("请输入11位手机号码");
                } else if (etSheng.getText().toString().length() <= 0) {
                    GlobalToast.show("请选择省、市、区后保存");
                } else if (etDetail.getText().toString().length() <= 0) {
                    GlobalToast.show("请输入详细地址后保存");
                } else {
                    // Disabled until a reply arrives so repeated taps cannot send duplicate
                    // requests; every callback path enables it again.
                    btSave.setEnabled(false);
                    Map<String, Object> body = new HashMap<>();
                    body.put("uId", UserInfoUtil.getUserid());
                    body.put("name", etName.getText().toString());
                    body.put("tel", etPhone.getText().toString());
                    // Region parts come from the sheng/shi/qu fields, not from the region field's
                    // text, so they reflect the last picker choice or the prefilled extras.
                    body.put("province", sheng);
                    body.put("city", shi);
                    body.put("county", qu);
                    body.put("street", etDetail.getText().toString());
                    body.put("isDefault", tb1.isChecked());

                    // The map is serialized with Gson and sent as a UTF-8 JSON request body.
                    RequestBody requestBody =
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(body));
                    if (addressId.length() > 0) {
                        //修改地址
                        ModelFactory.getMineModel().refreshAddress(addressId, requestBody, new Callback<PointResponseBean>() {
                            @Override
                            public void onResponse(Call<PointResponseBean> call, Response<PointResponseBean> response) {
                                btSave.setEnabled(true);
                                // Success needs both a parsed body and code 200; a missing body or
                                // any other code shows the network error toast and keeps the
                                // screen open.
                                if (response.body() != null && response.body().getCode() == 200) {

                                    Intent intent = new Intent();
                                    // The event is posted before finishing so screens that listen
                                    // for it can reload their address lists.
                                    EventBus.getDefault().post(new ChangeAddressEvent());
                                    setResult(RESULT_OK, intent);
                                    finish();

                                } else {
                                    btSave.setEnabled(true);
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();


                                }
                            }

                            @Override
                            public void onFailure(Call<PointResponseBean> call, Throwable t) {
                                btSave.setEnabled(true);
                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }else{

                        //添加地址
                        ModelFactory.getMineModel().addAddress(requestBody, new Callback<PointResponseBean>() {
                            @Override
                            public void onResponse(Call<PointResponseBean> call, Response<PointResponseBean> response) {
                                // Add mode follows the same success rule as edit mode, with an
                                // extra confirmation toast before finishing.
                                btSave.setEnabled(true);
                                if (response.body() != null && response.body().getCode() == 200) {

                                    Toast.makeText(mContext, "添加地址成功", Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new ChangeAddressEvent());
                                    setResult(RESULT_OK, new Intent());
                                    finish();

                                } else {
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();


                                }
                            }

                            @Override
                            public void onFailure(Call<PointResponseBean> call, Throwable t) {
                                // A transport failure only restores the button, so the user can
                                // retry with the same input.
                                btSave.setEnabled(true);
                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();

                            }
                        });

                    }


                }
            }
        });
    }

    //显示返回时的提示框
    private void showBackDialog() {
        // Tapping outside does not close the dialog; confirm finishes the activity without saving
        // and cancel only dismisses the dialog.
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_address_back);
        Button bt_confirm = (Button) dialog.findViewById(R.id.bt_confirm);
        TextView tvHint = (TextView) dialog.findViewById(R.id.tv_hint);
        tvHint.setText("确认返回后，已填写信息将不保存！");
        bt_confirm.setOnClickListener(v -> {
            finish();
        });
        Button bt_cancel = (Button) dialog.findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity, which must contain every view bound above.
        return R.layout.activity_point_add_address;
    }
}
