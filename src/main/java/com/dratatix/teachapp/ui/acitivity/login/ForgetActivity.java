/*
 * Asks the server to send an SMS code to an entered phone number, then checks the code the user
 * types back, and opens ResetActivity with the phone and code once the server accepts them. Both
 * tappable views route to onViewClicked. A successful send starts a 60-second
 * VerificationTimeCounter that locks the send label and shows the seconds left; onDestroy cancels
 * it. Server replies come back as Retrofit callbacks that update the label and show toasts.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.SendSms;
import com.dratatix.teachapp.utils.common.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.et_forget_ver)
    EditText etForgetVer;
    @BindView(R.id.et_forget_phone)
    EditText etForgetPhone;
    @BindView(R.id.tv_forget_ver)
    TextView tvForgetVer;
    @BindView(R.id.bt_forget_next)
    Button btForgetNext;

    //验证码倒计时是否进行中
    private boolean isGetCode = false;
    //验证码倒计时
    private VerificationTimeCounter timeCounter;

    /**
     * Hold the values read at the last tap; the validation callback passes these same fields to
     * ResetActivity.
     */
    private String phone = "";
    private String verCode = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its ticks no longer change the label after the screen is
        // gone. The counter stays null until a code has been sent successfully.
        if (timeCounter != null) {
            timeCounter.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_forget_ver, R.id.bt_forget_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_ver://获取验证码
                // Blocks further taps at once so a second request can't start while this one is
                // pending. Each failure path below makes the label clickable again.
                tvForgetVer.setClickable(false);
                phone = etForgetPhone.getText().toString().trim();
                // The number is trimmed first, so surrounding spaces don't fail the check.
                if (StringUtils.isMobile(phone)) {
                    ModelFactory.getLoginModel().getSms(phone, new Callback<SendSms>() {
                        @Override
                        public void onResponse(Call<SendSms> call, Response<SendSms> response) {
                            // The send counts as successful only when a body exists and its code
                            // is 0. Anything else, including an HTTP error with no body, goes to
                            // the else branch.
                            if (response.body() != null && response.body().getCode() == 0) {
                                Toast.makeText(mContext, "验证码已发送", Toast.LENGTH_SHORT).show();
                                //验证码倒计时
                                timeCounter = new VerificationTimeCounter(1000 * 60, 1000);
                                timeCounter.start();
                            } else {
                                tvForgetVer.setClickable(true);
                                // Shows the server's message when there is a body, otherwise a
                                // generic failure text.
                                Toast.makeText(mContext, "" + (response.body() != null ? response.body().getMsg() : "获取验证码失败"), Toast.LENGTH_SHORT).show();
                                Log.e("ForgetActivity", "response:" + response);
                            }
                        }

                        @Override
                        public void onFailure(Call<SendSms> call, Throwable t) {
                            tvForgetVer.setClickable(true);
                            Toast.makeText(mContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    tvForgetVer.setClickable(true);
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.bt_forget_next:
                // Checks run in order: a bad number is reported before an empty code, and the
                // request is sent only when both checks pass.
                phone = etForgetPhone.getText().toString();
                verCode = etForgetVer.getText().toString();
                if (!StringUtils.isMobile(phone)) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (verCode.equals("")) {
                    Toast.makeText(mContext, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    ModelFactory.getLoginModel().vaildSmsCode(phone, verCode, new Callback<SendSms>() {
                        @Override
                        public void onResponse(Call<SendSms> call, Response<SendSms> response) {
                            if (response.body() != null && response.body().getCode() == 0) {
                                ResetActivity.start(mContext, phone, verCode, 0);
                            } else {
                                Toast.makeText(mContext, "验证码输入错误，请重新输入", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendSms> call, Throwable t) {
                            Toast.makeText(mContext, "验证码校验失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 验证码倒计时
     */
    class VerificationTimeCounter extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        VerificationTimeCounter(int millisInFuture, int countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the label disabled and unclickable and shows whole seconds left; for
            // example, 45500 ms left gives 45500 / 1000 = 45, shown as 重新发送(45s).
            isGetCode = true;
            tvForgetVer.setEnabled(false);
            tvForgetVer.setClickable(false);
            tvForgetVer.setText("    重新发送" + "(" + millisUntilFinished / 1000 + "s)    ");
            tvForgetVer.setTextColor(Color.parseColor("#999999"));
        }

        @Override
        public void onFinish() {
            // Restores the original text and colour and accepts taps again. The colour string
            // joins to ff00a2e9, a fully opaque ARGB value.
            isGetCode = false;
            tvForgetVer.setText("    获取验证码    ");
            tvForgetVer.setTextColor(Color.parseColor("#ff" + "00a2e9"));
            tvForgetVer.setClickable(true);
            tvForgetVer.setEnabled(true);
        }
    }

}
