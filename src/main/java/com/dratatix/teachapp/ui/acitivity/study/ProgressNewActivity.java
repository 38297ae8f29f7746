/*
 * Shows a class's study progress screen. start packs class, term, kind and tab data into an
 * Intent, initView reads it back and sets up the static views, and initData sends one request
 * whose successful response builds one StudyProgressFragment page per tab label. The tabsArray and
 * zhouqiArray extras are parallel: page i gets tab label i and zhouqi entry i, so zhouqiArray
 * needs at least as many entries as tabsArray. The pager, its adapter and the TabLayout all read
 * the shared mFragments and tabList lists, which initNewView clears and refills before attaching a
 * new adapter. The header fields only get server data once that response arrives.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.StudyNewProgressBean;
import com.dratatix.teachapp.ui.fragment.study.StudyProgressFragment;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressNewActivity extends BaseActivity implements OnTabSelectListener {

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
    @BindView(R.id.tab)
    TabLayout tab;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Found by id in initNewView; it points at the same R.id.viewpager view as the bound viewpager
     * field.
     */
    private ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String classID = "";
    private String xueqiID = "";

    private String type = "";
    private String className = "";

    List<String> tabList = new ArrayList<>();
    List<String> zhouqiList = new ArrayList<>();
    private StudyNewProgressBean newDataBean;
    /**
     * Guards the jump to the last tab so that it happens only on the first successful load.
     */
    private boolean isFirstLoad = true;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;

    @BindView(R.id.layout_baokao)
    LinearLayout layoutBaokao;
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.layout_xuexilv)
    LinearLayout layoutXuexilv;

    private int kindID = 0;
    private String zhouqiID = "";
    private int zhuanyeID;
    private Context mContext = this;

    private String[] tabsArray = {};
    private String[] zhouqiArray = {};

    /**
     * Some extras are stored under keys that differ from the parameter names: studyTerm goes under
     * "slXueqiId", slXueqiName under "slType" and studentId under "slCusid". initView reads them
     * back by the same keys.
     */
    public static void start(Context context, String classId, String studentId, String studyTerm, String slXueqiName, int zhuanyeID, String slClassName, int kindID, String zhouqiID, String[] tabsArray, String[] zhouqiArray) {
        Intent intent = new Intent(context, ProgressNewActivity.class);
        intent.putExtra("slClassid", classId);
        intent.putExtra("slCusid", studentId);
        intent.putExtra("slXueqiId", studyTerm);
        intent.putExtra("slType", slXueqiName);
        intent.putExtra("zhuanyeID", zhuanyeID);
        intent.putExtra("className", slClassName);
        intent.putExtra("kindID", kindID);
        intent.putExtra("zhouqiID", zhouqiID);
        intent.putExtra("tabsArray", tabsArray);
        intent.putExtra("zhouqiArray", zhouqiArray);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Glide.with(mContext).asGif().load(R.drawable.icon_enter).into(ivEnter);
        // These fields are filled from the Intent here, so getData, which runs later from
        // initData, sends the values passed to start. Missing int extras fall back to 0.
        classID = getIntent().getStringExtra("slClassid");
        xueqiID = getIntent().getStringExtra("slXueqiId");
        type = getIntent().getStringExtra("slType");
        zhuanyeID=getIntent().getIntExtra("zhuanyeID",0);
        className=getIntent().getStringExtra("className");
        zhouqiID=getIntent().getStringExtra("zhouqiID");
        kindID=getIntent().getIntExtra("kindID",0);
        tabsArray=getIntent().getStringArrayExtra("tabsArray");
        zhouqiArray=getIntent().getStringArrayExtra("zhouqiArray");
        // Only kind 1 shows the layoutBaokao entry; any other kind, including the default 0, hides
        // it.
        if (kindID == 1) {
            layoutBaokao.setVisibility(View.VISIBLE);
        } else {
            layoutBaokao.setVisibility(View.GONE);
        }
        tvName.setText(className);
    }

    @Override
    public void initData() {
        super.initData();
        getData();

    }

    private void getData() {
        ModelFactory.getStudyModel().getStudyProgressNew(UserInfoUtil.getUserid() + "", classID, xueqiID, kindID + "", new Callback<StudyNewProgressBean>() {
            @Override
            public void onResponse(Call<StudyNewProgressBean> call, Response<StudyNewProgressBean> response) {
                // Success needs both HTTP 200 and a body code of 0. Only then is newDataBean set
                // and the page built, so initNewView never runs with a null bean.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        newDataBean = response.body();
                        initNewView();
                        // The learn-rate link is wired only after a successful load. On a
                        // body-level or network failure the layout is hidden instead.
                        layoutXuexilv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LearnRateActivity.start(mContext, classID, zhouqiID);
                            }
                        });

                    } else {
                        layoutXuexilv.setVisibility(View.GONE);
                        Toast.makeText(mContext, "请求失败" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-200 HTTP status only shows a toast; layoutXuexilv stays visible but
                    // gets no click listener.
                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudyNewProgressBean> call, Throwable t) {
                layoutXuexilv.setVisibility(View.GONE);
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });


    }

    private void initNewView() {
        // Clearing first makes the method repeatable: each call rebuilds the lists from the Intent
        // arrays instead of appending duplicates.
        tabList.clear();
        zhouqiList.clear();
        mFragments.clear();
        if(tabsArray.length>0){
            tabList.addAll(Arrays.asList(tabsArray));
        }
        if(zhouqiArray.length>0){
            zhouqiList.addAll(Arrays.asList(zhouqiArray));
        }
        // Pages are numbered from 1. With three tabs the fragments receive "1", "2" and "3", along
        // with zhouqiList entries 0, 1 and 2.
        for (int i = 0; i < tabList.size(); i++) {
            mFragments.add(new StudyProgressFragment("" + classID, (i+1) + "", kindID, zhouqiList.get(i)));

        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // A limit of size minus one keeps every page alive; for example, 4 tabs give 3 off-screen
        // pages. ViewPager treats values below 1 as its default.
        viewpager.setOffscreenPageLimit(tabList.size()-1);
        layoutBaokao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // classID must hold an integer here, since Integer.parseInt throws
                // NumberFormatException on anything else.
                BaokaoTestActivity.start(mContext, Integer.parseInt(classID), zhouqiID,zhuanyeID,kindID);
            }
        });
        tvName.setText(className);
        // Appending "" turns the day value into a string before it is shown.
        tvDate.setText(newDataBean.getData().getDay()+"");
        // The term line combines the xueqiID extra with the tab count, so three tabs report a
        // total of 3.
        tvPer.setText("当前是第" + xueqiID + "学期,共" + tabList.size() + "个学期");
        tvClassYixue.setText("已学习科目 " + newDataBean.getData().getYixuekemu());

        //调用TabLayout的setUpWithViewPager()方法完成TabLayout和ViewPager的绑定
        tab.setupWithViewPager(viewPager);
        if(isFirstLoad){
            // tabList.size() is one past the last index, and ViewPager clamps it to the last page,
            // so with 4 tabs the pager opens on index 3.
            viewPager.setCurrentItem(tabList.size(), true);
            isFirstLoad=false;
        }


    }

    /**
     * Reads mFragments and tabList at call time, so both lists must stay filled in step while this
     * adapter is attached. getItem hands back the stored fragment instances rather than creating
     * new ones.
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
            return tabList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_progres;
    }


    /**
     * Tab switching needs no extra work here, because setupWithViewPager already links tab clicks
     * to pager pages.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
}
