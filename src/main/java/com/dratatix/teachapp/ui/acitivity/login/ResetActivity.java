/*
 * Handles two password flows, chosen by the "type" extra. Type 1 changes a password from the old
 * and new values typed into the two fields. Any other type, including a missing extra, which reads
 * as 0, resets a forgotten password using the phone and SMS code passed in plus the new password
 * typed twice. Both flows post JSON and treat only HTTP 200 with body code 0 as success. Success
 * clears the stored session preferences, finishes every activity through FinishActivityManager and
 * opens LoginActivity, while any failure leaves the user on this screen with a toast.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.Comman;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.FinishActivityManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 重置密码页面 1|修改用戶密碼 其他|忘记密码
 */
public class ResetActivity extends BaseActivity {

    @BindView(R.id.et_reset_newpwd)
    EditText etResetNewPwd;
    @BindView(R.id.et_reset_confirm)
    EditText etResetConfirm;
    @BindView(R.id.bt_reset_next)
    Button btResetNext;
    /**
     * phone and vercode are only sent in forgot mode; in type 1 they are read but never used.
     */
    private String phone = "";
    private String vercode = "";
    private String newPassword = "";
    private String confirmPassword = "";
    /**
     * Stays 0 when the extra is missing, which selects the forgot-password branch in
     * onViewClicked.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset;
    }

    /**
     * In type 1 the same two fields are reused: the first one holds the old password and the
     * second the new one, which is why only their hints change.
     */
    @Override
    public void initData() {
        super.initData();
        vercode = getIntent().getStringExtra("verCode");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            etResetNewPwd.setHint("请输入原密码");
            etResetConfirm.setHint("请输入新密码");
        }
    }

    @Override
    public void initView() {
    }

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context, String phone, String verCode, int type) {
        Intent intent = new Intent(context, ResetActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("verCode", verCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.bt_reset_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_reset_next:
                newPassword = etResetNewPwd.getText().toString();
                confirmPassword = etResetConfirm.getText().toString();
                // Change mode only checks that both fields are filled; it does not compare them,
                // because they hold different passwords.
                if (type == 1) {
                    if (newPassword.equals("")) {
                        Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
                    } else if (confirmPassword.equals("")) {
                        Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends {"oldPwd": first field, "newPwd": second field}; despite its name,
                        // newPassword carries the old password here.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("oldPwd", newPassword);
                        map.put("newPwd", confirmPassword);
                        String strEntity = GsonInstance.getGson().toJson(map);
                        RequestBody body = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                strEntity);
                        ModelFactory.getLoginModel().changePwdBySMSCode(body, new Callback<Comman>() {
                            @Override
                            public void onResponse(Call<Comman> call, Response<Comman> response) {
                                if (response.code() == 200) {
                                    // Any body code other than 0 shows the server's own message,
                                    // while a non-200 status shows a generic failure toast.
                                    if (response.isSuccessful() && response.body().getCode() == 0) {
                                        Toast.makeText(mContext, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                                        // Clearing the user info, resetting srp_set_xueyuan to 1
                                        // and clearing the selected class before opening
                                        // LoginActivity means the login screen starts with no
                                        // saved session.
                                        SRPreferences.getInstance().setString("srp_user_info", "");
                                        SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
                                        SRPreferences.getInstance().setString("srp_sel_class", "");
                                        FinishActivityManager.getManager().finishAllActivity();
                                        LoginActivity.start(mContext);
                                        finish();
                                    } else {
                                        Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(mContext, "更新密码失败", Toast.LENGTH_SHORT).show();
                                }
                                // Logs the response on every path, success or not, tagged with the
                                // activity name.
                                Log.e("ResetActivity", response.toString().trim());
                            }

                            @Override
                            public void onFailure(Call<Comman> call, Throwable t) {
                                Toast.makeText(mContext, "更新密码失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    // Forgot mode needs a non-empty new password and an identical confirmation;
                    // for example, "abc123" against "abc124" gets the mismatch toast and nothing
                    // is sent.
                    if (newPassword.equals("")) {
                        Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                    } else if (confirmPassword.equals("") || !newPassword.equals(confirmPassword)) {
                        Toast.makeText(mContext, "请检查两次输入的密码是否一致", Toast.LENGTH_SHORT).show();
                    } else {
                        // Sends {"tel": phone, "smsCode": vercode, "newPwd": new password}, taking
                        // the phone and code from the launching intent rather than from the
                        // screen.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("tel", phone);
                        map.put("smsCode", vercode);
                        map.put("newPwd", newPassword);
                        String strEntity = GsonInstance.getGson().toJson(map);
                        RequestBody body = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                strEntity);
                        ModelFactory.getLoginModel().forgetPwd(body, new Callback<Comman>() {
                            @Override
                            public void onResponse(Call<Comman> call, Response<Comman> response) {
                                if (response.code() == 200) {
                                    if (response.isSuccessful() && response.body().getCode() == 0) {
                                        Toast.makeText(mContext, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                                        SRPreferences.getInstance().setString("srp_user_info", "");
                                        SRPreferences.getInstance().setInt("srp_set_xueyuan", 1);
                                        SRPreferences.getInstance().setString("srp_sel_class", "");
                                        FinishActivityManager.getManager().finishAllActivity();
                                        LoginActivity.start(mContext);
                                        finish();
                                    } else {
                                        Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(mContext, "更新密码失败", Toast.LENGTH_SHORT).show();
                                }
                                Log.e("ResetActivity", response.toString().trim());
                            }

                            @Override
                            public void onFailure(Call<Comman> call, Throwable t) {
                                Toast.makeText(mContext, "更新密码失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                break;
        }
    }
}
