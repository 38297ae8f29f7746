package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.TabEvent;
import com.dratatix.teachapp.ui.view.tablayout.SegmentTabLayout;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WonderfulActivity extends BaseActivity implements OnTabSelectListener {

    public static void start(Context context, int tabNum) {
        Intent starter = new Intent(context, WonderfulActivity.class);
        starter.putExtra("tabNum", tabNum);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_wonderful;
    }

    UserinfoConfig userinfoConfig;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] tabs = {"精彩活动", "我的参与"};
    private int userID = 0;
    private int tabNum = 0;
    @BindView(com.dratatix.teachapp.R.id.tablayout)
    SegmentTabLayout tablayout;
    @BindView(com.dratatix.teachapp.R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);
        userinfoConfig = UserInfoUtil.getUserinfo();
        userID = userinfoConfig.getId();
        tabNum=getIntent().getIntExtra("tabNum",0);
        Log.e("SystemMsgActivity", "userID:" + userinfoConfig.getId());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WonderfulActivity.this.finish();
            }
        });

        mFragments.add(new ActiveFragment(0));
        mFragments.add(new ActiveFragment(1));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tablayout.setOnTabSelectListener(this);
        tablayout.setCurrentTab(0);
        tablayout.setCurrentTab(tabNum);
        tablayout.setTabData(tabs);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    // 未读的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studentEventBus(TabEvent tabEvent) {
        if (tabEvent.getNum() == 0)
            tablayout.hideMsg(tabEvent.getPosition());
        else {
            tablayout.showMsg(tabEvent.getPosition(), tabEvent.getNum());
            tablayout.setMsgMargin(tabEvent.getPosition(), 17, 10);
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
