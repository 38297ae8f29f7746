/*
 * Shows a student's study plan as a tab strip over a paged set of course pages, with a class
 * spinner and a progress view on top. Each time the fragment becomes visible, or a RefreshEvent
 * with data arrives, getMyClass runs a chain of calls: it loads the user's classes, checks which
 * classes already have plans, picks banxingID and zhuanyeID, fetches that plan and hands it to
 * initViewPager, which rebuilds the tabs and pages. Picking a class in the spinner, or confirming
 * the plan dialog, runs the plan part of the chain again for that class. The callbacks share
 * classList, spinnerData, planBean and the two ids, so any step that changes them affects the
 * later steps. initView must run before getMyClass, because the callbacks use userinfoConfig, the
 * dialogs and activity that initView sets up.
 */
package com.dratatix.teachapp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.study.CheckHaveBean;
import com.dratatix.teachapp.engine.bean.study.PlanBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.RefreshEvent;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.study.ProgressNewActivity;
import com.dratatix.teachapp.ui.fragment.study.ActiveClassFragment;
import com.dratatix.teachapp.ui.fragment.study.ClassFragment;
import com.dratatix.teachapp.ui.view.CircleProgressView;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.dialog.ImproveDialog;
import com.dratatix.teachapp.ui.view.dialog.NotBuyDialog;
import com.dratatix.teachapp.ui.view.dialog.PlanDialog;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;
import com.dratatix.teachapp.ui.view.nicespinner.OnSpinnerItemSelectedListener;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyNewFragment extends BaseFragment {
    /**
     * Clicks on this view are handled by onViewClicked, which opens the progress screen for the
     * current plan.
     */
    @BindView(R.id.progress)
    CircleProgressView progressView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * A custom pager; the page-change listener calls its resetHeight with the newly selected
     * position on every page change.
     */
    @BindView(R.id.viewPager)
    CustomVP viewPager;
    private FragmentManager fragmentManager;
    /**
     * Set by the one-argument constructor or, failing that, taken from the host in initView; the
     * dialog buttons use it to switch the host back to tab 0.
     */
    private MainActivity activity;
    @BindView(R.id.sp_name)
    NiceSpinner spName;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    /**
     * Shown when the class list from the server is empty; both of its buttons send the user to tab
     * 0.
     */
    private NotBuyDialog alertDialog;
    /**
     * Shown when creating a new semester plan answers with body code 500; both of its buttons go
     * to tab 0.
     */
    private NotBuyDialog notHaveDialog;
    /**
     * Parsed from the "srp_user_info" preference in initView; its id and phone number are sent
     * with every plan request.
     */
    private UserinfoConfig userinfoConfig;
    /**
     * The plan from the latest successful response; onViewClicked reads its zhouqi to decide
     * whether progress can be opened.
     */
    private PlanBean planBean;
    ImproveDialog improveDialog;
    /**
     * Kept in step with tabs: entry n of each list belongs to pager position n, because the
     * adapter reads both lists by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Replaced by each class-list response; the spinner and the plan dialog both match their
     * entries to it by title.
     */
    private List<ClassTypeBean> classList = new ArrayList<>();
    /**
     * Filled only while it is still empty, so the spinner titles come from the first class list
     * loaded. For example, if the first load returns A and B and a later load returns A, B and C,
     * the list stays [A, B].
     */
    private List<String> spinnerData = new LinkedList<>();
    //班型ID
    private int banxingID = -1;
    /**
     * Taken from a class's getZyId, or from SZhuanyeid in the have-plan check, and always changed
     * together with banxingID.
     */
    private int zhuanyeID = -1;
    private int classID = -1;
    /**
     * Loaded from the "srp_sel_class" preference, which holds the title of the last class the user
     * chose.
     */
    private String selClass = "";
    private boolean firstLoading = true;
    /**
     * Set true when getMyClass starts; set false at the end of initViewPager and on the paths that
     * stop without building pages.
     */
    private boolean refreshing = false;
    /**
     * Built again on every successful class-list response, so it stays null until the first class
     * list has arrived.
     */
    private PlanDialog planDialog;
    /**
     * Kept so the next rebuild can remove the old listener before adding a new one; otherwise each
     * rebuild would add one more listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_new;
    }

    /**
     * Lets the host hand itself in directly; initView only looks up the host when this was not
     * used.
     */
    public StudyNewFragment(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Used when the system recreates the fragment; activity is then resolved in initView.
     */
    public StudyNewFragment() {
    }

    /**
     * Creates the fragment with an empty argument bundle through the no-argument constructor.
     */
    public static StudyNewFragment newInstance() {
        Bundle args = new Bundle();
        StudyNewFragment fragment = new StudyNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // The guard is needed because EventBus throws if the same subscriber registers twice, and
        // initView can run again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (activity == null && getActivity() instanceof MainActivity) {
            activity = (MainActivity) getActivity();
        }
        userinfoConfig = GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class);
        selClass = SRPreferences.getInstance().getString("srp_sel_class", "");
        // When the user picks a class, its title is saved and broadcast, the class with that title
        // is looked up, and that class's plan is fetched.
        spName.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Saving the title lets the have-plan check in getMyClass pick this class again on
                // the next reload.
                SRPreferences.getInstance().setString("srp_sel_class", spinnerData.get(position));
                EventBus.getDefault().post(new ClassSelEvent(spinnerData.get(position)));
                // Classes are matched by title, and the break below stops at the first match, so
                // if two classes share a title the first one wins.
                for (int i = 0; i < classList.size(); i++) {
                    if (classList.get(i).getTitle().equals(spinnerData.get(position))) {
                        Log.e("NiceSpinner", GsonInstance.getGson().toJson(classList.get(i)));
                        banxingID = classList.get(i).getId();
                        zhuanyeID = classList.get(i).getZyId();
                        ModelFactory.getStudyModel().getStudyPlan(userinfoConfig.getId(), banxingID + "", zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
                            @Override
                            public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        planBean = response.body().getData();
                                        // Three cases. If ishas is "false", the plan dialog opens.
                                        // If sSemester is "0", pages are built from dianbo.
                                        // Otherwise pages are built from kecheng, but only when at
                                        // least one entry has chooseType "1".
                                        if (response.body().getData().getIshas().equals("false")) {
                                            planDialog.show();
                                        } else if (response.body().getData().getZhouqi().getsSemester().equals("0")) {
                                            // initViewPager declares Exception, so any failure
                                            // while building pages is only logged and the old
                                            // pages stay.
                                            try {
                                                initViewPager(response.body().getData(), false, banxingID);
                                            } catch (Exception e) {
                                                Log.e("StudyFragment", e.toString());
                                            }
                                        } else {
                                            // Counts the kecheng entries with chooseType "1". For
                                            // example, chooseTypes [null, "1", "0"] give a count
                                            // of 1, so course pages are built; a count of 0 leaves
                                            // the current pages as they are.
                                            int count = 0;
                                            for (int i = 0; i < response.body().getData().getKecheng().size(); i++) {
                                                if (response.body().getData().getKecheng().get(i).getChooseType() != null) {
                                                    if (response.body().getData().getKecheng().get(i).getChooseType().equals("1")) {
                                                        count++;
                                                    }
                                                }
                                            }
                                            Log.e("getStudyPlan", GsonInstance.getGson().toJson(response.body()));
                                            if (count > 0) {//返回了学习计划
                                                try {
                                                    initViewPager(response.body().getData(), true, banxingID);
                                                } catch (Exception e) {
                                                    Log.e("StudyFragment", e.toString());
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // An HTTP status other than 200 only shows a toast; a 200
                                    // response whose body code is not 0 is ignored here.
                                    Toast.makeText(mContext, "网络请求失败,请检查网络设置" + response.message(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<StudyResultBean<PlanBean>> call, Throwable t) {
                                Toast.makeText(mContext, "网络请求失败,请检查网络设置" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                Log.e("StudyFragment", "t:" + t.getMessage());
                            }
                        });
                        break;
                    }
                }
            }
        });
        // Both buttons lead to tab 0, because without a purchased class there is nothing to show
        // here.
        alertDialog = new NotBuyDialog(mContext, "您当前未购买任何课程", "您当前未购买任何课程，无法创建学习计划，请先购买课程", "去购买");
        alertDialog.setOnClickBottomListener(new NotBuyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                activity.selectPosition(0);
            }

            @Override
            public void onNegtiveClick() {
                activity.selectPosition(0);
            }
        });
        // Like the dialog above, but used when the chosen class has no plan created on the server
        // yet.
        notHaveDialog = new NotBuyDialog(mContext, "暂无报考学习计划", "您当前所在的班型还没有创建任何报考学习计划，教务老师正在全力添加中", "去首页");
        notHaveDialog.setOnClickBottomListener(new NotBuyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                activity.selectPosition(0);
            }

            @Override
            public void onNegtiveClick() {
                activity.selectPosition(0);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Rebuilds the whole pager from a plan. isCourse true builds pages from kecheng, false builds
     * them from dianbo. classID is the class to show as selected in the spinner.
     */
    private void initViewPager(PlanBean planBean, boolean isCourse, int classID) throws Exception {
        // Moves the spinner to the class whose id matches, but only when it is not already
        // selected.
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).getId() == classID && spName.getSelectedIndex() != i) {
                spName.setSelectedIndex(i);
                break;
            }
        }
        // Closes the popup on every existing page except the last one before the pages are thrown
        // away; each of those pages is cast to ClassFragment.
        for (int i = 0; i < fragments.size(); i++) {
            if (i != fragments.size() - 1) {
                ((ClassFragment) fragments.get(i)).disDownPopup();
            }
        }
        // Both lists are emptied before refilling, so positions restart at 0 and stay in step.
        tabs.clear();
        fragments.clear();
        String str = "";
        // In the course branch, an entry with chooseType "1" and kt "1" becomes a ClassFragment
        // page. An entry with kt "2" becomes an activity-class page whatever its chooseType. Other
        // entries are skipped.
        if (isCourse) {
            for (int i = 0; i < planBean.getKecheng().size(); i++) {
                if (planBean.getKecheng().get(i).getChooseType() != null) {
                    if (planBean.getKecheng().get(i).getChooseType().equals("1")) {
                        if ("1".equals(planBean.getKecheng().get(i).getKt())) {
                            str = GsonInstance.getGson().toJson(planBean.getKecheng().get(i));
                            tabs.add(planBean.getKecheng().get(i).getKcName());
                            tabLayout.addTab(tabLayout.newTab().setText(planBean.getKecheng().get(i).getKcName()));
                            // tabs.size() - 1 is the position this page was just given. The last
                            // argument true marks it as built from kecheng, unlike the dianbo
                            // branch.
                            fragments.add(new ClassFragment(tabs.size() - 1, viewPager, planBean.getKecheng().get(i).getId(), classID, planBean.getZhouqi().getsXueqi(), true));
                        }
                    }
                }
                // Appending "" turns a null kt into the text "null", so only an empty kt is
                // skipped here; a null kt goes on and simply fails the "2" test.
                if ((planBean.getKecheng().get(i).getKt() + "").isEmpty()) {
                    continue;
                }
                if ((planBean.getKecheng().get(i).getKt() + "").equals("2")) {
                    tabs.add("活动课");
                    tabLayout.addTab(tabLayout.newTab().setText("活动课"));
                    str = GsonInstance.getGson().toJson(planBean.getKecheng().get(i));
                    // The activity page gets the whole course entry as JSON instead of single ids.
                    fragments.add(new ActiveClassFragment(tabs.size() - 1, viewPager, str));
                }
            }
        } else {
            // Every dianbo entry gets a page, so the loop index i is also the page's tab position.
            for (int i = 0; i < planBean.getDianbo().size(); i++) {
                tabs.add(planBean.getDianbo().get(i).getKcName());
                tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
                fragments.add(new ClassFragment(i, viewPager, planBean.getDianbo().get(i).getId(), classID, planBean.getZhouqi().getsXueqi(), false));
            }
        }
        // The child fragment manager keeps the pages nested inside this fragment.
        fragmentManager = getChildFragmentManager();
        // A new adapter is made on every rebuild; getItem returns the pages built above instead of
        // creating new ones.
        FragmentStatePagerAdapter viewPagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // Uses the default answer, which reports every page as unchanged.
            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };
        viewPager.setAdapter(viewPagerAdapter);
        // Setting the limit to the tab count keeps every page alive while the user swipes.
        viewPager.setOffscreenPageLimit(tabs.size());
        // Removes the listener from the last rebuild so page changes are not handled twice.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Links the tab strip to the pager; tab titles come from getPageTitle, which reads tabs.
        tabLayout.setupWithViewPager(viewPager);
        // Reached only when the rebuild finishes without throwing; a failure leaves refreshing
        // true.
        refreshing = false;
    }

    /**
     * 获取班型信息
     */
    private void getMyClass() {
        // The chain runs in this order: class list, then building the spinner and the plan dialog,
        // then the have-plan check, then picking the ids, then the plan request, then either the
        // page rebuild or the plan dialog.
        refreshing = true;
        // Reads the user id again from preferences here, instead of using the userinfoConfig
        // field.
        ModelFactory.getMineModel().getMyClassType(GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class).getId(), new Callback<CommonListTModel<ClassTypeBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                if (response.code() == 200) {
                    // A 200 response without a body stops the chain and changes nothing.
                    if (response.body() == null) {
                        refreshing = false;
                        return;
                    }
                    // An empty class list means nothing has been bought, so the purchase prompt is
                    // shown and the chain stops.
                    if (response.body().getData().size() == 0) {
                        alertDialog.show();
                        refreshing = false;
                        return;
                    }
                    classList = response.body().getData();
                    String name = "";
                    if (spinnerData.size() > 0) {
                        name = spinnerData.get(spName.getSelectedIndex());
                    }
                    // The spinner data source is attached only on the first load; see the
                    // spinnerData field.
                    if (spinnerData.size() <= 0) {
                        for (int i = 0; i < classList.size(); i++) {
                            spinnerData.add(classList.get(i).getTitle());
                        }
                        spName.attachDataSource(spinnerData);
                    }
                    // The dialog's confirm button finds the class chosen in the dialog by title
                    // and asks for its plan. If no title matches, the ids keep their earlier
                    // values.
                    planDialog = new PlanDialog(mContext);
                    planDialog.setOnClickBottomListener(new PlanDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            for (int i = 0; i < classList.size(); i++) {
                                if (classList.get(i).getTitle().equals(planDialog.getClassName())) {
                                    banxingID = classList.get(i).getId();
                                    zhuanyeID = classList.get(i).getZyId();
                                    break;
                                }
                            }
                            // Saved so the next reload selects the class picked in the dialog.
                            SRPreferences.getInstance().setString("srp_sel_class", planDialog.getClassName());
                            Log.e("StudyFragment", "学生班型信息:" + GsonInstance.getGson().toJson(response.body()));
                            ModelFactory.getStudyModel().getStudyPlan(userinfoConfig.getId(), banxingID + "", zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
                                @Override
                                public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                    if (response.code() == 200) {
                                        if (response.body().getCode() == 0) {
                                            planBean = response.body().getData();
                                            // Only when the class has no plan yet is a new
                                            // semester created. A result with sSemester "0" builds
                                            // dianbo pages, body code 500 shows the no-plan
                                            // dialog, and other codes show a toast. When ishas is
                                            // "true", this callback does nothing more.
                                            if (!planBean.getIshas().equals("true")) {
                                                //新建学习计划
                                                ModelFactory.getStudyModel().newSemeter(userinfoConfig.getId(), banxingID, zhuanyeID, userinfoConfig.getTel(), new Callback<StudyResultBean<PlanBean>>() {
                                                    @Override
                                                    public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                                        if (response.code() == 200) {
                                                            if (response.body().getCode() == 0) {
                                                                PlanBean bean = response.body().getData();
                                                                if (bean.getZhouqi().getsSemester().equals("0")) {
                                                                    planBean = bean;
                                                                    try {
                                                                        initViewPager(bean, false, banxingID);
                                                                    } catch (Exception e) {
                                                                        Log.e("StudyFragment", e.toString());
                                                                    }
                                                                }
                                                            } else if (response.body().getCode() == 500) {
                                                                notHaveDialog.show();
                                                            } else {
                                                                Toast.makeText(mContext, "请求失败" + response.body().getCode() + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onFailure(Call<StudyResultBean<PlanBean>> call, Throwable t) {
                                                        Log.e("BaokaoActivity", userinfoConfig.getId() + "---" + classID + t.getMessage());
                                                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                                        // After a failed semester creation, the host goes
                                                        // back to tab 0.
                                                        activity.selectPosition(0);
                                                    }
                                                });
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(mContext, "网络请求失败,请检查网络设置" + response.message(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<StudyResultBean<PlanBean>> call, Throwable t) {
                                    Toast.makeText(mContext, "网络请求失败,请检查网络设置" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                    Log.e("StudyFragment", "t:" + t.getMessage());
                                }
                            });
                        }

                        @Override
                        public void onNegtiveClick() {
                            // Cancelling the plan dialog sends the user to tab 0.
                            activity.selectPosition(0);
                        }
                    });
                    // The have-plan check returns entries with SClasssid and SZhuanyeid for the
                    // classes that already have a plan.
                    ModelFactory.getStudyModel().checkHavePlan(userinfoConfig.getId() + "", new Callback<CheckHaveBean>() {
                        @Override
                        public void onResponse(Call<CheckHaveBean> call, Response<CheckHaveBean> response) {
                            if (response.code() == 200) {
                                if (response.body().getCode() == 0) {
                                    if (response.body().getData().size() > 0) {
                                        // With a saved title, every plan entry is checked against
                                        // every class, and the ids are taken from a class whose id
                                        // and title both match; a later match overwrites an
                                        // earlier one. For example, saved "B", classes {3,"A"} and
                                        // {7,"B"}, and entry {"7","12"} give banxingID 7 and
                                        // zhuanyeID 12. If nothing matches, the ids keep their
                                        // earlier values.
                                        String str = SRPreferences.getInstance().getString("srp_sel_class", "");
                                        if (str.length() > 0) {
                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                for (int j = 0; j < classList.size(); j++) {
                                                    if (response.body().getData().get(i).getSClasssid().equals("" + classList.get(j).getId())) {
                                                        if (classList.get(j).getTitle().equals(SRPreferences.getInstance().getString("srp_sel_class", ""))) {
                                                            // Integer.parseInt throws NumberFormatException if
                                                            // the server sends an id that is not a number.
                                                            banxingID = Integer.parseInt(response.body().getData().get(i).getSClasssid());
                                                            zhuanyeID = Integer.parseInt(response.body().getData().get(i).getSZhuanyeid());
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // With no saved title, the first class that has a plan
                                            // is used.
                                            banxingID = Integer.parseInt(response.body().getData().get(0).getSClasssid());
                                            zhuanyeID = Integer.parseInt(response.body().getData().get(0).getSZhuanyeid());
                                        }
                                        // Marks each class that has a plan, so the dialog receives
                                        // the list with these flags.
                                        for (int i = 0; i < response.body().getData().size(); i++) {
                                            String name = response.body().getData().get(i).getSClasssid();
                                            for (int j = 0; j < classList.size(); j++) {
                                                String className = classList.get(j).getId() + "";
                                                if (response.body().getData().get(i).getSClasssid().equals("" + classList.get(j).getId())) {
                                                    classList.get(j).setHavePlan(true);
                                                }
                                            }
                                        }
                                        planDialog.setSpinnerData(classList);
                                        // Makes the same three-way decision as the spinner
                                        // listener, but here refreshing is also cleared on the
                                        // paths that build nothing.
                                        ModelFactory.getStudyModel().getStudyPlan(userinfoConfig.getId(), banxingID + "", zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
                                            @Override
                                            public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                                if (response.code() == 200) {
                                                    if (response.body().getCode() == 0) {
                                                        planBean = response.body().getData();
                                                        if (response.body().getData().getIshas().equals("false")) {
                                                            planDialog.show();
                                                            refreshing = false;
                                                        } else if (response.body().getData().getZhouqi().getsSemester().equals("0")) {
                                                            try {
                                                                initViewPager(response.body().getData(), false, banxingID);
                                                            } catch (Exception e) {
                                                                Log.e("StudyFragment", e.toString());
                                                            }
                                                        } else {
                                                            int count = 0;
                                                            for (int i = 0; i < response.body().getData().getKecheng().size(); i++) {
                                                                if (response.body().getData().getKecheng().get(i).getChooseType() != null) {
                                                                    if (response.body().getData().getKecheng().get(i).getChooseType().equals("1")) {
                                                                        count++;
                                                                    }
                                                                }
                                                            }
                                                            Log.e("getStudyPlan", GsonInstance.getGson().toJson(response.body()));
                                                            if (count > 0) {//返回了学习计划
                                                                try {
                                                                    initViewPager(response.body().getData(), true, banxingID);
                                                                } catch (Exception e) {
                                                                    Log.e("StudyFragment", e.toString());
                                                                }
                                                            } else {
                                                                refreshing = false;
                                                            }
                                                        }
                                                    } else {
                                                        refreshing = false;
                                                    }
                                                } else {
                                                    Toast.makeText(mContext, "网络请求失败,请检查网络设置" + response.message(), Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<StudyResultBean<PlanBean>> call, Throwable t) {
                                                refreshing = false;
                                                Toast.makeText(mContext, "网络请求失败,请检查网络设置" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                                Log.e("StudyFragment", "t:" + t.getMessage());
                                            }
                                        });
                                    } else {
                                        // No class has a plan yet, so the dialog is opened to let
                                        // the user choose one to create.
                                        refreshing = false;
                                        planDialog.setSpinnerData(classList);
                                        planDialog.show();
                                    }
                                } else {
                                    // A 200 response with a non-zero body code shows the server's
                                    // message and stops.
                                    refreshing = false;
                                    Toast.makeText(mContext, "请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                refreshing = false;
                                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CheckHaveBean> call, Throwable t) {
                            refreshing = false;
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                    refreshing = false;
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                // Failing to load the class list stops the chain, and the current pages stay.
                refreshing = false;
                Toast.makeText(mContext, "用户信息请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                Log.e("StudyFragment", "t:" + t.getMessage());
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getMyClass();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserVisibleHint();

    }

    /**
     * Puts a view as tall as the status bar, in the transparent color, at index 0 of the given
     * container, which pushes the existing content down.
     */
    public static void addTransParentStatusView(Activity activity, ViewGroup contentView) {
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(activity));
        statusBarView.setBackgroundColor(activity.getResources().getColor(R.color.transparentColor));
        statusBarView.setLayoutParams(params);
        contentView.addView(statusBarView, 0);
    }

    public void setSpinnerTab() {
    }

    /**
     * Progress opens only when a plan is loaded and its sSemester is set. "0" shows a toast; any
     * other value opens the progress screen with the current ids, sXueqi and the spinner's
     * selected title.
     */
    @OnClick({R.id.progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.progress:
                if (planBean != null) {
                    if (planBean.getZhouqi().getsSemester() != null) {
                        if (planBean.getZhouqi().getsSemester().equals("0")) {
                            Toast.makeText(mContext, "当前用户暂无学习计划,无法查看学习进度", Toast.LENGTH_SHORT).show();
                        } else {
                            ProgressNewActivity.start(mContext, banxingID + "", userinfoConfig.getId() + "", planBean.getZhouqi().getsXueqi(), "1", zhuanyeID, spinnerData.get(spName.getSelectedIndex()), 1, "", new String[0], new String[0]);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main thread. An event with data size 0 is only logged; any other size reloads
     * the whole chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studyRefresh(RefreshEvent event) {
        if (event.getDataSize() == 0) {
            Log.e("StudyFragment", "该课程未返回任何报考学习计划");
        } else {
            getMyClass();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
