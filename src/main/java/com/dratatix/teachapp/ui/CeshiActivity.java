/*
 * Screen that shows a replay layout and handles orientation changes itself. In landscape it hides
 * the system bars and the message panel, and in portrait it restores both. initView must run
 * before any orientation change, because onConfigurationChanged uses the panel reference that
 * initView looks up.
 */
package com.dratatix.teachapp.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

public class CeshiActivity extends BaseActivity {
    LinearLayout mReplayMsgLayout;
    @Override
    public void initView() {
        mReplayMsgLayout=(LinearLayout) findViewById(R.id.ll_pc_replay_msg_layout);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replay_play_custom;
    }

    /**
     * 监听屏幕方向变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检查屏幕方向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切换到横屏模式
            getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(true));
            // GONE takes the panel out of layout, so its space goes to the rest of the screen
            // rather than staying blank.
            mReplayMsgLayout.setVisibility(View.GONE);
        } else {
            // 切换到竖屏模式
            getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));
            mReplayMsgLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // The dark status bar style is applied after the base class's own status bar setup.
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);

    }

    /**
     * 获取系统窗口属性
     */
    private static int getSystemUiVisibility(boolean fullScreen) {
        if (fullScreen) {
            // Immersive sticky needs KitKat or later. Older devices get only hide-navigation plus
            // fullscreen, and there a touch brings the bars back.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else {
            // Zero clears every flag and restores the normal system bars.
            return 0;
        }
    }
}
