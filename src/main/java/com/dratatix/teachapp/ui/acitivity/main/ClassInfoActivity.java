/*
 * Shows one course's detail screen. The course id arrives as an intent extra; initView reads it
 * and asks whether to show the btBanxing button, and getData fetches the course and fills the
 * header views. From the reply, getData builds two parallel lists, tab titles and fragments, in
 * the same order. It then hands them to a FragmentPagerAdapter whose pages and titles read those
 * lists by index. The stored reply, name and price later feed the buy button's order screen, so
 * that button does nothing until a fetch has succeeded.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MultiTypeAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.ClassDetailBean;
import com.dratatix.teachapp.engine.bean.main.CommonBooleanModel;
import com.dratatix.teachapp.ui.acitivity.mine.ConfirmOrderActivity;
import com.dratatix.teachapp.ui.fragment.main.ListFragment;
import com.dratatix.teachapp.ui.fragment.main.WebFragment;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课程详情
 */
public class ClassInfoActivity extends BaseActivity {

    @BindView(R.id.hv_class_info)
    HeaderBarView hvClassInfo;
    @BindView(R.id.iv_class_head)
    ImageView ivClassHead;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_fenlei)
    TextView tvClassFenlei;
    @BindView(R.id.tv_class_cost)
    TextView tvClassCost;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomVP viewPager;
    @BindView(R.id.bt_banxing)
    LinearLayout btBanxing;

    /**
     * 总人数
     */
    @BindView(R.id.tv_class_people)
    TextView tvClassPeople;
    @BindView(R.id.bt_class_buy)
    Button btClassBuy;
    /**
     * Null until getData gets a reply with HTTP 200 and body code 0; the buy click checks it
     * before opening the order screen.
     */
    private ClassDetailBean resultBean;
    private int classId;
    private String className = "";
    private int price;
    /**
     * Tab titles; index i names fragments.get(i), so both lists must be appended together and in
     * the same order.
     */
    ArrayList<String> tabs = new ArrayList<>();
    private ArrayList<View> viewList = new ArrayList<>();
    ArrayList<Object> mDataList = new ArrayList<>();
    MultiTypeAdapter adapter = new MultiTypeAdapter(mDataList);
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    /**
     * Launch helper; the id is stored under the key "classId", which initView reads back with a
     * default of 0 if absent.
     */
    public static void start(Context mContext, int classId) {
        Intent intent = new Intent(mContext, ClassInfoActivity.class);
        intent.putExtra("classId", classId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_info;
    }

    @Override
    public void initView() {
        // getData and hasItem both send this id, so it has to be read before either request is
        // made.
        classId = getIntent().getIntExtra("classId", 0);
        hvClassInfo.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        // Runs its own request, apart from getData; the two callbacks may finish in either order.
        hasItem();
    }

    /**
     * Called only from the successful getData callback, after tabs and fragments are filled; the
     * adapter reads those lists live by index.
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fragmentManager) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {

                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive once created; ViewPager raises a limit below 1 to 1, so an empty
        // tab list still works here.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the newly selected index to the custom pager; each fragment was given
                // that same index and the pager when it was constructed.
                viewPager.resetHeight(position);
            }
        });
        // setupWithViewPager removes existing tabs and rebuilds them from getPageTitle, so the
        // visible titles come from the tabs list through the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    /**
     * Shows the blocking dialog, requests the course for classId and the current user, and
     * dismisses the dialog on both reply and failure. Pages are added only if the reply has HTTP
     * 200 and body code 0; otherwise the screen keeps its empty pager.
     */
    private void getData() {
        showCenterDialog();
        ModelFactory.getMainModel().getClassDetail(classId, UserInfoUtil.getUserid(), new Callback<ClassDetailBean>() {
            @Override
            public void onResponse(Call<ClassDetailBean> call, Response<ClassDetailBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        resultBean = response.body();
                        className = resultBean.getMsg().getTitle();
                        tvClassName.setText(resultBean.getMsg().getTitle() + "");
                        tvClassCost.setText("¥ " + resultBean.getMsg().getPrice());
                        tvClassPeople.setText(resultBean.getMsg().getClicks() + " 人已学");
                        Glide.with(getApplicationContext()).load(resultBean.getMsg().getImg()).into(ivClassHead);
                        // Concatenating with "" turns a null content into the text "null", so this
                        // branch skips the detail page both for null content and for content that
                        // is literally "null".
                        if ((resultBean.getMsg().getContent() + "").equals("null")) {
                        } else {
                            tabs.add("课程详情");
                            Log.e("ClassInfoActivity", resultBean.getMsg().getContent() + "");
                            // fragments.size() is read before the add, so it equals this page's
                            // future index; for example, if content exists it gets 0, and a
                            // following live-course page gets 1.
                            fragments.add(new WebFragment(resultBean.getMsg().getContent(),
                                    viewPager, fragments.size()));
                        }
                        if (resultBean.getMsg().getLiveCourses().size() > 0) {
                            tabs.add("直播课程");
                            // Both list pages receive the whole reply as JSON and differ only by
                            // the final flag, true here and false for the on-demand list.
                            fragments.add(new ListFragment(GsonInstance.getGson().
                                    toJson(resultBean), viewPager, fragments.size(), true));
                        }
                        if (resultBean.getMsg().getVideoCourses().size() > 0) {
                            tabs.add("点播课程");
                            fragments.add(new ListFragment(GsonInstance.getGson().
                                    toJson(resultBean), viewPager, fragments.size(), false));
                        }
                        // Each description becomes its own web page, appended after the
                        // course-list pages in the description list's order.
                        if (resultBean.getMsg().getDescriptions().size() > 0) {
                            for (int i = 0; i < resultBean.getMsg().getDescriptions().size(); i++) {
                                tabs.add(resultBean.getMsg().getDescriptions().get(i).getTitle());
                                fragments.add(new WebFragment(
                                        resultBean.getMsg()
                                                .getDescriptions().get(i).getContent(),
                                        viewPager, fragments.size()));
                            }
                        }
                        for (int i = 0; i < tabs.size(); i++) {
                            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
                        }
                        initViewPager();
                        // Kept for the buy click, which passes it with className and the image to
                        // ConfirmOrderActivity.
                        price = resultBean.getMsg().getPrice();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassDetailBean> call, Throwable t) {
                cancelCenterDialog();
            }
        });

    }

    /**
     * Receives taps on both the buy button and btBanxing through the binding class; the buy case
     * opens the order screen with the fetched course and does nothing while resultBean is still
     * null.
     */
    @OnClick({R.id.bt_class_buy, R.id.bt_banxing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_class_buy:
                if (resultBean != null) {
                    ConfirmOrderActivity.start(mContext, classId, className, price, 0,
                            resultBean.getMsg().getImg(), 0);
                }
                break;
        }
    }

    /**
     * 判断是否有外带教材
     */
    private void hasItem() {
        // Sends the user id, 0 and classId; a data value of false shows btBanxing and true hides
        // it. Non-200 replies and failures only show a toast, leaving the button in its layout
        // state.
        ModelFactory.getMainModel().hasItem(UserInfoUtil.getUserid(), 0, classId,
                new Callback<CommonBooleanModel>() {
                    @Override
                    public void onResponse(Call<CommonBooleanModel> call, Response<CommonBooleanModel> response) {
                        if (response.code() == 200) {
                            if (!response.body().isData()) {
                                //显示外带教材按钮
                               btBanxing.setVisibility(View.VISIBLE);

                            } else {
                                //隐藏外带教材按钮
                                btBanxing.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(mContext, "网络请求失败," + response.message(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<CommonBooleanModel> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Strips every ' style="..."' attribute, with its leading space, matched lazily so each stops
     * at its first closing quote. It then gives each <img a width cap. Example: '<p style="x"><img
     * src="a">' becomes '<p><img style="max-width:100%;height:auto" src="a">'. Null input yields
     * an empty string.
     */
    public String setHtml(String htmlText) {
        if (htmlText == null) {
            return "";
        }
        Pattern p = Pattern.compile(" style=\"(.*?)\"");
        Matcher m = p.matcher(htmlText);
        // replaceAll resets the matcher and replaces all matches, not just the one find located;
        // find only decides whether to replace.
        if (m.find()) {
            htmlText = m.replaceAll("");
        }
        htmlText = htmlText.replace("<img", "<img style=\"max-width:100%;height:auto\"");

        return htmlText;
    }
}
