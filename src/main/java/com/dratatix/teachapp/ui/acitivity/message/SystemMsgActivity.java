package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.MsgNumEvent;
import com.dratatix.teachapp.engine.bean.study.TabEvent;
import com.dratatix.teachapp.ui.fragment.message.CourseFragment;
import com.dratatix.teachapp.ui.fragment.message.MsgFragment;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Message centre: a ViewPager holding a MsgFragment and a CourseFragment, with a tab strip whose
 * badges are driven by TabEvent posts.
 */
public class SystemMsgActivity extends BaseActivity implements OnTabSelectListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(com.dratatix.teachapp.R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.dratatix.teachapp.R.id.layout_read)
    LinearLayout layoutRead;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles are looked up by page position, so this array needs at least as many entries as
     * mFragments. With two pages, only the first two titles are shown.
     */
    private String[] tabs = {"班级通知", "学习消息", "报考通知", "精彩活动"};
    private MsgFragment msgFragment;
    private CourseFragment courseFragment;
    private int userID = 0;
    private int tabNum = 0;

    /**
     * tabNum picks the tab selected on open. initView reads it back with 0 as the default.
     */
    public static void start(Context context, int tabNum) {
        Intent starter = new Intent(context, SystemMsgActivity.class);
        starter.putExtra("tabNum", tabNum);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_system_msg;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. Keep the two calls paired so the bus
        // holds no reference to a destroyed activity.
        EventBus.getDefault().register(this);
        userID = UserInfoUtil.getUserid();
        tabNum = getIntent().getIntExtra("tabNum", 0);
        Log.e("SystemMsgActivity", "userID:" + UserInfoUtil.getUserid());
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layoutRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onResponse runs for any HTTP reply, not just a success; only transport errors
                // reach onFailure. The fragments used below are assigned later in initView, which
                // finishes before any click can arrive.
                ModelFactory.getStudyModel().readAllMsg(UserInfoUtil.getMobile(), new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Toast.makeText(mContext, "一键已读成功", Toast.LENGTH_SHORT).show();
                        courseFragment.refreshData();
                        msgFragment.refreshData();
                        // Posting a count of 0 for tabs 0 and 1 comes back to studentEventBus in
                        // this activity and hides both badges.
                        EventBus.getDefault().post(new MsgNumEvent());
                        EventBus.getDefault().post(new TabEvent(0, 0));
                        EventBus.getDefault().post(new TabEvent(1, 0));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(mContext, "一键已读失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // Each fragment captures userID when it is built. List order sets page order, so position
        // 0 is msgFragment and position 1 is courseFragment.
        msgFragment = new MsgFragment(1, userID);
        courseFragment = new CourseFragment(userID);
        mFragments.add(msgFragment);
        mFragments.add(courseFragment);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        // A limit of 3 is more than the two pages, so both stay alive and keep their state while
        // swiping.
        viewpager.setOffscreenPageLimit(3);
        tablayout.setViewPager(viewpager);
        tablayout.setOnTabSelectListener(this);
        // Tab 0 is selected first, then tabNum. When tabNum is 0, the second call repeats the
        // first.
        tablayout.setCurrentTab(0);
        tablayout.setCurrentTab(tabNum);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Delivered on the main thread, so the tab strip can be touched directly. A count of 0 hides
     * the badge at that position. Any other count, including a negative one, shows the badge with
     * a 60, 10 margin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studentEventBus(TabEvent event) {
        if (event.getNum() == 0) {
            tablayout.hideMsg(event.getPosition());
        } else {
            tablayout.showMsg(event.getPosition(), event.getNum());
            tablayout.setMsgMargin(event.getPosition(), 60, 10);
        }
    }

    /**
     * getItem returns the prebuilt instances from mFragments rather than creating new ones.
     */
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
