/*
 * Checks the user's phone before a password reset in two steps: tapping the code link requests an
 * SMS for the typed number, and tapping next sends that number and code to the server for
 * checking. The cached user record from SRPreferences is parsed in initData and used only to
 * require that the typed number equals the registered one before an SMS is requested. A passed
 * check opens ResetActivity with the phone and code. A sent SMS starts a 60-second
 * VerificationTimeCounter that keeps the code link disabled and shows the seconds left. The link
 * is made unclickable at tap time and made clickable again in each branch that does not send a
 * code.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.SendSms;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.ui.acitivity.login.ResetActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.SRPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 验证手机号
 */
public class ChangePwdVerActivity extends BaseActivity {

    @BindView(R.id.hv_changepwd_ver)
    HeaderBarView hvChangepwdVer;
    @BindView(R.id.et_change_tel)
    EditText etChangeTel;
    @BindView(R.id.tv_change_ver)
    TextView tvChangeVer;
    @BindView(R.id.et_change_ver)
    EditText etChangeVer;
    @BindView(R.id.bt_change_next)
    Button btChangeNext;
    private VerificationTimeCounter timeCounter;
    private String phone = "";
    private String ver = "";
    private Gson gson;
    /**
     * Parsed once in initData; the code-link handler reads its tel, so initData must run before
     * that click.
     */
    private UserinfoConfig userinfoConfig;
    private boolean isGetCode = false;

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangePwdVerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        hvChangepwdVer.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        // Reads the same srp_user_info key that ChangePwdActivity blanks after a successful
        // password change.
        userinfoConfig = gson.fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class);

    }

    @OnClick({R.id.tv_change_ver, R.id.bt_change_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_change_next:
                // phone and ver are overwritten from the inputs on every tap, so the check uses
                // what is typed now, not necessarily the number the SMS went to.
                phone = etChangeTel.getText().toString();
                ver = etChangeVer.getText().toString();
                // The phone format is checked first and the code only for emptiness, e.g. a valid
                // number with a blank code gets the empty-code toast and no request is sent.
                if (!isMobile(phone)) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (ver.equals("")) {
                    Toast.makeText(mContext, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    ModelFactory.getLoginModel().vaildSmsCode(phone, ver, new Callback<SendSms>() {
                        @Override
                        public void onResponse(Call<SendSms> call, Response<SendSms> response) {
                            // Success here means code 0 in the body; a null body, which Retrofit
                            // gives for non-2xx statuses, falls to the generic failure text.
                            if (response.body() != null && response.body().getCode() == 0) {
                                //验证成功；
                                ResetActivity.start(mContext, phone, ver,1);
                            } else {
                                Toast.makeText(mContext, response.body() != null ? "" + response.body().getMsg() : "验证失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendSms> call, Throwable t) {
                            Toast.makeText(mContext, "验证失败,请检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.tv_change_ver:
                // Made unclickable at once to block repeat taps while the request runs; every
                // branch below that sends no code makes it clickable again.
                tvChangeVer.setClickable(false);
                // Concatenating with "" turns the Editable into a String.
                phone = etChangeTel.getText() + "";
                if (!isMobile(phone)) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    tvChangeVer.setClickable(true);
                } else if (!phone.equals(userinfoConfig.getTel())) {
                    tvChangeVer.setClickable(true);
                    Toast.makeText(mContext, "输入的手机号与注册手机号不一致", Toast.LENGTH_SHORT).show();
                } else {
                    // 验证码逻辑
                    ModelFactory.getLoginModel().getSms(phone, new Callback<SendSms>() {
                        @Override
                        public void onResponse(Call<SendSms> call, Response<SendSms> response) {
                            if (response.body() != null && response.body().getCode() == 0) {
                                Toast.makeText(mContext, "验证码已发送", Toast.LENGTH_SHORT).show();
                                //倒计时
                                timeCounter = new VerificationTimeCounter(60000, 1000);
                                // 60000 ms in total with 1000 ms steps gives ticks counting down
                                // from about 60s to 1s before onFinish restores the link.
                                timeCounter.start();
                            } else {
                                tvChangeVer.setClickable(true);
                                Toast.makeText(mContext, response.body() != null ? "" + response.body().getMsg() : "获取验证码失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendSms> call, Throwable t) {
                            tvChangeVer.setClickable(true);
                            Toast.makeText(mContext, "获取验证码失败,请检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
        }
    }

    class VerificationTimeCounter extends CountDownTimer {
        /**
         * The int arguments widen to the long parameters that CountDownTimer takes.
         */
        VerificationTimeCounter(int millisInFuture, int countDownInterval) {
            //millisInFuture表示总的时间，countDownInterval表示间隔时间
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick sets the disabled and unclickable state again and rewrites the label, e.g.
            // 45500 ms left shows 45s because integer division truncates.
            isGetCode = true;
            tvChangeVer.setEnabled(false);
            tvChangeVer.setClickable(false);
            tvChangeVer.setText("    重新发送(" + millisUntilFinished / 1000 + "s)    ");
            tvChangeVer.setTextColor(Color.parseColor("#999999"));
        }

        @Override
        public void onFinish() {
            // In this class only onFinish enables the link again after a code was sent, since
            // setEnabled(false) is applied in onTick.
            isGetCode = false;
            tvChangeVer.setText("    获取验证码    ");
            tvChangeVer.setTextColor(Color.parseColor("#ff00a2e9"));
            tvChangeVer.setClickable(true);
            tvChangeVer.setEnabled(true);
        }
    }

    /**
     * 11位数字，以1开头
     */
    public static boolean isMobile(final String phoneNumber) {
        // Null or empty input returns false before the regex runs.
        if (TextUtils.isEmpty(phoneNumber))
            return false;
        // matches needs the whole string to fit: a 1, then one of 3, 4, 5, 7 or 8, then nine
        // digits, for 11 in total; e.g. 13000000000 passes, while 16000000000 (second digit 6) and
        // 1300000000 (ten digits) fail.
        String regex = "[1][34578]\\d{9}";
        return phoneNumber.matches(regex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd_ver;
    }
}
