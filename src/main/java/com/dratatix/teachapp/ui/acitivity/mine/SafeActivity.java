/*
 * A menu screen whose back button closes it and whose password row opens ChangePwdVerActivity; it
 * loads no data of its own.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;

/**
 * Account safety: change the password with an SMS code.
 */
public class SafeActivity extends BaseActivity {

    /**
     * Takes no extras; the screen needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SafeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.layout_change_pwd_ver).setOnClickListener(v -> ChangePwdVerActivity.start(mContext));
    }
}
