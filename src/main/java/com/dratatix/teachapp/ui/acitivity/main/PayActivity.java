/*
 * Shows an order id and price passed in through start, then acts on the pay button according to
 * the price. A price of exactly 0 claims the course through getFreeClass and closes on success.
 * Any other price fetches a payment URL through getPayUrl and opens H5PayDemoActivity with it.
 * That page's outcome returns through onActivityResult, which turns the "pay_result" string into a
 * toast. mHandler separately turns SDK pay and auth result maps into alert dialogs.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.PayOrderInfoBean;
import com.dratatix.teachapp.engine.bean.mine.PayFreeBean;
import com.dratatix.teachapp.engine.bean.pay.AuthResult;
import com.dratatix.teachapp.engine.bean.pay.PayResult;
import com.dratatix.teachapp.ui.view.HeaderBarView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayActivity extends BaseActivity {

    //目标服务器授权码
    public static final String TARGET_ID = "sampletarget";
    //应用ID
    public static final String APPID = "YOUR_APP_ID";

    public static final String RSA_PRIVATE = "";

    @BindView(R.id.hv_confirm_order)
    HeaderBarView hvConfirmOrder;

    @BindView(R.id.tv_pay_orderid)
    TextView tvPayOrderID;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_jfangshi)
    TextView tvJfangshi;
    @BindView(R.id.bt_pay)
    Button btPay;

    /**
     * Replaced in initView by the "orderID" extra; the same value is sent to both getFreeClass and
     * getPayUrl.
     */
    private String orderID = "";
    /**
     * Read from the "price" extra, which defaults to 0 when absent. An exact 0 selects the
     * free-claim path in both initView and onViewClicked: 0.0 claims the course, while 0.01 goes
     * to getPayUrl.
     */
    private double price;

    /**
     * The extra keys "orderID" and "price" must match those read in initView, and price must stay
     * a double so getDoubleExtra finds it.
     */
    public static void start(Context context, String orderID, double price) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderID", orderID);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    public static final String PID = "YOUR_PID";         // 合作身份者id
    //  标志码
    public static final int PAY_RESULT = 100;
    /**
     * These codes are compared with the integer parsed from the "pay_result" string in
     * onActivityResult.
     */
    public static final int PAY_SUCCESS = 9000; //支付成功
    public static final int PAY_FAILED = 4000;   //支付失败
    public static final int PAY_AGAIN = 5000;  //重复请求
    public static final int PAY_PAYING = 8000; //交易进行中
    public static final int PAY_CANCEL = 6001;   //取消支付
    public static final int PAY_NET_REEOR = 6002;  //网络错误

    //<editor-fold desc="初始化支付宝支付信息">

    /**
     * sdk支付标记
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be a Map<String, String>, because the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(PayActivity.this, getString(R.string.pay_success) + payResult);
                    } else {
                        showAlert(PayActivity.this, getString(R.string.pay_failed) + payResult);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(PayActivity.this, getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(PayActivity.this, getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The positive button has a null listener, so it only dismisses the dialog. onDismiss may be
     * null, as the two-argument overload passes.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("Confirm", null)
                .setOnDismissListener(onDismiss)
                .show();
    }
    //</editor-fold>

    @Override
    public void initView() {
        orderID = getIntent().getStringExtra("orderID");
        price = getIntent().getDoubleExtra("price", 0);
        // Uses the double's string form, so 9.9 shows "9.9元" and 10 shows "10.0元".
        tvPayMoney.setText(price+"元");
        tvPayOrderID.setText(orderID);
        // Only an exact 0 switches the button label to the free-claim text; any other value keeps
        // the label from the layout.
        if (price==0){
            btPay.setText("领取课程");
        }
        // The left header button closes the page; the right button does nothing.
        hvConfirmOrder.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
    }


    /**
     * Both views route here, but the switch has a case only for bt_pay, so clicks on tv_jfangshi
     * do nothing.
     */
    @OnClick({R.id.tv_jfangshi, R.id.bt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                if (price==0){
                    ModelFactory.getMainModel().getFreeClass(orderID, new Callback<PayFreeBean>() {
                        @Override
                        public void onResponse(Call<PayFreeBean> call, Response<PayFreeBean> response) {
                            // The activity finishes only when the HTTP code is 200 and the body
                            // reports success. Any other HTTP code or a false flag shows the
                            // failure toast and leaves the page open.
                            if (response.code() == 200) {
                                if (response.body().isIsSuccess()) {
                                    Toast.makeText(mContext,"领取成功",Toast.LENGTH_SHORT).show();
                                    finish();
                                }else {
                                    Toast.makeText(mContext,"领取失败",Toast.LENGTH_SHORT).show();

                                }
                            }else {
                                Toast.makeText(mContext,"领取失败",Toast.LENGTH_SHORT).show();

                            }

                        }

                        @Override
                        public void onFailure(Call<PayFreeBean> call, Throwable t) {
                            Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show();

                        }
                    });
                }else {
                    ModelFactory.getMainModel().getPayUrl(orderID, new Callback<PayOrderInfoBean>() {
                        @Override
                        public void onResponse(Call<PayOrderInfoBean> call, Response<PayOrderInfoBean> response) {
                            if (response.code() == 200) {
                                if (response.body().isIsSuccess()) {
                                    // The body's result is taken as the payment page URL.
                                    h5Pay(response.body().getResult());
                                }else {
                                    Toast.makeText(mContext,"网络错误",Toast.LENGTH_SHORT).show();

                                }
                            }else {
                                Toast.makeText(mContext,"网络错误",Toast.LENGTH_SHORT).show();

                            }

                        }

                        @Override
                        public void onFailure(Call<PayOrderInfoBean> call, Throwable t) {
                            Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 matches the one used in h5Pay.
        if (requestCode == 0  && resultCode == PAY_RESULT) {
            // The "pay_result" extra is a string parsed into an int. For example, "6001" selects
            // PAY_CANCEL, and a value with no case shows no toast.
            int resultMsg = Integer.valueOf(data.getExtras().getString("pay_result"));
            switch (resultMsg) {
                case PAY_SUCCESS:
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    // Only a successful payment closes this page; every other outcome leaves it
                    // open so the user can retry.
                    finish();
                    break;
                case PAY_FAILED:
                    Toast.makeText(mContext, "支付失败，请重新支付", Toast.LENGTH_SHORT).show();
                    break;
                case PAY_AGAIN:
                    Toast.makeText(mContext, "重复支付", Toast.LENGTH_SHORT).show();
                    break;
                case PAY_PAYING:
                    Toast.makeText(mContext, "支付中", Toast.LENGTH_SHORT).show();
                    break;
                case PAY_CANCEL:
                    Toast.makeText(mContext, "用户取消支付", Toast.LENGTH_SHORT).show();
                    break;
                case PAY_NET_REEOR:
                    Toast.makeText(mContext, "网络错误，请重新支付", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    public void h5Pay(String url) {
        // 可调试版本打开调试开关
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // 启动H5支付页面H5PayDemoActivity
        Intent h5PayIntent = new Intent(this, H5PayDemoActivity.class);
        Bundle bundle = new Bundle();
        // The target page reads the URL from the "url" key.
        bundle.putString("url", url);
        h5PayIntent.putExtras(bundle);
        startActivityForResult(h5PayIntent, 0);
    }
}
