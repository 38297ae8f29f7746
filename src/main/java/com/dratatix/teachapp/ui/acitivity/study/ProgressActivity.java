/*
 * Shows a class's study progress with one tab and pager page per semester. start packs the class,
 * semester count (xueqiID), type, zhuanyeID and class name into the intent, and initView reads
 * them back together with the user profile saved as JSON in preferences. initData calls getData,
 * which sends the progress request and, only when the HTTP status is 200 and the body code is 0,
 * keeps the result in dataBean and calls initMyView to build the fragments, tabs and header text.
 * Any failure shows a toast and leaves the screen as it was.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.StudyProgressBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.fragment.study.StudyProgressFragment;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressActivity extends BaseActivity implements OnTabSelectListener {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SlidingTabLayout layout;
    private ViewPager viewPager;
    private String classID = "";
    private String xueqiID = "";
    private String type = "";
    private String className = "";
    private int zhuanyeID;

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_class_yixue)
    TextView tvClassYixue;
    @BindView(R.id.tv_per)
    TextView tvPer;
    @BindView(R.id.tv_baokao)
    TextView tvBaokao;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private Context mContext = this;
    private MyPagerAdapter mAdapter;
    private StudyProgressBean dataBean;
    private UserinfoConfig userinfoConfig;


    /**
     * Callers must pass xueqiID as a numeric string from 0 to 5, because initMyView parses it and
     * takes one title per semester from the five entries of mTitles.
     */
    public static void start(Context context, String classid, String cusid, String xueqiID
            , String type, int zyID
            , String className) {
        Intent intent = new Intent(context, ProgressActivity.class);
        intent.putExtra("slClassid", classid);
        intent.putExtra("slCusid", cusid);
        intent.putExtra("slXueqiId", xueqiID);
        intent.putExtra("slType", type);
        intent.putExtra("zhuanyeID", zyID);
        intent.putExtra("className", className);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                ProgressActivity.this.finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        // getData reads the id from this profile, so a user-info entry must already be saved in
        // preferences before this screen opens.
        userinfoConfig = GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class);
        classID = getIntent().getStringExtra("slClassid");
        xueqiID = getIntent().getStringExtra("slXueqiId");
        type = getIntent().getStringExtra("slType");
        zhuanyeID = getIntent().getIntExtra("zhuanyeID", 0);
        className = getIntent().getStringExtra("className");
        tvName.setText(className);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        // The user id is sent as a string built from the stored profile, and the views are built
        // later, inside the callback, which Retrofit delivers on the main thread on Android.
        ModelFactory.getStudyModel().getStudyProgress(classID, "" + userinfoConfig.getId(), xueqiID, type, new Callback<StudyResultBean<StudyProgressBean>>() {
            @Override
            public void onResponse(Call<StudyResultBean<StudyProgressBean>> call, Response<StudyResultBean<StudyProgressBean>> response) {
                if (response.code() == 200) {
                    // HTTP 200 alone is not success: the server's own code must also be 0,
                    // otherwise the server message is shown after the fixed prefix.
                    if (response.body().getCode() == 0) {
                        dataBean = response.body().getData();
                        initMyView();
                    } else {
                        Toast.makeText(ProgressActivity.this, "请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(ProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyResultBean<StudyProgressBean>> call, Throwable t) {
                Toast.makeText(ProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initMyView() {
        // Clearing both lists first lets initMyView run again without duplicating tabs or pages.
        tabList.clear();
        mFragments.clear();
        // The tab strip is shown only for kind "1" or "6"; for other kinds the pages are still
        // built and attached to the pager.
        if (dataBean.getKindid().equals("1") || dataBean.getKindid().equals("6"))
            tab.setVisibility(View.VISIBLE);
        else
            tab.setVisibility(View.GONE);
        // Example: xueqiID "3" takes the first three titles of mTitles, and the next loop creates
        // fragments for semesters "1", "2" and "3".
        for (int i = 0; i < Integer.valueOf(xueqiID); i++) {
            tabList.add(mTitles[i]);
        }
        // one fragment per semester tab, semesters numbered from 1
        for (int i = 0; i < tabList.size(); i++) {
            // The kind id is parsed to int here, so the server must send it as a number.
            mFragments.add(new StudyProgressFragment("" + classID, "" + (i + 1), Integer.parseInt(dataBean.getKindid()), null));
        }

        // These lookups use the same ids as the bound tab and viewpager fields, so each pair
        // refers to the same view.
        layout = (SlidingTabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // viewpager加载adapter
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Keeps up to four pages on each side of the current one alive; with at most five titles,
        // every page stays created.
        viewpager.setOffscreenPageLimit(4);

        tvBaokao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                BaokaoActivity.start(mContext, classID, zhuanyeID);
            }
        });

        tvName.setText(className);
        tvDate.setText("" + dataBean.getDay());
        tvPer.setText("当前是第" + xueqiID + "学期,共" + xueqiID + "个学期");
        tvClassYixue.setText("已学习科目 " + dataBean.getYixuekemu());

        layout.setOnTabSelectListener(this);
        layout.setViewPager(viewPager);
        // Asking for index tabList.size(), one past the last page, makes ViewPager clamp to the
        // last page: with 3 semesters it shows index 2. Clearing isFirstLoad keeps any later
        // rebuild from moving the pager again.
        if (isFirstLoad) {
            viewPager.setCurrentItem(tabList.size(), true);
            isFirstLoad = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the same progress with a fixed user id instead of the profile's, and only replaces
     * dataBean; the views are not rebuilt, so the screen changes only when initMyView next runs.
     */
    private void refreshData() {
        ModelFactory.getStudyModel().getStudyProgress(classID, "61529", xueqiID, type, new Callback<StudyResultBean<StudyProgressBean>>() {
            @Override
            public void onResponse(Call<StudyResultBean<StudyProgressBean>> call, Response<StudyResultBean<StudyProgressBean>> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        dataBean = response.body().getData();

                    } else {
                        Toast.makeText(ProgressActivity.this, "请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(ProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyResultBean<StudyProgressBean>> call, Throwable t) {
                Toast.makeText(ProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acti_study_progres;
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * These five titles cap how many semesters initMyView can show and supply the page titles by
     * position.
     */
    private final String[] mTitles = {
            "第一学期", "第二学期"
            , "第三学期", "第四学期"
            , "第五学期"
    };

    List<String> tabList = new ArrayList<>();

    /**
     * Reads mFragments live, so the list must not change while this adapter is attached without
     * notifying it; initMyView instead refills the list and then sets a fresh adapter.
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
            // Titles are looked up by position in mTitles, which matches tabList because tabList
            // was filled from the start of mTitles.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private boolean isFirstLoad = true;

}
