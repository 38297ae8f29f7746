/*
 * Shows the signed-in user's study plan as a tab strip over a pager of course pages, for the class
 * picked in a spinner. When setUserVisibleHint reports the fragment visible, or a RefreshEvent
 * with data arrives, getMyClass loads the user's classes, fills the spinner, asks which classes
 * already have plans and then loads one plan; picking another spinner row loads that class's plan
 * the same way. A loaded plan either rebuilds the pager through initViewPager, opens
 * BaokaoActivity, or shows a dialog. The chosen class title is kept in SRPreferences under
 * srp_sel_class, and banxingID, zhuanyeID and planBean hold the current choice for the progress
 * button.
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
import com.dratatix.teachapp.ui.acitivity.study.BaokaoActivity;
import com.dratatix.teachapp.ui.acitivity.study.ProgressActivity;
import com.dratatix.teachapp.ui.fragment.study.ActiveClassFragment;
import com.dratatix.teachapp.ui.fragment.study.ClassFragment;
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

/**
 * Registered on the default EventBus from initView until onDestroy, so studyRefresh can trigger a
 * reload at any point while the fragment lives.
 */
public class StudyFragment extends BaseFragment {
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.sp_name)
    NiceSpinner spName;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomVP viewPager;
    /**
     * fragments and tabs are parallel lists: entry i of each is pager page i and its title;
     * initViewPager clears and refills both together, and the adapter reads them directly.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Replaced by each getMyClass that returns classes; spinner titles, the plan dialog entries
     * and the ID lookups by title or by ID all read from it.
     */
    private List<ClassTypeBean> classList = new ArrayList<>();
    /**
     * Titles in classList order, so spinner row j names classList entry j; initViewPager relies on
     * this to select the spinner row for a class ID.
     */
    private List<String> spinnerData = new LinkedList<>();
    /**
     * Parsed from the srp_user_info JSON in initView; its ID is sent with the plan requests, so a
     * stored user record is a precondition for them.
     */
    private UserinfoConfig userinfoConfig;
    private FragmentManager fragmentManager;
    /**
     * Latest plan received; onViewClicked reads its zhouqi, so the progress click does nothing
     * until a plan request has succeeded.
     */
    private PlanBean planBean;
    /**
     * Class and zhuanye IDs of the current selection, -1 until the spinner, the plan dialog or
     * checkHavePlan sets them; every plan request and ProgressActivity take these values.
     */
    private int banxingID = -1, zhuanyeID = -1;
    ImproveDialog improveDialog;
    /**
     * Built anew in getMyClass whenever classes are returned, and shown when the selected class
     * has no plan yet.
     */
    private PlanDialog planDialog;
    /**
     * alertDialog opens when the user has no classes, notHaveDialog when newSemeter answers code
     * 500; both switch the host MainActivity to position 0.
     */
    private NotBuyDialog alertDialog, notHaveDialog;
    private MainActivity activity;
    private int classID = -1;
    private String selClass = "";
    private boolean firstLoading = true;
    /**
     * Set true when getMyClass starts and set back to false by initViewPager and by many of the
     * dialog and failure branches of the request chain.
     */
    private boolean refreshing = false;


    public StudyFragment() {
    }

    /**
     * activity is set by this constructor, or in initView from the host when it is a MainActivity.
     * The dialog buttons and the newSemeter failure call activity.selectPosition(0).
     */
    public StudyFragment(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates the fragment with an empty argument Bundle and no activity; initView later takes the
     * host as activity if it is a MainActivity.
     */
    public static StudyFragment newInstance() {
        Bundle args = new Bundle();
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    /**
     * Wires EventBus, the user record, the spinner listener and the two NotBuyDialogs; it sends no
     * request itself, the first load comes from setUserVisibleHint.
     */
    @Override
    public void initView(View view) {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (activity == null && getActivity() instanceof MainActivity) {
            activity = (MainActivity) getActivity();
        }
        // Gson returns null for the empty default string, so without a stored srp_user_info the
        // userinfoConfig calls below have no object to work on.
        userinfoConfig = GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class);
        selClass = SRPreferences.getInstance().getString("srp_sel_class", "");
        // Runs when the user picks a class: stores its title as the saved selection, announces it
        // through ClassSelEvent, then loads the plan of the first class with that title.
        spName.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                SRPreferences.getInstance().setString("srp_sel_class", spinnerData.get(position));
                EventBus.getDefault().post(new ClassSelEvent(spinnerData.get(position)));
                // Classes are matched by title, not by row; with duplicate titles the first match
                // wins because of the break after the request.
                for (int j = 0; j < classList.size(); j++) {
                    if (classList.get(j).getTitle().equals(spinnerData.get(position))) {
                        Log.e("NiceSpinner", GsonInstance.getGson().toJson(classList.get(j)));
                        banxingID = classList.get(j).getId();
                        zhuanyeID = classList.get(j).getZyId();

                        // Same decision as the getStudyPlan call in getMyClass: no plan opens
                        // planDialog, sSemester "0" builds dianbo pages, otherwise kecheng pages
                        // if at least one course has chooseType "1", else BaokaoActivity opens.
                        ModelFactory.getStudyModel().getStudyPlan(userinfoConfig.getId(), "" + banxingID, zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
                            @Override
                            public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                // response.code() is the HTTP status and getCode() the app-level
                                // result; a non-zero getCode() leaves the screen unchanged with no
                                // message.
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        planBean = response.body().getData();
                                        if (response.body().getData().getIshas().equals("false")) {//—知否创建学习进度
                                            planDialog.show();
                                        } else {//—学习进度是否选课
                                            // sSemester "0" means the plan is shown from its
                                            // dianbo list, so initViewPager gets isClass false.
                                            if (response.body().getData().getZhouqi().getsSemester().equals("0")) {
                                                try {
                                                    initViewPager(response.body().getData(), false, banxingID);
                                                } catch (Exception e) {
                                                    Log.e("StudyFragment", e.toString());
                                                }
                                            } else {
                                                // Counts courses whose chooseType is "1", skipping
                                                // null ones. E.g. chooseType values "1", null, "0",
                                                // "1" give num 2 and kecheng pages are built; only
                                                // null or "0" values give 0 and open BaokaoActivity.
                                                int num = 0;
                                                for (int k = 0; k < response.body().getData().getKecheng().size(); k++) {
                                                    if (response.body().getData().getKecheng().get(k).getChooseType() != null) {
                                                        if (response.body().getData().getKecheng().get(k).getChooseType().equals("1")) {
                                                            num++;
                                                        }
                                                    }
                                                }
                                                Log.e("getStudyPlan", GsonInstance.getGson().toJson(response.body()));
                                                if (num > 0) {
                                                    try {
                                                        initViewPager(response.body().getData(), true, banxingID);
                                                    } catch (Exception e) {
                                                        Log.e("StudyFragment", e.toString());
                                                    }
                                                } else {//值为0，未选课，需要去报考
                                                    BaokaoActivity.start(mContext, "" + banxingID, zhuanyeID);
                                                }
                                            }
                                        }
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
                        break;
                    }
                }
            }
        });
        // Both buttons of both dialogs only move the host to position 0, so activity must be set
        // before they are clicked.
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
     * Rebuilds the whole pager from one plan: isClass true uses kecheng, false uses dianbo, and
     * bxType is the class ID whose spinner row gets selected. It is declared to throw Exception,
     * so callers wrap it in try/catch, and it resets refreshing when it completes.
     */
    private void initViewPager(PlanBean planBean, boolean isClass, int bxType) throws Exception {
        // Moves the spinner to the row of class bxType, relying on spinnerData matching classList
        // order; nothing changes when that row is already selected or no class has that ID.
        for (int j = 0; j < classList.size(); j++) {
            if (classList.get(j).getId() == bxType) {
                if (spName.getSelectedIndex() != j) {
                    spName.setSelectedIndex(j);
                    break;
                }
            }
        }
        // Every ClassFragment page except the last is told to close its popup. Pages of other
        // types are skipped.
        for (int j = 0; j < fragments.size(); j++) {
            if (j != fragments.size() - 1 && fragments.get(j) instanceof ClassFragment) {
                ClassFragment fragment = (ClassFragment) fragments.get(j);
                fragment.disDownPopup();
            }
        }
        // Both lists are emptied before refilling, so the adapter built below sees only the new
        // pages.
        tabs.clear();
        fragments.clear();
        if (isClass) {
            // A course adds a ClassFragment when chooseType is "1" and kt is "1", and,
            // independently of chooseType, an activity-course page when kt is "2". E.g.
            // A(chooseType "1", kt "1"), B(chooseType null, kt "2"), C(chooseType "0", kt "1")
            // give tabs A's kcName then 活动课; C adds nothing.
            for (int i = 0; i < planBean.getKecheng().size(); i++) {
                if (planBean.getKecheng().get(i).getChooseType() != null && planBean.getKecheng().get(i).getChooseType().equals("1")) {
                    if ("1".equals(planBean.getKecheng().get(i).getKt())) {
                        String data = GsonInstance.getGson().toJson(planBean.getKecheng().get(i));
                        tabs.add(planBean.getKecheng().get(i).getKcName());
                        tabLayout.addTab(tabLayout.newTab().setText(planBean.getKecheng().get(i).getKcName()));
                        // tabs.size() - 1 is the index of the tab just added, so each page
                        // receives its own pager position; the last argument true marks kecheng
                        // pages.
                        fragments.add(new ClassFragment(tabs.size() - 1, viewPager, planBean.getKecheng().get(i).getId(), bxType, planBean.getZhouqi().getsXueqi(), true));
                    }
                }
                // Concatenating with "" turns a null kt into the text "null" instead of throwing,
                // and only "2" matches.
                if (!(planBean.getKecheng().get(i).getKt() + "").isEmpty() && ((planBean.getKecheng().get(i).getKt() + "").equals("2"))) {
                    tabs.add("活动课");
                    tabLayout.addTab(tabLayout.newTab().setText("活动课"));
                    String data = GsonInstance.getGson().toJson(planBean.getKecheng().get(i));
                    // The activity-course page receives the whole course serialized as JSON rather
                    // than a course ID.
                    fragments.add(new ActiveClassFragment(tabs.size() - 1, viewPager, data));//活动课
                }
            }
        } else {
            // Dianbo mode makes one ClassFragment per entry, so i is both the list index and the
            // page position; the last argument false marks these pages.
            for (int i = 0; i < planBean.getDianbo().size(); i++) {
                tabs.add(planBean.getDianbo().get(i).getKcName());
                tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
                fragments.add(new ClassFragment(i, viewPager, planBean.getDianbo().get(i).getId(), bxType, planBean.getZhouqi().getsXueqi(), false));
            }
        }
        // The child manager is used because the pages are nested inside this fragment.
        fragmentManager = getChildFragmentManager();
        // A new adapter is made on every rebuild and reads fragments and tabs directly, so the
        // lists must not change without building a new one.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page created instead of letting the adapter
        // destroy and restore offscreen ones.
        viewPager.setOffscreenPageLimit(tabs.size());
        // A further listener is added on every rebuild; only onPageSelected does work, passing the
        // new position to CustomVP.resetHeight.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                StudyFragment.this.viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setupWithViewPager repopulates the tab strip from the adapter's getPageTitle, so the
        // shown tabs come from the tabs list and replace the ones added with addTab above.
        tabLayout.setupWithViewPager(viewPager);
        refreshing = false;
    }

    /**
     * Runs the full reload chain: class types, then checkHavePlan, then one getStudyPlan, each
     * started from the previous callback, so their order is fixed. It reads the user ID from
     * preferences again, while the later steps use userinfoConfig.
     */
    private void getMyClass() {
        refreshing = true;
        ModelFactory.getMineModel().getMyClassType(GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class).getId()
                , new Callback<CommonListTModel<ClassTypeBean>>() {
                    @Override
                    public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, final Response<CommonListTModel<ClassTypeBean>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // An empty class list means nothing is purchased: alertDialog
                                // opens and no further request is made.
                                if (response.body().getData().size() == 0) {//用户未报名任何课程
                                    alertDialog.show();
                                    refreshing = false;
                                } else {
                                    classList = response.body().getData();
                                    // Spinner titles are refilled from classList on every load.
                                    if (spinnerData.size() > 0) {
                                        String classname = spinnerData.get(spName.getSelectedIndex());//学生已选择班次
                                    }
                                    spinnerData.clear();
                                    if (spinnerData.size() <= 0) {
                                        for (int j = 0; j < classList.size(); j++) {
                                            spinnerData.add(classList.get(j).getTitle());
                                        }
                                        // The spinner receives the same list object that the
                                        // spinner listener indexes by position.
                                        spName.attachDataSource(spinnerData);
                                    }
                                    // The dialog is rebuilt here, before checkHavePlan, so its
                                    // listener works on this classList and this response.
                                    planDialog = new PlanDialog(mContext);//初始化学生PlanDialog
                                    planDialog.setOnClickBottomListener(new PlanDialog.OnClickBottomListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // Takes the class whose title matches the dialog's
                                            // choice; if none matches, banxingID and zhuanyeID
                                            // keep their earlier values.
                                            for (int i = 0; i < classList.size(); i++) {
                                                if (classList.get(i).getTitle().equals(planDialog.getClassName())) {
                                                    banxingID = classList.get(i).getId();
                                                    zhuanyeID = classList.get(i).getZyId();
                                                    break;
                                                }
                                            }
                                            SRPreferences.getInstance().setString("srp_sel_class", planDialog.getClassName());
                                            Log.e("StudyFragment", "学生班型信息:" + GsonInstance.getGson().toJson(response.body()));
                                            ModelFactory.getStudyModel().getStudyPlan(userinfoConfig.getId(), "" + banxingID, zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
                                                @Override
                                                public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                                    if (response.code() == 200) {
                                                        if (response.body().getCode() == 0) {
                                                            planBean = response.body().getData();
                                                            // In this path ishas "true" opens BaokaoActivity,
                                                            // and any other value starts a new plan through
                                                            // newSemeter.
                                                            if (planBean.getIshas().equals("true")) {//如果已经创建计划
                                                                BaokaoActivity.start(mContext, "" + banxingID, zhuanyeID);
                                                            } else {//–该学生并没有报考或选课记录，展示一次报考
                                                                ModelFactory.getStudyModel().newSemeter(userinfoConfig.getId(), banxingID, zhuanyeID, userinfoConfig.getTel()
                                                                        , new Callback<StudyResultBean<PlanBean>>() {
                                                                            @Override
                                                                            public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                                                                if (response.code() == 200) {
                                                                                    if (response.body().getCode() == 0) {
                                                                                        PlanBean bean = response.body().getData();
                                                                                        // A new plan with sSemester "0" becomes planBean and
                                                                                        // is shown as dianbo pages; any other value opens
                                                                                        // BaokaoActivity.
                                                                                        if (response.body().getData().getZhouqi().getsSemester().equals("0")) {
                                                                                            planBean = bean;
                                                                                            try {
                                                                                                initViewPager(response.body().getData(), false, banxingID);
                                                                                            } catch (Exception e) {
                                                                                                Log.e("StudyFragment", e.toString());
                                                                                            }
                                                                                        } else {
                                                                                            BaokaoActivity.start(mContext, "" + banxingID, zhuanyeID);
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
                                                                                activity.selectPosition(0);
                                                                            }
                                                                        });
                                                            }
                                                        } else {
                                                            Toast.makeText(StudyFragment.this.getActivity(), "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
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
                                            activity.selectPosition(0);
                                        }
                                    });
                                    // Asks which classes already have plans; its entries carry
                                    // class and zhuanye IDs as strings, which are parsed with
                                    // Integer.parseInt below.
                                    ModelFactory.getStudyModel().checkHavePlan("" + userinfoConfig.getId(), new Callback<CheckHaveBean>() {
                                        @Override
                                        public void onResponse(Call<CheckHaveBean> call, Response<CheckHaveBean> response) {
                                            if (response.code() == 200) {
                                                if (response.body().getCode() == 0) {//成功判断是否拥有学习计划
                                                    if (response.body().getData().size() > 0) {//拥有学习计划的
                                                        // With a saved title, the IDs come from a plan entry
                                                        // whose class is in classList and has that title,
                                                        // and the last such entry wins. E.g. saved title
                                                        // "B", classList 1:"A" and 2:"B", plan entries for
                                                        // classes 1 and 2 give banxingID 2. If no entry
                                                        // matches, the IDs keep their previous values.
                                                        if (SRPreferences.getInstance().getString("srp_sel_class", "").length() > 0) {//SP中有存储
                                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                                for (int j = 0; j < classList.size(); j++) {
                                                                    if (response.body().getData().get(i).getSClasssid().equals(classList.get(j).getId() + "")) {//如果有创建过学习计划的班型与SP数据相符
                                                                        if (classList.get(j).getTitle().equals(SRPreferences.getInstance().getString("srp_sel_class", ""))) {
                                                                            banxingID = Integer.parseInt(response.body().getData().get(i).getSClasssid());
                                                                            zhuanyeID = Integer.parseInt(response.body().getData().get(i).getSZhuanyeid());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {//SP中无存储，默认取第一个学习计划
                                                            banxingID = Integer.parseInt(response.body().getData().get(0).getSClasssid());
                                                            zhuanyeID = Integer.parseInt(response.body().getData().get(0).getSZhuanyeid());
                                                        }
                                                        // Flags every class in classList whose ID appears in
                                                        // any plan entry; planDialog then receives the
                                                        // flagged list.
                                                        for (int i = 0; i < response.body().getData().size(); i++) {
                                                            String banxing = response.body().getData().get(i).getSClasssid();
                                                            for (int j = 0; j < classList.size(); j++) {
                                                                String banx = classList.get(j).getId() + "";
                                                                if (response.body().getData().get(i).getSClasssid().equals(classList.get(j).getId() + "")) {
                                                                    classList.get(j).setHavePlan(true);
                                                                }
                                                            }
                                                        }
                                                        planDialog.setSpinnerData(classList);
                                                        // Loads the plan for the chosen IDs with the same
                                                        // decision as the spinner listener, additionally
                                                        // resetting refreshing on the branches that build no
                                                        // pager.
                                                        ModelFactory.getStudyModel().getStudyPlan(userinfoConfig.getId(), "" + banxingID, zhuanyeID, new Callback<StudyResultBean<PlanBean>>() {
                                                            @Override
                                                            public void onResponse(Call<StudyResultBean<PlanBean>> call, Response<StudyResultBean<PlanBean>> response) {
                                                                if (response.code() == 200) {
                                                                    if (response.body().getCode() == 0) {
                                                                        planBean = response.body().getData();
                                                                        if (response.body().getData().getIshas().equals("false")) {//知否创建学习进度
                                                                            planDialog.show();
                                                                            refreshing = false;
                                                                        } else {//—学习进度是否选课
                                                                            if (response.body().getData().getZhouqi().getsSemester().equals("0")) {
                                                                                try {
                                                                                    initViewPager(response.body().getData(), false, banxingID);
                                                                                } catch (Exception e) {
                                                                                    Log.e("StudyFragment", e.toString());
                                                                                }
                                                                            } else {
                                                                                int num = 0;
                                                                                for (int k = 0; k < response.body().getData().getKecheng().size(); k++) {
                                                                                    if (response.body().getData().getKecheng().get(k).getChooseType() != null) {
                                                                                        if (response.body().getData().getKecheng().get(k).getChooseType().equals("1")) {
                                                                                            num++;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                Log.e("getStudyPlan", GsonInstance.getGson().toJson(response.body()));
                                                                                if (num > 0) {
                                                                                    try {
                                                                                        initViewPager(response.body().getData(), true, banxingID);
                                                                                    } catch (Exception e) {
                                                                                        Log.e("StudyFragment", e.toString());
                                                                                    }
                                                                                } else {//值为0，未选课，需要去报考
                                                                                    BaokaoActivity.start(mContext, "" + banxingID, zhuanyeID);
                                                                                    refreshing = false;
                                                                                }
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
                                                    } else {//没有学习计划
                                                        refreshing = false;
                                                        // With no plan at all the dialog offers the whole
                                                        // class list so the user can pick a class to start
                                                        // one.
                                                        planDialog.setSpinnerData(classList);
                                                        planDialog.show();
                                                    }
                                                } else {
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
                                }
                            } else {
                                refreshing = false;
                            }
                        } else {
                            Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                            refreshing = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                        refreshing = false;
                        Toast.makeText(mContext, "用户信息请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        Log.e("StudyFragment", "t:" + t.getMessage());
                    }
                });
    }

    /**
     * Each call with true starts a full getMyClass reload; a call with false does nothing.
     */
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
        boolean b = getUserVisibleHint();
    }

    /**
     * Inserts a full-width view as the first child of container, with the status bar height from
     * ScreenUtils and the transparentColor background.
     */
    public static void addTransParentStatusView(Activity activity, ViewGroup container) {
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight(activity));
        statusBarView.setBackgroundColor(activity.getResources().getColor(R.color.transparentColor));
        statusBarView.setLayoutParams(layoutParams);
        container.addView(statusBarView, 0);
    }

    /**
     * The layout and its text view share one handler; the case labels fall through to the same
     * code.
     */
    @OnClick({R.id.layout_jindu, R.id.tv_jindu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_jindu:
            case R.id.tv_jindu:
                // Nothing happens before a plan has loaded or when sSemester is null; "0" means no
                // study plan yet and shows a toast instead of opening ProgressActivity.
                if (planBean != null && planBean.getZhouqi().getsSemester() != null) {
                    if (planBean.getZhouqi().getsSemester().equals("0")) {
                        Toast.makeText(activity, "当前用户暂无学习计划,无法查看学习进度", Toast.LENGTH_SHORT).show();
                    } else {
                        // Passes the current class ID, user ID, sXueqi, the fixed "1", zhuanyeID
                        // and the title of the selected spinner row, which is filled by the time a
                        // plan has loaded.
                        ProgressActivity.start(mContext, "" + banxingID, userinfoConfig.getId() + "", planBean.getZhouqi().getsXueqi(), "1", zhuanyeID, spinnerData.get(spName.getSelectedIndex()));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread; a RefreshEvent with data size 0 only logs, any other size
     * reloads through getMyClass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studyRefresh(RefreshEvent event) {
        if (event.getDataSize() == 0) {
            Log.e("StudyFragment", "该课程未返回任何报考学习计划");
        } else {
            getMyClass();
        }
    }

    public void setSpinnerTab() {

    }

    @Override
    public void onDestroy() {
        // Matches the registration in initView so EventBus stops delivering events to a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
