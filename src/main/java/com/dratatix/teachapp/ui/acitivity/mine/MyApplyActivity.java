/*
 * Shows a two-tab screen: a view pager holding two fragments, with a sliding tab strip attached to
 * it. initView fills mFragments in the same order as the tabs titles, so position i pairs fragment
 * i with title i, and the adapter reads both arrays by position. The offscreen page limit equals
 * the tab count, so both pages stay alive once they have been created.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.fragment.mine.BaokaoNewFragment;
import com.dratatix.teachapp.ui.fragment.mine.MyApplyFragment;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Description:我的报考
 */
public class MyApplyActivity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(com.dratatix.teachapp.R.id.viewpager)
    ViewPager viewpager;

    private FragmentManager fragmentManager;
    private MyPagerAdapter mAdapter;
    /**
     * Filled once in initView, and its order must match tabs because both are indexed by the same
     * pager position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, MyApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_my_apply;
    }

    /**
     * Titles indexed by pager position; its length also sets the offscreen page limit, which is 2
     * here.
     */
    private String[] tabs = {"我的报考", "报考通知"};

    @Override
    public void initView() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The order of these adds fixes the tab order: position 0 gets the first title and
        // position 1 the second.
        mFragments.add(new MyApplyFragment());
        mFragments.add(new BaokaoNewFragment());
        fragmentManager = getSupportFragmentManager();
        // getItem returns the instances already held in mFragments instead of creating new ones,
        // and getCount follows the list size.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        };
        viewpager.setAdapter(fragmentStatePagerAdapter);
        viewpager.setOffscreenPageLimit(tabs.length);
        // The pager has its adapter before the tab strip is attached, and tab 0 is then selected
        // explicitly.
        tablayout.setViewPager(viewpager);
        tablayout.setCurrentTab(0);
    }

    /**
     * Serves the same fragments and titles by position as the adapter built in initView.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            // return fragment in the position
            return mFragments.get(position);
        }
    }

}
