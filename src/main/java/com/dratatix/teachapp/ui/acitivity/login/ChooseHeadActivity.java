/*
 * Shows the activity_choose_head layout and can be opened from any Context through start; initView
 * does nothing, so the screen shows only what the layout defines.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.content.Context;
import android.content.Intent;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;

public class ChooseHeadActivity extends BaseActivity {

    public static void start(Context context){
        Intent intent = new Intent(context,ChooseHeadActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_head;
    }

    @Override
    public void initView() {

    }
}
