/*
 * Shows the login screen and signs the user in by account and password or by phone and SMS code,
 * then moves on to the main screen. On start, initView either resumes a stored session by opening
 * MainActivity, or shows the agreement dialog or permission request. A mode toggle swaps the two
 * input fields between password and SMS-code form, and the code button starts a 60-second resend
 * countdown in VerificationTimeCounter. A successful login runs three requests in a fixed chain:
 * sign-in, IM registration, then the teacher check. Each step writes its result to SRPreferences
 * before the next starts, and MainActivity opens only when the last one succeeds.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.IMRegisterBean;
import com.dratatix.teachapp.engine.bean.login.SendSms;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.engine.bean.main.IsTeacherBean;
import com.dratatix.teachapp.engine.bean.mine.UserInfoBean;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.WebViewActivity;
import com.dratatix.teachapp.ui.view.OkAgreementDialog;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.ccvideo.SPUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen whose widgets are bound by ButterKnife. It keeps the chosen login mode and the
 * resend countdown as instance state across clicks.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_user)
    EditText etLoginUser;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.tv_login_mode)
    TextView tvLoginMode;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_login_getver)
    TextView tvLoginGetver;
    @BindView(R.id.cb)
    CheckBox cb;
    /**
     * 用户
     */
    private UserInfoBean userInfoBean;
    /**
     * 用户名
     */
    private String username = "";
    /**
     * 用户密码
     */
    private String password = "";
    /**
     * 验证码计时器
     */
    private VerificationTimeCounter timeCounter;
    /**
     * 登陆方式
     */
    private int loginType = 0;
    /**
     * Set true on each countdown tick and false when the countdown finishes.
     */
    private boolean isGetCode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Opens the login screen from any context. A non-activity context may need a new-task flag,
     * and none is added here.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * Decides what the screen does on open. The "mynews" key acts as a marker that only a
     * successful login writes. When it is empty, every stored session key is reset first. That
     * reset empties "srp_user_info", so the auto-login branch below can only run after a completed
     * login. If stored user info remains, the user goes straight to MainActivity and this screen
     * finishes. Otherwise the agreement dialog appears once, or permissions are requested at once
     * if the dialog was already accepted.
     */
    @Override
    public void initView() {
        Log.e("222222","="+SRPreferences.getInstance().getString("mynews",""));
        if (TextUtils.isEmpty(SRPreferences.getInstance().getString("mynews",""))){
            SRPreferences.getInstance().setString("srp_user_info", "");
            SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
            SRPreferences.getInstance().setString("srp_sel_class", "");
            SRPreferences.getInstance().setString("srp_im_token", "");
            SRPreferences.getInstance().setString("srp_user_type", "");
            SRPreferences.getInstance().setLong("srp_update_id", 0L);

        }

        // 获取上次登录记录
        String json = SRPreferences.getInstance().getString("srp_user_info", "");
        // A non-empty JSON profile means a saved session, and the parsed bean supplies the
        // username.
        if (json.length() > 0) {
            userInfoBean = GsonInstance.getGson().fromJson(json, UserInfoBean.class);
            username = userInfoBean.getUserName();
            //登陆到主页
            MainActivity.start(mContext);
            // Finishing keeps the login screen off the back stack, so Back from the main screen
            // does not return here.
            finish();
        } else {
            // Without the saved agreement flag, the dialog is posted on a view with a 1000 ms
            // delay. Refusing closes the screen, and agreeing goes on to the permission check.
            boolean agreementShown = SPUtil.getIntsance().getBoolean("agreement_shown");
            if (agreementShown) {
                //已显示过协议，直接申请权限
                CheckPermissionUtil.check(this);
            } else {
                //显示协议提示框
                tvLoginTitle.postDelayed(() -> {
                    OkAgreementDialog dialog = new OkAgreementDialog(this);
                    dialog.setOnDialogListener(new OkAgreementDialog.OnDialogListener() {
                        @Override
                        public void onRefuse() {
                            finish();
                        }

                        @Override
                        public void onAgree() {
                            CheckPermissionUtil.check(LoginActivity.this);
                        }
                    });
                    dialog.show();
                }, 1000);
            }
        }

    }


    /**
     * Single click handler for every bound view, dispatched by view id. Login validation runs in
     * order: empty user, empty password, mobile format, agreement checkbox. The first failure
     * shows a toast and stops, so no request is sent. Both login modes therefore need the user
     * field to pass StringUtils.isMobile.
     */
    @OnClick({R.id.tv_login_getver, R.id.tv_login_forget, R.id.bt_login_enter, R.id.tv_login_mode, R.id.iv_test, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy:
                WebViewActivity.start(LoginActivity.this,"https://app.example/yinsizhengce.html","隐私协议");
                break;
            case R.id.tv_login_forget:
                //忘记密码
                ForgetActivity.start(mContext);
                break;
            case R.id.tv_login_mode:

                // 切换账号密码登录和验证码登录
                if (loginType == 0) {
                    loginType = 1;
                    tvLoginMode.setText("密码登录");
                    etLoginUser.setHint("请输入手机号");
                    etLoginUser.setText("");
                    etLoginUser.setInputType(InputType.TYPE_CLASS_PHONE);
                    etLoginPwd.setHint("请输入验证码");
                    etLoginPwd.setText("");
                    etLoginPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] f1 = {new InputFilter.LengthFilter(11)};
                    InputFilter[] f2 = {new InputFilter.LengthFilter(6)};
                    etLoginUser.setFilters(f1);
                    etLoginPwd.setFilters(f2);
                    tvLoginForget.setVisibility(View.INVISIBLE);
                    tvLoginGetver.setVisibility(View.VISIBLE);
                } else {
                    loginType = 0;
                    tvLoginMode.setText("验证码登录");
                    etLoginUser.setHint("请输入账号或手机号");
                    etLoginUser.setText("");
                    etLoginUser.setInputType(InputType.TYPE_CLASS_PHONE);
                    etLoginPwd.setHint("请输入密码");
                    etLoginPwd.setText("");
                    etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvLoginForget.setVisibility(View.VISIBLE);
                    tvLoginGetver.setVisibility(View.INVISIBLE);
                    InputFilter[] f1 = {new InputFilter.LengthFilter(11)};
                    InputFilter[] f3 = {new InputFilter.LengthFilter(20)};
                    etLoginUser.setFilters(f1);
                    etLoginPwd.setFilters(f3);
                }
                break;
            case R.id.tv_login_getver:
                //获取短信验证码
                username = etLoginUser.getText().toString();
                if (!StringUtils.isMobile(username)) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                //调用接口
                ModelFactory.getLoginModel().getSms(username, new Callback<SendSms>() {
                    @Override
                    public void onResponse(Call<SendSms> call, Response<SendSms> response) {
                        // Only a body with code 0 starts the countdown. Any running timer is
                        // cancelled first, so two timers never write the button label at once. On
                        // failure the server message is shown, or the HTTP status message when
                        // there is no body.
                        if (response.body() != null && response.body().getCode() == 0) {
                            if (timeCounter != null) {
                                timeCounter.cancel();
                            }
                            // 60000 ms in 1000 ms steps gives about sixty ticks, each relabeling
                            // the button with the seconds left.
                            timeCounter = new VerificationTimeCounter(60000, 1000);
                            timeCounter.start();
                            GlobalToast.show("验证码已发送");
                        } else {
                            GlobalToast.show(response.body() != null ? response.body().getMsg() : response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSms> call, Throwable t) {
                        Toast.makeText(mContext, "获取验证码失败,请检查网络状态", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.bt_login_enter:
                //登陆
                username = etLoginUser.getText().toString().trim();
                password = etLoginPwd.getText().toString().trim();
                if (username.length() <= 0) {
                    Toast.makeText(mContext, "请输入您的用户名/手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.length() <= 0) {
                    Toast.makeText(mContext, "请输入您的密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtils.isMobile(username)) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!cb.isChecked()) {
                    Toast.makeText(mContext, "请勾选同意下方协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                //调用密码登陆接口
                if (loginType == 0) {
                    //账号
                    showCenterDialog();
                    // Sent as a JSON body with keys account, pwd and terminalType. Gson serialises
                    // the map, so the values go out as typed and trimmed.
                    Map<String, String> map = new HashMap<>();
                    map.put("account", username);
                    map.put("pwd", password);
                    map.put("terminalType", "APP_ANDROID");
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
                    ModelFactory.getLoginModel().signIn(body, new Callback<SignBean>() {
                        @Override
                        public void onResponse(Call<SignBean> call, Response<SignBean> response) {
                            //关闭等待框
                            cancelCenterDialog();
                            // HTTP 200 alone is not success: the body's own code must also be 0. A
                            // 200 with any other code is reported as a wrong username or password.
                            if (response.code() == 200) {
                                if (response.body().getCode() == 0) {
                                    SignBean signBean = response.body();
                                    // Order matters here. The marker, profile JSON, flag and
                                    // access token are all stored before IM registration starts,
                                    // which reads the mobile, nickname and avatar through
                                    // UserInfoUtil.
                                    SRPreferences.getInstance().setString("mynews", "123");
                                    //保存用户信息
                                    SRPreferences.getInstance().setString("srp_user_info", GsonInstance.getGson().toJson(signBean.getData().getUser()));
                                    //是否是学院
                                    SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
                                    //保存token
                                    SRPreferences.getInstance().setString("srp_token", response.body().getData().getAccess_token());
                                    //注册IM
                                    ModelFactory.getChatModel().registerIM(UserInfoUtil.getMobile(),
                                            UserInfoUtil.getNickName(), UserInfoUtil.getUserImg(), new Callback<IMRegisterBean>() {
                                                @Override
                                                public void onResponse(Call<IMRegisterBean> call, Response<IMRegisterBean> response) {
                                                    // IM registration must return code 0. Its token is
                                                    // then saved and the teacher check follows.
                                                    // Otherwise clearCache wipes the stored profile, so
                                                    // the next open of this screen does not auto-login
                                                    // with a half-finished session.
                                                    if (response.body() != null && response.body().getCode() == 0){
                                                        SRPreferences.getInstance().setString("srp_im_token", response.body().getData().getUToken());
                                                        //判断用户是否是老师
                                                        ModelFactory.getMainModel().isTeacher(UserInfoUtil.getMobile(), new Callback<IsTeacherBean>() {
                                                            @Override
                                                            public void onResponse(Call<IsTeacherBean> call, Response<IsTeacherBean> response) {
                                                                // The teacher check stores "1" only when the message
                                                                // is exactly "true", and "0" for any other message.
                                                                // MainActivity opens only when the response code is
                                                                // 0.
                                                                if(response.body() != null && response.body().getCode() == 0){
                                                                    if (response.body().getMsg().equals("true")){
                                                                        SRPreferences.getInstance().setString("srp_user_type","1");
                                                                    }else {
                                                                        SRPreferences.getInstance().setString("srp_user_type","0");
                                                                    }

                                                                    MainActivity.start(mContext);
                                                                    finish();
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(Call<IsTeacherBean> call, Throwable t) {

                                                            }
                                                        });
                                                    }else {
                                                        clearCache();
                                                        cancelCenterDialog();
                                                        Toast.makeText(mContext, "消息模块初始化失败", Toast.LENGTH_SHORT).show();
                                                    }

                                                }

                                                @Override
                                                public void onFailure(Call<IMRegisterBean> call, Throwable t) {
                                                    clearCache();
                                                    cancelCenterDialog();
                                                    Toast.makeText(mContext, "消息模块初始化失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                } else {
                                    Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // For a non-200 status the server message is preferred when a body
                                // exists, otherwise the HTTP reason phrase is shown.
                                Toast.makeText(mContext, response.body() != null ? response.body().getMsg() : response.message(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<SignBean> call, Throwable t) {
                            // Network or parse failures of the sign-in call show the same
                            // wrong-credentials toast as a rejected login. They also close the
                            // waiting dialog.
                            Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                            cancelCenterDialog();
                        }
                    });
                } else {
                    //手机号
                    if (!StringUtils.isMobile(username)) {
                        Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showCenterDialog();
                    Map<String, String> map = new HashMap<>();
                    // The SMS login sends the raw field text under tel and smsCode, rather than
                    // the trimmed username and password fields.
                    map.put("tel", etLoginUser.getText().toString());
                    map.put("smsCode", etLoginPwd.getText().toString());
                    map.put("terminalType", "APP_ANDROID");
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
                    ModelFactory.getLoginModel().signByPhone(body, new Callback<SignBean>() {
                        @Override
                        public void onResponse(Call<SignBean> call, Response<SignBean> response) {
                            //关闭等待框
                            cancelCenterDialog();
                            // Same chain as the password login: the profile and token are saved,
                            // then IM registration, then the teacher check. This branch also
                            // reports a failed teacher check with a toast, and shows the server's
                            // message when the login code is not 0.
                            if (response.code() == 200) {
                                if (response.body().getCode() == 0) {
                                    SignBean signBean = response.body();
                                    SRPreferences.getInstance().setString("mynews", "123");
                                    //保存用户信息
                                    SRPreferences.getInstance().setString("srp_user_info", GsonInstance.getGson().toJson(signBean.getData().getUser()));
                                    //是否是学院
                                    SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
                                    //保存token
                                    SRPreferences.getInstance().setString("srp_token", response.body().getData().getAccess_token());
                                    //注册IM
                                    ModelFactory.getChatModel().registerIM(UserInfoUtil.getMobile(),
                                            UserInfoUtil.getNickName(), UserInfoUtil.getUserImg(), new Callback<IMRegisterBean>() {
                                                @Override
                                                public void onResponse(Call<IMRegisterBean> call, Response<IMRegisterBean> response) {
                                                    if (response.body() != null && response.body().getCode() == 0){
                                                        SRPreferences.getInstance().setString("srp_im_token", response.body().getData().getUToken());
                                                        //判断用户是否是老师
                                                        ModelFactory.getMainModel().isTeacher(UserInfoUtil.getMobile(), new Callback<IsTeacherBean>() {
                                                            @Override
                                                            public void onResponse(Call<IsTeacherBean> call, Response<IsTeacherBean> response) {
                                                                if(response.body() != null && response.body().getCode() == 0){
                                                                    if (response.body().getMsg().equals("true")){
                                                                        SRPreferences.getInstance().setString("srp_user_type","1");
                                                                    }else {
                                                                        SRPreferences.getInstance().setString("srp_user_type","0");
                                                                    }

                                                                    MainActivity.start(mContext);
                                                                    finish();
                                                                }else {
                                                                    Toast.makeText(LoginActivity.this, "获取用户身份失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(Call<IsTeacherBean> call, Throwable t) {
                                                                Toast.makeText(LoginActivity.this, "获取用户身份失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                                    }else {
                                                        clearCache();
                                                        Toast.makeText(mContext, "消息模块初始化失败", Toast.LENGTH_SHORT).show();
                                                    }

                                                }

                                                @Override
                                                public void onFailure(Call<IMRegisterBean> call, Throwable t) {
                                                    clearCache();
                                                    Toast.makeText(mContext, "消息模块初始化失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                } else {
                                    // The waiting dialog is closed again on each error path. A
                                    // second close after the one at the top of onResponse has no
                                    // further visible effect.
                                    cancelCenterDialog();
                                    Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                cancelCenterDialog();
                                Toast.makeText(mContext, response.body() != null ? response.body().getMsg() : response.message(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<SignBean> call, Throwable t) {
                            Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                            cancelCenterDialog();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 验证码计时
     */
    class VerificationTimeCounter extends CountDownTimer {

        /**
         * Takes the total length and tick interval in milliseconds, both as int, so durations
         * above Integer.MAX_VALUE cannot be passed.
         */
        VerificationTimeCounter(int millisInFuture, int countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disables the button while counting. The label uses integer division, so 59999 ms
            // left shows as 59s and 999 ms shows as 0s. The spaces around the text keep the
            // label's width padded.
            isGetCode = true;
            tvLoginGetver.setEnabled(false);
            tvLoginGetver.setClickable(false);
            tvLoginGetver.setText("    重新发送(" + millisUntilFinished / 1000 + "s)    ");
            tvLoginGetver.setTextColor(Color.parseColor("#999999"));
        }

        @Override
        public void onFinish() {
            // Restores the original label, colour and clickability so a new code can be requested.
            isGetCode = false;
            tvLoginGetver.setText("    获取验证码    ");
            tvLoginGetver.setTextColor(Color.parseColor("#ff00a2e9"));
            tvLoginGetver.setClickable(true);
            tvLoginGetver.setEnabled(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the code CheckPermissionUtil used are passed on, so results from other
        // requests on this activity are ignored here.
        if (requestCode == CheckPermissionUtil.PERMISSION_REQUEST_CODE) {
            //判断权限是否申请成功
            CheckPermissionUtil.verifyPermissions(grantResults);
        }
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Resets the stored profile, selected class and IM token to empty and the flag to 1, then
        // clears download history through the mine model. It runs when IM registration fails after
        // a successful sign-in.
        SRPreferences.getInstance().setString("srp_user_info", "");
        //是否是学院
        SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
        //选择的班级
        SRPreferences.getInstance().setString("srp_sel_class", "");
        //即时通讯 token
        SRPreferences.getInstance().setString("srp_im_token", "");
        //清除下载历史
        ModelFactory.getMineModel().clearDownHistory(mContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views of a destroyed activity. Nulling
        // the field lets a later null check treat the timer as gone.
        if (timeCounter != null) {
            timeCounter.cancel();
            timeCounter = null;
        }
    }
}
