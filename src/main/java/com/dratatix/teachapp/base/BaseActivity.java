package com.dratatix.teachapp.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratatix.teachapp.ui.view.dialog.ProgressDialog;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.FinishActivityManager;

/**
 * Base of the screens: sets the layout from getLayoutId, binds the views, sets the status bar,
 * then runs initView and initData. It also offers the shared loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();
    /**
     * This activity, set when it is built, so it can be used before onCreate.
     */
    public Context mContext = this;
    private Unbinder unbinder;
    private ProgressDialog mCenterDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        statusBarControl();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    /**
     * White status bar with dark icons; screens override it, calling super first to keep this as
     * the base.
     */
    public void statusBarControl() {
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.WHITE);
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
    }

    /**
     * Shows the loading dialog, built once; touching outside does not close it.
     */
    public void showCenterDialog() {
        if (isFinishing()) {
            return;
        }
        if (mCenterDialog == null) {
            mCenterDialog = new ProgressDialog(mContext);
            mCenterDialog.setCanceledOnTouchOutside(false);
        }
        mCenterDialog.start();
    }

    public void cancelCenterDialog() {
        if (mCenterDialog != null && mCenterDialog.isShowing()) {
            mCenterDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        cancelCenterDialog();
        unbinder.unbind();
        FinishActivityManager.getManager().removeActivity(this);
        super.onDestroy();
    }
}
