/*
 * Shows a class's study progress with one pager page per semester, like ProgressActivity, but
 * fetches it again on every resume. start packs the intent extras, and initView reads them
 * together with the saved profile. onResume calls getData each time, so coming back from
 * BaokaoActivity loads fresh progress, and initMyView rebuilds the tabs, fragments and header text
 * from it. When the activity is destroyed, it posts a RefreshEvent with value 1 on the default
 * EventBus so that subscribers can reload.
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
import com.dratatix.teachapp.ui.RefreshEvent;
import com.dratatix.teachapp.ui.fragment.study.StudyProgressFragment;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyProgressActivity extends BaseActivity implements OnTabSelectListener {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private SlidingTabLayout layout;
    private ViewPager viewPager;
    private String classID = "";
    private String xueqiID = "";
    private String type = "";
    private String className = "";
    private int zhuanyeID;

    @BindView(R.id.headerview)
    HeaderBarView hvStudy;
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
        Intent intent = new Intent(context, StudyProgressActivity.class);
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
        hvStudy.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                StudyProgressActivity.this.finish();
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
        // The class name is not shown here; it appears only once initMyView runs after a
        // successful response.
        className = getIntent().getStringExtra("className");
    }

    private void getData() {
        // The views are rebuilt inside this callback, which Retrofit delivers on the main thread
        // on Android, some time after onResume returns.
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
                        Toast.makeText(StudyProgressActivity.this, "请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(StudyProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyResultBean<StudyProgressBean>> call, Throwable t) {
                Toast.makeText(StudyProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initMyView() {
        // Each resume rebuilds from scratch: both lists are cleared, and new fragments and a new
        // adapter are created, so pages are not appended on every return.
        tabList.clear();
        mFragments.clear();
        // Here the tab strip is hidden only for kind "1"; every other kind shows it. The kind is
        // also parsed to int for each fragment, so it must be numeric.
        if (!dataBean.getKindid().equals("1"))
            tab.setVisibility(View.VISIBLE);
        else
            tab.setVisibility(View.GONE);
        // Example: xueqiID "3" takes the first three titles of mTitles, so three pages are built.
        for (int i = 0; i < Integer.valueOf(xueqiID); i++) {
            tabList.add(mTitles[i]);
        }
        // one fragment per semester tab
        for (String tab : tabList
        ) {
            // Each fragment receives its own semester number, its page index plus one. With "3",
            // the pages get "1", "2" and "3".
            mFragments.add(new StudyProgressFragment("" + classID, "" + (tabList.indexOf(tab) + 1), Integer.parseInt(dataBean.getKindid()), null));
        }
        // These lookups use the same ids as the bound tab and viewpager fields, so each pair
        // refers to the same view.
        layout = (SlidingTabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // viewpager加载adapter
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // No off-screen limit or starting page is set, so the pager keeps its default limit of one
        // and opens at the first semester each time a new adapter is set.
        viewPager.setAdapter(mAdapter);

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


    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();

    }

    /**
     * Fetches the same progress with a fixed user id instead of the profile's, and only replaces
     * dataBean; the views are not rebuilt until initMyView next runs.
     */
    private void refreshData() {
        ModelFactory.getStudyModel().getStudyProgress(classID, "61529", xueqiID, type, new Callback<StudyResultBean<StudyProgressBean>>() {
            @Override
            public void onResponse(Call<StudyResultBean<StudyProgressBean>> call, Response<StudyResultBean<StudyProgressBean>> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        dataBean = response.body().getData();

                    } else {
                        Toast.makeText(StudyProgressActivity.this, "请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(StudyProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyResultBean<StudyProgressBean>> call, Throwable t) {
                Toast.makeText(StudyProgressActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every destroy, including one caused by a configuration
        // change.
        EventBus.getDefault().post(new RefreshEvent(1));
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
