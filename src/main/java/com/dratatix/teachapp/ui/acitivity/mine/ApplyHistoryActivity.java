/*
 * Shows four ApplyHisFragment pages in a ViewPager under a TabLayout. Each page is built with its
 * index 0 to 3, and the title array lists the tabs in that same order, so page i and title i must
 * stay aligned when either one changes.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ShequViewpagerAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.ui.fragment.mine.ApplyHisFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's scholarship applications, one tab per review status (ApplyHisFragment's types 0-3).
 */
public class ApplyHistoryActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyHistoryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_history;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            fragments.add(new ApplyHisFragment(i));
        }
        ViewPager viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new ShequViewpagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{"全部", "审核中", "审核通过", "审核拒绝"}));
        // With four pages, a limit of 3 keeps every other page alive from any position. On page 0,
        // pages 1 to 3 stay created, so switching tabs does not rebuild a fragment or drop its
        // loaded list.
        viewpager.setOffscreenPageLimit(3);
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewpager);
    }
}
