/*
 * Opens a screen that only inflates R.layout.acti_cour_cal; start() launches it from any Context,
 * and initView sets nothing up.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;

public class CoursCalActivity extends BaseActivity {

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, CoursCalActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acti_cour_cal;
    }

    @Override
    public void initView() {
    }
}
