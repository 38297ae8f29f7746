/*
 * Gives BaseActivity the activity_school layout and does no view setup of its own. Its start
 * helper launches MainActivity, not this activity, and puts the given number in the intent under
 * the "schoolNum" extra.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.acitivity.MainActivity;

public class SchoolActivity extends BaseActivity {

    private int schoolNumber =0;
    public static void start(Context context,int schoolNum) {
        Intent intent=new Intent(context, MainActivity.class);
        intent.putExtra("schoolNum",schoolNum);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    public void initView() {

    }
}
