/*
 * Lists the user's delivery addresses and lets them add, edit, delete, set a default, or pick one
 * to return to the caller. Rows come from the server through getAddressList, which runs at start,
 * after each successful delete or default change, and after any return from the add/edit screen.
 * Adding and editing happen in PointAddAdressActivity, launched with request code 0, and the
 * chosen row is handed back through setResult. Successful deletes also post ChangeAddressEvent on
 * the default EventBus.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.AddressListBean;
import com.dratatix.teachapp.engine.bean.mine.ChangeAddressBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAddressActivity extends BaseActivity {
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Each row is built by the anonymous convert below; getAddressList replaces the adapter's
     * items wholesale rather than updating them in place.
     */
    RcQuickAdapter<AddressListBean.DataModeBean> adapter;
    /**
     * Kept as a copy of what the adapter shows; it is cleared and refilled together with the
     * adapter on every successful fetch.
     */
    List<AddressListBean.DataModeBean> dataList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAddressActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAddressActivity.this.finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-address path sends only an empty addressId, unlike the edit path, which
                // sends every field; the list reloads on return through onActivityResult.
                Intent intent = new Intent(mContext, PointAddAdressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("addressId", "");
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        });

        // convert sets fresh click listeners each time a row is bound, so every listener captures
        // that row's current item. helper is captured too, and the default toggle reads it.
        adapter = new RcQuickAdapter<AddressListBean.DataModeBean>(mContext, R.layout.item_my_address) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final AddressListBean.DataModeBean item) {
                // Name and phone are joined with four spaces, so name A and phone 123 show as "A
                // 123"; the same format is returned to the caller on selection.
                helper.getTextView(R.id.tv_name).setText(item.getName() + "    " + item.getTel());
                // The address is the four parts concatenated without separators after a fixed
                // label.
                helper.getTextView(R.id.tv_address).setText("收货地址：" + item.getProvince() + item.getCity() + item.getCounty()
                        + item.getStreet());
                helper.getImageView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PointAddAdressActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("addressId", item.getId());
                        bundle.putString("name", item.getName());
                        bundle.putString("phone", item.getTel());
                        bundle.putString("sheng", item.getProvince());
                        bundle.putString("shi", item.getCity());
                        bundle.putString("qu", item.getCounty());
                        bundle.putString("street", item.getStreet());
                        // rank 1 marks the default address, both here and in iv_sel's selected
                        // state; any other rank counts as non-default.
                        bundle.putBoolean("isDefault", item.getRank() == 1);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 0);
                    }
                });

                helper.getTextView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast appears as soon as the icon is tapped, before the server
                        // answers, and there is no confirmation step.
                        Toast.makeText(context, "删除", Toast.LENGTH_SHORT).show();
                        ModelFactory.getMineModel().deleteAddress(item.getId(), new Callback<ChangeAddressBean>() {
                            @Override
                            public void onResponse(Call<ChangeAddressBean> call, Response<ChangeAddressBean> response) {
                                if (response.body() != null && response.body().getCode() == 200) {
                                    // On success the list is fetched again rather than the row
                                    // being removed locally, and ChangeAddressEvent tells other
                                    // EventBus subscribers that the address set changed.
                                    getAddressList();
                                    EventBus.getDefault().post(new ChangeAddressEvent());
                                } else {
                                    Toast.makeText(context, "删除地址失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ChangeAddressBean> call, Throwable t) {
                                Toast.makeText(context, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

                // iv_sel's selected flag mirrors rank == 1, and it is what the default toggle
                // below checks.
                helper.getImageView(R.id.iv_sel).setSelected(item.getRank() == 1);
                helper.getView(R.id.layout_default).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the current default only shows a toast and sends no request.
                        if (helper.getImageView(R.id.iv_sel).isSelected()) {
                            Toast.makeText(context, "该地址已为默认地址", Toast.LENGTH_SHORT).show();
                        } else {
                            ModelFactory.getMineModel().changeDefaultAddress(item.getId(), new Callback<ChangeAddressBean>() {
                                @Override
                                public void onResponse(Call<ChangeAddressBean> call, Response<ChangeAddressBean> response) {
                                    if (response.body() != null && response.body().getCode() == 200) {
                                        // Refetching moves the selected mark, because row states
                                        // are rebuilt from the rank values the server returns.
                                        getAddressList();
                                    } else {
                                        Toast.makeText(context, "更新默认地址失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ChangeAddressBean> call, Throwable t) {
                                    Toast.makeText(context, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });

                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The result key is "addressID", which differs in case from the
                        // "addressId" extra sent to the edit screen, so callers must read this
                        // exact key. The address and name strings use the same concatenation as
                        // the row text.
                        bundle.putString("addressID", item.getId());
                        bundle.putString("address", item.getProvince() + item.getCity() + item.getCounty()
                                + item.getStreet());
                        bundle.putString("name", item.getName() + "    " + item.getTel());
                        // Row taps always set RESULT_OK and close the screen, even when the
                        // activity was opened through start rather than for a result.
                        MyAddressActivity.this.setResult(RESULT_OK, new Intent().putExtras(bundle));
                        MyAddressActivity.this.finish();
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Initial load; later loads come from delete, default change and onActivityResult.
        getAddressList();
    }

    /**
     * Fetches the address list again. Rows are replaced when the server returns code 200, and
     * emptied if it lists no address; layoutEmpty is shown whenever no address is listed.
     */
    private void getAddressList() {
        ModelFactory.getMineModel().getUserAddressList(UserInfoUtil.getUserid(), new Callback<AddressListBean>() {
            @Override
            public void onResponse(Call<AddressListBean> call, Response<AddressListBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // With code 200 and, say, three addresses, the empty view is hidden, and both
                    // dataList and the adapter are cleared and then refilled with those three
                    // rows.
                    if (response.body().getDataMode().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        dataList.clear();
                        dataList.addAll(response.body().getDataMode());
                        adapter.clear();
                        adapter.addAll(dataList);
                    } else {
                        dataList.clear();
                        adapter.clear();
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-200 body shows the empty view while leaving any earlier rows in the
                    // adapter.
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<AddressListBean> call, Throwable t) {
                // Transport failures also leave existing rows in place behind the empty view.
                layoutEmpty.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every return reloads the list whatever requestCode or resultCode is, so a cancelled edit
        // still triggers a fetch.
        super.onActivityResult(requestCode, resultCode, data);
        getAddressList();
    }
}
