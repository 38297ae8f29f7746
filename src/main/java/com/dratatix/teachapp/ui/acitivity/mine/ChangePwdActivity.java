/*
 * Lets a user enter a new password twice, checks both entries on the device, then sends them as a
 * JSON body through the login model's changePwdBySMSCode call. The phone and verification code
 * arrive as intent extras from start and are stored by initData. On an HTTP 200 response the
 * cached user info is blanked, FinishActivityManager.finishAllActivity is called and LoginActivity
 * is started, so the user signs in again with the new password. Every other outcome only shows a
 * toast and writes a log line.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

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
import com.dratatix.teachapp.ui.acitivity.login.LoginActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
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

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.hv_changepwd)
    HeaderBarView hvChangepwd;
    @BindView(R.id.bt_change_relogin)
    Button btChangeRelogin;
    @BindView(R.id.et_change_psw1)
    EditText etChangePsw1;
    @BindView(R.id.et_change_psw2)
    EditText etChangePsw2;
    /**
     * Both password fields are refilled from the edit texts on every click, so these empty
     * starting values only matter before the first click.
     */
    private String psw1 = "";
    private String psw2 = "";
    private String ver = "";
    private String phone = "";

    /**
     * putExtra always creates the extras bundle, so an intent built here always gives initData a
     * non-null getExtras().
     */
    public static void start(Context context, String phone, String ver) {
        Intent starter = new Intent(context, ChangePwdActivity.class);
        starter.putExtra("phone", phone);
        starter.putExtra("ver", ver);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        super.initData();
        // Reads back the extras written by start; a launch through another intent with no extras
        // would make getExtras() return null here.
        phone = getIntent().getExtras().getString("phone");
        ver = getIntent().getExtras().getString("ver");
    }

    @OnClick(R.id.bt_change_relogin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_change_relogin:
                psw1 = etChangePsw1.getText().toString();
                psw2 = etChangePsw2.getText().toString();
                // An empty first entry is rejected before any comparison, e.g. two blank fields
                // stop here with the "enter new password" toast.
                if (psw1.equals("")) {
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Covers a blank confirmation or a mismatch, e.g. "abc" against "abd" stops here;
                // only two identical non-empty entries reach the request.
                if (psw2.equals("") || !psw1.equals(psw2)) {
                    Toast.makeText(mContext, "请检查两次输入的密码是否一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("oldPwd", psw1);
                map.put("newPwd", psw2);
                // The map is serialized with the shared Gson instance and posted as UTF-8 JSON.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
                ModelFactory.getLoginModel().changePwdBySMSCode(body, new Callback<Comman>() {
                    @Override
                    public void onResponse(Call<Comman> call, Response<Comman> response) {
                        // Only status 200 takes the success path; any other status, including
                        // other 2xx codes, goes to the network-error toast below.
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                Toast.makeText(mContext, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show();
                                // Blanks the srp_user_info key that other screens read as the
                                // cached user record; ChangePwdVerActivity parses that same key in
                                // its initData.
                                SRPreferences.getInstance().setString("srp_user_info", "");
                                // The tracked activities are closed first, and LoginActivity is
                                // started from mContext after that call.
                                FinishActivityManager.getManager().finishAllActivity();
                                LoginActivity.start(mContext);
                            } else {
                                Toast.makeText(mContext, "密码修改失败，" + response.body().getError(), Toast.LENGTH_SHORT).show();
                                Log.e("ChangePwdActivity", response.code() + "---" + response.body().getError());
                            }
                        } else {
                            Toast.makeText(mContext, "更新密码失败,请检查网络状态", Toast.LENGTH_SHORT).show();
                            Log.e("ChangePwdActivity", response.code() + "---");
                        }
                    }

                    @Override
                    public void onFailure(Call<Comman> call, Throwable t) {
                        // Transport errors, and bodies that cannot be converted, arrive here
                        // instead of onResponse and get the same network message.
                        Toast.makeText(mContext, "更新密码失败,请检查网络状态", Toast.LENGTH_SHORT).show();
                        Log.e("ChangePwdActivity", t.getMessage());
                    }
                });
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }
}
