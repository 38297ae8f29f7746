/*
 * Builds the learning progress screen: a back arrow, a two-tab strip and a ViewPager holding two
 * LearnRateFragment pages that both receive the class and period ids. Callers launch it through
 * start, which stores the ids as intent extras. initView reads those extras back and only then
 * calls initViewPager, because the fragments are created with the ids, so that order must be kept.
 * The fragments list field is shared between the pager adapter and initViewPager, which fills it
 * before the adapter is attached.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.fragment.study.LearnRateFragment;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 学习进度
 */
public class LearnRateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    private String periodId = "";
    private String classId = "";
    RcQuickAdapter<String> adapter;

    /**
     * Launches the screen; the extra keys "classId" and "periodId" must match the keys read in
     * initView.
     */
    public static void start(Context context, String classId, String periodId) {
        Intent intent = new Intent(context, LearnRateActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("periodId", periodId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Read before initViewPager so the fragments get the real ids; if the activity is started
        // without these extras, getStringExtra returns null and overwrites the empty defaults.
        classId = getIntent().getStringExtra("classId");
        periodId = getIntent().getStringExtra("periodId");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tablayout.addTab(tablayout.newTab().setText("直播课"));
        tablayout.addTab(tablayout.newTab().setText("录播课"));

        initViewPager();
    }

    /**
     * 设置 viewpager
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The adapter reads the fragments list only when asked for items, so filling the list
        // after construction but before setAdapter is enough.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 gets the second title, matching the order the
                // fragments are added below.
                return position == 0 ? "直播课" : "录播课";
            }
        };
        // Clearing first keeps the list at exactly two pages if this method runs again.
        fragments.clear();
        // Page 0 gets true and page 1 gets false; the titles from getPageTitle follow this same
        // order.
        fragments.add(new LearnRateFragment(classId, periodId, true));
        fragments.add(new LearnRateFragment(classId, periodId, false));
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 covers every page of this two-page pager, so switching tabs never tears
        // down the other page's view.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Linking the tab strip to the pager makes TabLayout rebuild its tabs from the adapter's
        // page titles, so those titles are what the user sees.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // Runs after the base status bar setup so this color takes effect last; the cast requires
        // mContext to be an Activity.
        StatusBarUtils.setStatusBarColor((Activity) mContext, "#F7F7F7");
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_learn_rate;
    }
}
