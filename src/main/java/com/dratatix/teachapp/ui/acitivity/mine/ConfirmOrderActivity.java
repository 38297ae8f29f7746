/*
 * Shows a one-item order summary for a class passed in through start, builds the order request in
 * initView, and submits it when the buy button is tapped. The intent extras fill both the price
 * labels and a CreateOrderBean holding a single OrderItemsBean, with full and total price both
 * equal to the passed price and a zero discount. On buy, the bean is posted as JSON to the main
 * model's createOrder under the current user's id while a centered dialog is shown. A 200 response
 * opens PayActivity with the returned order id and the price, then closes this screen.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.main.CreateOrder;
import com.dratatix.teachapp.engine.bean.main.CreateOrderBean;
import com.dratatix.teachapp.engine.bean.main.CreateResultBean;
import com.dratatix.teachapp.ui.acitivity.main.PayActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.hv_confirm_order)
    HeaderBarView hvConfirmOrder;
    @BindView(R.id.iv_confirm_img)
    ImageView ivConfirmImg;
    @BindView(R.id.tv_confirm_title)
    TextView tvConfirmTitle;
    @BindView(R.id.tv_confirm_money)
    TextView tvConfirmMoney;
    @BindView(R.id.tv_confirm_fapiao)
    TextView tvConfirmFapiao;
    @BindView(R.id.tv_confirm_jine)
    TextView tvConfirmJine;
    @BindView(R.id.tv_confirm_yuanjia)
    TextView tvConfirmYuanjia;
    @BindView(R.id.tv_confirm_youhui)
    TextView tvConfirmYouhui;
    @BindView(R.id.tv_confirm_zhifu)
    TextView tvConfirmZhifu;
    @BindView(R.id.bt_confirm_buy)
    Button btConfirmBuy;
    /**
     * The buy handler returns early only when this is -1; initView replaces it with the extra and
     * uses 0 when the extra is missing, so -1 stays only if start was given -1.
     */
    private int classID = -1;
    private String className = "";
    /**
     * A whole number as passed to start; the labels show it after a ¥ sign with no decimals, e.g.
     * 99 shows as ¥99.
     */
    private int price;
    private int classType;
    private UserinfoConfig userinfoConfig;
    private CreateOrder order;
    private CreateOrderBean orderBean;
    private String imgUrl = "";
    private int itemType;

    /**
     * All six values travel as extras; initView reads every one of them back.
     */
    public static void start(Context context, int classID, String className, int price, int classType, String imgUrl, int itemType) {
        Intent starter = new Intent(context, ConfirmOrderActivity.class);
        starter.putExtra("classID", classID);
        starter.putExtra("className", className);
        starter.putExtra("price", price);
        starter.putExtra("classType", classType);
        starter.putExtra("imgUrl", imgUrl);
        starter.putExtra("itemType", itemType);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        // The extras are read at the start of initView, before the labels and the order bean below
        // use them.
        classID = getIntent().getIntExtra("classID", 0);
        className = getIntent().getStringExtra("className");
        price = getIntent().getIntExtra("price", 0);
        classType = getIntent().getIntExtra("classType", 0);
        imgUrl = getIntent().getStringExtra("imgUrl");
        itemType = getIntent().getIntExtra("itemType", 0);

        hvConfirmOrder.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });

        tvConfirmTitle.setText(className);
        // Price, amount, original price and amount to pay all show the same value, and the
        // discount label is fixed at ¥0.00.
        tvConfirmMoney.setText("¥" + price);
        tvConfirmJine.setText("¥" + price);
        tvConfirmYuanjia.setText("¥" + price);
        tvConfirmYouhui.setText("¥0.00");
        tvConfirmZhifu.setText("¥" + price);
        // Glide loads imgUrl into the image view in the background.
        Glide.with(mContext).load(imgUrl).into(ivConfirmImg);
        // The user's address goes into the order here, and the same object's getId is used again
        // in the buy handler.
        userinfoConfig = UserInfoUtil.getUserinfo();
        orderBean = new CreateOrderBean();
        // No invoice is requested, and the invoice type, name and tax code are sent with fixed
        // values.
        orderBean.setIsNeedInvoice(false);
        orderBean.setInvoiceType(0);
        orderBean.setInvoiceName("111");
        orderBean.setTaxCode("111");
        orderBean.setAddress(userinfoConfig.getAddress());
        orderBean.setCity("");
        orderBean.setProvince("");
        orderBean.setIsAllowPresent(true);
        // Full and total price are equal because this screen applies no discount.
        orderBean.setFullPrice(price);
        orderBean.setTotalPrice(price);
        // The order holds exactly one item built from the extras, with an empty tag list.
        List<CreateOrderBean.OrderItemsBean> orderItems = new ArrayList<>();
        CreateOrderBean.OrderItemsBean orderItemsBean = new CreateOrderBean.OrderItemsBean();
        orderItemsBean.setItemType(itemType);
        orderItemsBean.setItemId(classID);
        orderItemsBean.setItemImg(imgUrl);
        orderItemsBean.setItemName(className);
        orderItemsBean.setItemPrice(price);
        orderItemsBean.setTags(new ArrayList<>());
        orderItems.add(orderItemsBean);
        orderBean.setOrderItems(orderItems);
    }

    @OnClick({R.id.tv_confirm_jine, R.id.bt_confirm_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Taps on the amount label are bound here but do nothing.
            case R.id.tv_confirm_jine:
                break;
            case R.id.bt_confirm_buy:
                //支付逻辑
                if (classID == -1)
                    return;
                // The dialog is shown before the request, and both callbacks cancel it first, so
                // it closes on every outcome.
                showCenterDialog();
                // The bean is serialized at tap time and carries the values set in initView.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(orderBean));
                Log.e("ConfirmOrderActivity", GsonInstance.getGson().toJson(orderBean));
                ModelFactory.getMainModel().createOrder(userinfoConfig.getId(), body, new Callback<CreateResultBean>() {
                    @Override
                    public void onResponse(Call<CreateResultBean> call, Response<CreateResultBean> response) {
                        cancelCenterDialog();
                        // Any non-200 status shows response.message() in a toast; a 200 leads on
                        // to payment.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                //购买成功,去支付
                                PayActivity.start(mContext,response.body().getOrderId(),price);
                                // Finishing after PayActivity starts takes this screen off the
                                // back stack.
                                finish();
                            }
                        } else {
                            Toast.makeText(mContext, "网络错误，" + response.message(), Toast.LENGTH_SHORT).show();
                            Log.e("ConfirmOrderActivity", "response.code():" + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateResultBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        Log.e("ConfirmOrderActivity", "response.code():" + t.getMessage());
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }
}
