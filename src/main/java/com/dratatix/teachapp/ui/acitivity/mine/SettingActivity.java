/*
 * Runs the settings screen: the header's left button closes it, and one click handler routes four
 * rows to a privacy web page, the security screen, logout and customer service. Logout resets the
 * stored session values, clears download history and deletes the plain files in an external app
 * folder. It then finishes the tracked activities and opens the login screen.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.ui.acitivity.WebViewActivity;
import com.dratatix.teachapp.ui.acitivity.login.LoginActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.FinishActivityManager;

import java.io.File;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.sw_xiaoxi)
    SwitchButton swXiaoxi;
    @BindView(R.id.bt_setting_xiaoxi)
    LinearLayout btSettingXiaoxi;
    @BindView(R.id.sw_tixing)
    SwitchButton swTixing;
    @BindView(R.id.bt_setting_tixing)
    LinearLayout btSettingTixing;
    @BindView(R.id.sw_wifi)
    SwitchButton swWifi;
    @BindView(R.id.bt_setting_wifi)
    LinearLayout btSettingWifi;
    @BindView(R.id.bt_setting_safe)
    LinearLayout btSettingSafe;
    @BindView(R.id.bt_setting_logout)
    Button btSettingLogout;

    @BindView(R.id.hv_setting)
    HeaderBarView hvSetting;
    @BindView(R.id.bt_setting_kefu)
    LinearLayout btSettingKefu;
    @BindView(R.id.bt_setting_yinsi)
    LinearLayout btSettingYinsi;
    private String toast;

    /**
     * Opens this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // Only the left header button does anything: it closes the screen.
        hvSetting.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });
    }


    /**
     * The binding class sends clicks on these four ids here. Any other id falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.bt_setting_yinsi,R.id.bt_setting_safe, R.id.bt_setting_logout,R.id.bt_setting_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_setting_yinsi:
                //隐私协议
                WebViewActivity.start(this, "https://www.school.example/yinsizhengce.html","隐私协议");
                break;
            case R.id.bt_setting_safe:
                SafeActivity.start(mContext);
                break;
            case R.id.bt_setting_logout:
                // Logout empties the stored user info, class choice, messaging token and user
                // type. It sets srp_set_xueyuan back to 1 and the update id back to 0, rather than
                // removing the keys.
                SRPreferences.getInstance().setString("srp_user_info","");
                SRPreferences.getInstance().setInt("srp_set_xueyuan",1);
                SRPreferences.getInstance().setString("srp_sel_class","");
                SRPreferences.getInstance().setString("srp_im_token","");
                SRPreferences.getInstance().setString("srp_user_type","");
                SRPreferences.getInstance().setLong("srp_update_id",0L);
                // Clears the download history kept by the mine model before the local files are
                // removed.
                ModelFactory.getMineModel().clearDownHistory(mContext);

                // Only plain files directly inside this folder are deleted, and subfolders are
                // left in place. listFiles returns null when the path is not a readable directory,
                // which the null check covers.
                String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dratatix/";
                File file = new File(rootDir);
                if (file.exists()) {
                    File[] files = file.listFiles();
                    if (null != files && files.length > 0) {
                        for (File f : files) {
                            if (f.isFile()) {
                                f.delete();
                            }
                        }
                    }
                }
                // Finishes every activity the manager tracks, then starts the login screen from
                // this context.
                FinishActivityManager.getManager().finishAllActivity();
                LoginActivity.start(mContext);
                break;
            case R.id.bt_setting_kefu:
                CustomerActivity.start(mContext);
                break;
        }
    }


}
