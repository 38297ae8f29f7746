/*
 * Displays one order's details from the JSON string given to start, which Gson decodes into an
 * OrderListBean. initView parses the expired and finished flags to ints and uses them to pick the
 * status icon and three status texts. It then fills in the prices, the first item's name and
 * image, the user name, the order id and a reformatted order time. onViewClicked opens payment,
 * the course page for the first item, or the customer screen, each using fields of the decoded
 * order.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.mine.OrderListBean;
import com.dratatix.teachapp.ui.acitivity.main.ClassInfoActivity;
import com.dratatix.teachapp.ui.acitivity.main.PayActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.iv_orderinfo_img)
    ImageView ivOrderinfoImg;
    @BindView(R.id.tv_orderinfo_name)
    TextView tvOrderinfoName;
    @BindView(R.id.tv_orderinfo_zhuanye)
    TextView tvOrderinfoZhuanye;
    @BindView(R.id.tv_orderinfo_zhanghao)
    TextView tvOrderinfoZhanghao;
    @BindView(R.id.tv_orderinfo_youhui)
    TextView tvOrderinfoYouhui;
    @BindView(R.id.tv_orderinfo_shijian)
    TextView tvOrderinfoShijian;
    @BindView(R.id.tv_orderinfo_detail)
    TextView tvOrderinfoDetail;
    @BindView(R.id.tv_orderinfo_jine)
    TextView tvOrderinfoJine;
    @BindView(R.id.tv_orderinfo_fukuan)
    TextView tvOrderinfoFukuan;
    @BindView(R.id.tv_orderinfo_status)
    TextView tvOrderinfoStatus;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    @BindView(R.id.tv_orderinfo_bianhao)
    TextView tvOrderinfoBianhao;
    @BindView(R.id.tv_orderinfo_time)
    TextView tvOrderinfoTime;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_fukuan)
    TextView tvFukuan;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.layout_orderinfo_kefu)
    LinearLayout layoutKefu;
    @BindView(R.id.bt_pay)
    TextView btPay;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.rv_order)
    RelativeLayout rvOrder;
    @BindView(R.id.hv_orderinfo)
    HeaderBarView hvOrderinfo;
    @BindView(R.id.layout_info)
    RelativeLayout layoutInfo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    private String json = "";
    private Gson gson;
    private OrderListBean orderBean;


    /**
     * The string should be a serialized OrderListBean, as OrderActivity produces with gson.toJson.
     * initView reads it back under the "json" key.
     */
    public static void start(Context mContext, String json) {
       Intent in= new Intent(mContext, OrderInfoActivity.class);
        in.putExtra("json", json);
        mContext.startActivity(in);
    }

    @Override
    public void initView() {
        gson = new Gson();
        json = getIntent().getStringExtra("json");
        Log.e("OrderInfoActivity", json.toString());
        orderBean = gson.fromJson(json, OrderListBean.class);
        // Integer.valueOf throws NumberFormatException if either flag is not a decimal number.
        int isOrderExpired =Integer.valueOf(orderBean.getIsOrderExpired());
        int isOrderFinish =Integer.valueOf(orderBean.getIsOrderFinish());

        hvOrderinfo.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {
            }
        });
        //设置图标和订单状态
        ivIcon1.setImageDrawable(getResources().getDrawable((isOrderFinish == 0 && isOrderExpired == 0) ? R.drawable.icon_daifukuan : ((isOrderExpired == 1 && isOrderFinish == 0) ? R.drawable.icon_jieyue : (isOrderFinish == 1 ? R.drawable.icon_chenggong : R.drawable.icon_jieyue))));
        // This chain and the ones around it test in the same order: finished 0 with expired 0,
        // then expired 1 with finished 0, then finished 1, then a fallback. For example, expired 1
        // with finished 1 lands on the paid texts, while a finished flag of 2 reaches the
        // fallback.
        tvOrderinfoStatus.setText(isOrderFinish == 0 && isOrderExpired == 0 ? "订单待付款" : isOrderExpired == 1 && isOrderFinish == 0 ? "已过期" : isOrderFinish == 1 ? "订单已付款" : "订单已取消");

        tvFukuan.setText((isOrderFinish == 0 && isOrderExpired == 0) ? "需付款" : ((isOrderExpired == 1 && isOrderFinish == 0) ? "需付款" : (isOrderFinish == 1 ? "实付金额" : "需付款")));
        // The paid case leaves the detail line empty.
        tvOrderinfoDetail.setText((isOrderFinish == 0 && isOrderExpired == 0) ? "自动取消订单倒计时" : ((isOrderExpired == 1 && isOrderFinish == 0) ? "超时未下单" : (isOrderFinish == 1 ? "" : "超时未下单")));
        // Prices pass through Double before concatenation, so a price of 99 shows as ￥99.0.
        tvOrderinfoJine.setText("￥"+Double.valueOf(orderBean.getOrderItems().get(0).getItemPrice()));
        tvOrderinfoFukuan.setText("￥"+Double.valueOf(orderBean.getTotalPrice()));
        Glide.with(mContext).load(orderBean.getOrderItems().get(0).getItemImg()).into(ivOrderinfoImg);

        tvOrderinfoName.setText(orderBean.getOrderItems().get(0).getItemName());
        tvOrderinfoZhuanye.setText(orderBean.getOrderItems().get(0).getItemName());
        tvOrderinfoZhanghao.setText(orderBean.getUserName());

        tvOrderinfoBianhao.setText(orderBean.getOrderId());
        // The order time is read as yyyy-MM-dd'T'HH:mm:ss and shown with a space in place of the
        // T. parse ignores any text after the seconds. On a ParseException the time label keeps
        // its layout text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String changeTime=sdf1.format(sdf.parse(orderBean.getOrderTime()));
            tvOrderinfoTime.setText(changeTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick({2131298572, R.id.bt_pay,R.id.layout_info,R.id.layout_orderinfo_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                // Payment receives the order id and full price. This screen then finishes, so
                // leaving payment does not come back here.
                PayActivity.start(mContext, orderBean.getOrderId(), orderBean.getFullPrice());
                finish();
                break;
            case R.id.layout_info:
                // Course details open for the first item's id.
                ClassInfoActivity.start(mContext, orderBean.getOrderItems().get(0).getItemId());
                break;
            case R.id.layout_orderinfo_kefu:
                CustomerActivity.start(mContext);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }
}
