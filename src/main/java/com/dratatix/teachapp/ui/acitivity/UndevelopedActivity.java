/*
 * Shows a header titled from the launch extra and closes on the back arrow; nothing else happens
 * on this screen.
 */
package com.dratatix.teachapp.ui.acitivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;

/**
 * Stands for a function that is not open yet: its title and a line saying so.
 */
public class UndevelopedActivity extends BaseActivity {

    /**
     * The title passed here is the only input. No new-task flag is added, so context should be an
     * Activity rather than an application context.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, UndevelopedActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_undeveloped;
    }

    @Override
    public void initView() {
        HeaderBarView headerview = findViewById(R.id.headerview);
        // Reads null if the activity was launched without going through start.
        headerview.setTitle(getIntent().getStringExtra("title"));
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {
            }
        });
    }
}
