/*
 * Shows one points-redemption order, filling the bound views from the order details that the mine
 * model loads. initView must run before initData, because initView reads the order id from the
 * launching Intent and initData sends that id with the request. The loaded record is kept in
 * infoBean, and the copy-tracking-number click reads it later. The user can copy the order or
 * tracking number, open the goods page again, or open a bottom dialog that leads to the phone
 * dialer.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.PointOrderInfoBean;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.im.util.sys.ClipboardUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointOrderInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv_pointorder_status)
    TextView tvPointorderStatus;
    @BindView(R.id.tv_pointorder_hint)
    TextView tvPointorderHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_goodname)
    TextView tvGoodname;
    @BindView(R.id.tv_jiazhi)
    TextView tvJiazhi;
    @BindView(R.id.layout_info)
    RelativeLayout layoutInfo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_potion)
    TextView tvPotion;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_copy_order)
    TextView tvCopyOrder;
    @BindView(R.id.tv_copy_kuaidi)
    TextView tvCopyKuaidi;
    @BindView(R.id.tv_kuaidi)
    TextView tvKuaidi;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_again)
    TextView btAgain;
    @BindView(R.id.bt_call)
    TextView btCall;
    @BindView(R.id.tv_detail_point)
    TextView tvDetailPoint;
    @BindView(R.id.tv_time_receipt)
    TextView tvTimeReceipt;
    /**
     * Both ids start empty, but initView replaces them with the Intent extras, which are null when
     * the caller did not supply them.
     */
    private String orderId = "";
    private String goodsId = "";

    /**
     * The extra keys written here are the ones initView reads back, so both places must change
     * together.
     */
    public static void start(Context context, String orderId,String goodsId) {
        Intent intent = new Intent(context, PointOrderInfoActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_order_info;
    }

    @Override
    public void initView() {
        orderId=getIntent().getStringExtra("orderId");
        goodsId=getIntent().getStringExtra("goodsId");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCopyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the id taken from the Intent rather than one from the loaded order,
                // so it works even before the request returns.
                ClipboardUtil.clipboardCopyText(mContext, orderId);
                GlobalToast.show("已复制订单号至剪贴板");
            }
        });
        btAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsInfoActivity.start(mContext, goodsId);
            }
        });
        tvCopyKuaidi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // infoBean is null until the order has loaded, and until then the click does
                // nothing.
                if (infoBean!=null){
                    // Concatenating with the empty string turns a null number into the text
                    // "null", so a missing number is caught before length() is called; an empty
                    // number, or one that is literally "null", counts as missing too.
                    if (("" + infoBean.getExpressNo()).equals("null")||infoBean.getExpressNo().length()<=0){
                        GlobalToast.show("暂无快递单号");
                    }else {
                        ClipboardUtil.clipboardCopyText(mContext, infoBean.getExpressNo());
                        GlobalToast.show("已复制快递单号至剪贴板");
                    }

                }
            }
        });

    }

    /**
     * Set only by a successful response; it then holds the loaded order for the click handlers.
     */
    PointOrderInfoBean.DataModeBean infoBean = null;

    @Override
    public void initData() {
        super.initData();
        ModelFactory.getMineModel().getPointOrderinfo(orderId, new Callback<PointOrderInfoBean>() {
            @Override
            public void onResponse(Call<PointOrderInfoBean> call, Response<PointOrderInfoBean> response) {
                // The response can arrive after the user has left the screen, and returning here
                // keeps the callback from touching views of a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                // Only a body with code 200 counts as success; any other code, or no body, shows
                // the same toast as onFailure. A 200 without a data mode leaves the screen
                // unchanged.
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getDataMode() != null) {
                        // Server times come in the first pattern, with a literal T between date
                        // and time, and are reformatted into the second pattern, which has a space
                        // there instead.
                        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        SimpleDateFormat simpleDateFormat1= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        infoBean = response.body().getDataMode();
                        tvPointorderStatus.setText(infoBean.getStatusName());
                        // Only the signed-for status shows the receipt-time row; the shipped
                        // status changes only the hint, and any other status keeps the layout's
                        // default hint.
                        if (infoBean.getStatusName().equals("已签收")){
                            tvPointorderHint.setText("欢迎再次兑换");
                            tvTimeReceipt.setVisibility(View.VISIBLE);
                            try {
                                // If the time does not match the pattern, the row stays visible
                                // with the layout's own text.
                                Date date = simpleDateFormat.parse(infoBean.getReceiveTime());
                                tvTimeReceipt.setText("收货时间："+simpleDateFormat1.format(date));
                            } catch (ParseException e) {
                            }

                        }else if (infoBean.getStatusName().equals("已发货")){
                            tvPointorderHint.setText("您的包裹正狂奔向您");
                        }
                        tvName.setText(infoBean.getReceiverName() + "    " + infoBean.getReceiverTel());
                        tvAddress.setText("收货地址："+infoBean.getProvince() + infoBean.getCity() + infoBean.getCounty() + infoBean.getStreet());
                        Glide.with(mContext).load(infoBean.getGoodsIcon()).into(ivPic);
                        tvGoodname.setText(infoBean.getGoodsTitle());
                        tvJiazhi.setText("市场价值：" + infoBean.getGoodsPrice() + "元");
                        tvCount.setText("共" + infoBean.getGoodsCount() + "件");
                        tvPotion.setText(infoBean.getTotalPoints() + "积分");
                        tvDetailPoint.setText("积分：" + infoBean.getTotalPoints() + "积分");
                        tvOrderNum.setText("订单编号：" + orderId);
                        // A null number shows a placeholder here, while the copy handler also
                        // treats empty text or the text "null" as missing.
                        if (infoBean.getExpressNo()!=null){
                            tvKuaidi.setText("快递单号：" + infoBean.getExpressNo());
                        }else {
                            tvKuaidi.setText("快递单号：暂无" );
                        }
                        // The call button gets its listener only after the order has loaded, and
                        // it always passes the same fixed number, not one taken from the order.
                        btCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPhoneDialog("4000000000");
                            }
                        });
                        try {
                            Date date = simpleDateFormat.parse(infoBean.getAddTime());
                            tvTime.setText("兑换时间："+simpleDateFormat1.format(date));
                        } catch (ParseException e) {
                        }
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PointOrderInfoBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a full-width dialog at the bottom of the window with a cancel row and a call row. An
     * outside touch or cancel closes it, but the call row leaves it open while the dialer starts.
     */
    private void showPhoneDialog(final String phone) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_phone, null);
        bottomDialog.setContentView(contentView);
        // This must follow setContentView, because the root inflated without a parent only gets
        // layout params once the dialog attaches it; the params are then widened to the screen
        // width in pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_call = (TextView) contentView.findViewById(R.id.tv_call);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("拨打  ").append(phone);
        //设置文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF3D3D")), 2, phone.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_call.setText(style);
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phone);
            }
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 打电话
     *
     * @param phone
     */
    public void callPhone(String phone) {
        //检查权限
        CheckPermissionUtil.check(this);
        // ACTION_DIAL only opens the dialer with the number after "tel:" filled in, and the user
        // still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
