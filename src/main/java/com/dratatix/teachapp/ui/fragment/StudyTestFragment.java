/*
 * Shows a student's study page: a spinner of the student's class types, a circular study-rate
 * indicator, a tab pager of course pages and a horizontal strip of live-session cards. Loading
 * starts in initData with getMyClass, which fills the spinner, picks a class and calls
 * checkAndAdd. A current period of "0" builds tabs straight from that reply; any other value goes
 * through getCycle, which reads the periods and a rate and hands them to getPerData, which fetches
 * the courses, merges both replies, rebuilds the pager and requests the live list. The fields
 * banxingID, zhuanyeID, kindID and zhouqiID carry the selection between these asynchronous
 * callbacks, and spinner picks, the period popup and the new-term dialog all re-enter this chain.
 * Live cards run countdown timers tracked in liveTimers, and joining a session logs in through
 * DWLive before opening TempLiveActivity.
 */
package com.dratatix.teachapp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.study.CheckAndAddBean;
import com.dratatix.teachapp.engine.bean.study.LiveListBean;
import com.dratatix.teachapp.engine.bean.study.PerDataBean;
import com.dratatix.teachapp.engine.bean.study.PlanBean;
import com.dratatix.teachapp.ui.RefreshEvent;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.study.BaokaoTestActivity;
import com.dratatix.teachapp.ui.acitivity.study.ProgressNewActivity;
import com.dratatix.teachapp.ui.fragment.study.ActiveClassFragment;
import com.dratatix.teachapp.ui.fragment.study.ClassFragment;
import com.dratatix.teachapp.ui.view.CircleNewProgressView;
import com.dratatix.teachapp.ui.view.CustomNestedScrollView;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.RoundProgressBar;
import com.dratatix.teachapp.ui.view.dialog.ImproveDialog;
import com.dratatix.teachapp.ui.view.dialog.NotBuyDialog;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;
import com.dratatix.teachapp.ui.view.nicespinner.OnSpinnerItemSelectedListener;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.MyImageSpan;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.util.sys.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyTestFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_xiala)
    ImageView ivXiala;
    /**
     * Its items are spinnerData, which getMyClass builds in classList order, so a selected index
     * here is also an index into classList.
     */
    @BindView(R.id.sp_name)
    NiceSpinner spName;
    /**
     * Holds the option text of the current period, or a placeholder when there is no term or
     * course, and serves as the anchor for the period popup.
     */
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    /**
     * Shows the study rate set by getCycle and then getPerData; a tap opens the progress screen
     * when the rules in initView allow it.
     */
    @BindView(R.id.progress)
    CircleNewProgressView progressView;
    /**
     * Tapping this row opens the period popup through showZhouqiChoose.
     */
    @BindView(R.id.layout_zhouqi)
    LinearLayout layoutZhouqi;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * CustomVP supplies resetHeight, which the page listeners call on each page change.
     */
    @BindView(R.id.view_pager)
    CustomVP viewPager;
    @BindView(R.id.nsv)
    CustomNestedScrollView nsv;
    /**
     * Switched together with layoutBody so that exactly one of them is visible: this one when
     * there are no course tabs to show.
     */
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_body)
    LinearLayout layoutBody;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    /**
     * Hidden when the live-list reply has no playback items and shown when it has any.
     */
    @BindView(R.id.layout_live)
    RelativeLayout layoutLive;
    /**
     * Tapping it opens the rate-explanation sheet built in showQues.
     */
    @BindView(R.id.tv_ques)
    TextView tvQues;
    /**
     * Child fragment manager handed to each pager adapter, so the course pages are nested under
     * this fragment.
     */
    private FragmentManager fragmentManager;
    /**
     * Pages of the pager, index-aligned with tabs; both lists are cleared and refilled together in
     * each initViewPager overload, and the adapters read them directly.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Filled with one 0 per course by the CheckAndAddBean overload of initViewPager, which also
     * clears it.
     */
    private List<Integer> tabStatus = new ArrayList<>();
    /**
     * Class types from the last non-empty getMyClass reply; the spinner listener and initViewPager
     * match against it by title or ID.
     */
    private List<ClassTypeBean> classList = new ArrayList<>();
    /**
     * Titles of classList in the same order, attached to spName.
     */
    private LinkedList<String> spinnerData = new LinkedList<>();
    /**
     * Stays -1 until getMyClass or a spinner pick sets it; sent as the class ID to checkAndAdd,
     * getCycle, the progress screen and the live login.
     */
    private int banxingID = -1;//班型ID
    private int zhuanyeID = -1;
    /**
     * Kind of the selected class; kind 1 selects the choose-course dialogs in getPerData, other
     * kinds get the confirm dialog.
     */
    private int kindID = -1;
    private int classID = -1;
    /**
     * Overwritten with the ID of each selected course while tabs are built, so it ends as the last
     * such course's ID.
     */
    private int classId;
    /**
     * Size of the last class-type reply; it stays 0 until one arrives, and 0 makes
     * setUserVisibleHint show alertDialog.
     */
    private int classSize;
    /**
     * Current period ID, set from checkAndAdd's current value, a popup pick or a confirmed new
     * term; getCycle passes this field, not its own argument, on to getPerData.
     */
    private String zhouqiID = "";
    /**
     * Saved class title read once in initView; getMyClass reads the preference again itself.
     */
    private String selClass = "";
    /**
     * Reset to "0" for each selected course and then set to the SSemester of the period marked
     * current.
     */
    private String sSemester;
    private boolean firstLoading = true;

    /**
     * Only ever set to null, on failed or rejected period requests.
     */
    private PlanBean planBean;
    /**
     * Built once in initZhouqiPopup and reused every time the period list is shown.
     */
    private PopupWindow popupWindow;
    /**
     * Rows of the period popup; showZhouqiChoose refills it from perDataBean before each display.
     */
    private RcQuickAdapter<PerDataBean.DataBean.ZhouqiBean> popupAdapter;
    /**
     * Shown from setUserVisibleHint when no class types were returned.
     */
    private NotBuyDialog alertDialog;
    private NotBuyDialog notHaveDialog;
    /**
     * Course and period data merged in getPerData; set to null when checkAndAdd reports no current
     * period or a request fails. The progress tap, the period popup and the live login all read
     * it.
     */
    private PerDataBean perDataBean;
    /**
     * Progress bar of the dialog built in showTongbu, kept in a field so mHandler can update it.
     */
    private RoundProgressBar progressBar;
    /**
     * True while this is the page the user sees; the show* dialog methods only display when it is
     * set.
     */
    protected boolean isVisible = false;
    /**
     * Playback items of the last live-list reply; initLiveList clears and refills it.
     */
    private List<LiveListBean.DataBean.PlaybackBean> liveList = new ArrayList<>();
    RcQuickAdapter<LiveListBean.DataBean.PlaybackBean> liveAdapter;
    /**
     * Every countdown started by a live card, so all of them can be cancelled together when a new
     * list arrives or in onDestroy.
     */
    private final List<CountDownTimer> liveTimers = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed before a rebuilt pager gets a new one;
     * otherwise listeners would pile up across rebuilds.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Overwritten with the ID of each live card as it is bound.
     */
    private int id;
    private int liveShowId;
    /**
     * Activity content view that the live-login popup is shown over.
     */
    View mRoot;
    /**
     * The "live_login_info" preferences file that writeSharePreference fills after a live login.
     */
    SharedPreferences preferences;
    ImproveDialog improveDialog;
    /**
     * Start time of the last live card bound; passed to every ClassFragment built afterwards.
     */
    private String mstartTime;
    /**
     * Host used for toasts and for the dialog buttons' selectPosition calls.
     */
    private MainActivity activity;

    /**
     * Toasts and dialog buttons use activity. Instances made with newInstance or the empty
     * constructor take activity from the host in initView.
     */
    public StudyTestFragment(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A public empty constructor lets the platform re-create the fragment; activity is then filled
     * from the host in initView.
     */
    public StudyTestFragment() {

    }

    /**
     * The attached bundle is empty, and nothing in this class reads arguments.
     */
    public static StudyTestFragment newInstance() {

        Bundle bundle = new Bundle();
        StudyTestFragment fragment = new StudyTestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_new;
    }

    /**
     * Wires the listeners and builds the reusable popup and dialogs; no request is made here, and
     * loading begins in initData.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so registration is checked first
        // in case initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Created once and reused by doLiveLogin as the waiting popup.
        loginPopupWindow = new LoginPopupWindow(mContext);
        mRoot = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // Instances made without the MainActivity constructor take the host here, when the host is
        // a MainActivity; otherwise activity stays null.
        if (activity == null && getActivity() instanceof MainActivity)
            activity = (MainActivity) getActivity();
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        selClass = SRPreferences.getInstance().getString("srp_sel_class", "");
        // On a pick, the title is saved so getMyClass can restore it later, a ClassSelEvent is
        // posted, and the first class whose title matches drives a new checkAndAdd; if two classes
        // share a title, the first one always wins.
        spName.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                SRPreferences.getInstance().setString("srp_sel_class", spinnerData.get(position));
                EventBus.getDefault().post(new ClassSelEvent(spinnerData.get(position)));//班型选择变化的事件
                for (int i = 0; i < classList.size(); i++) {
                    if (classList.get(i).getTitle().equals(spinnerData.get(position))) {
                        Log.e("NiceSpinner", GsonInstance.getGson().toJson(classList.get(i)));
                        banxingID = classList.get(i).getId();
                        zhuanyeID = classList.get(i).getZyId();
                        // The kind comes from the class's ZhuanYe and decides later which dialogs
                        // getPerData shows.
                        kindID = classList.get(i).getZhuanYe().getKind();
                        // checkAndAdd reports whether the class has a current period; its reply
                        // decides between building tabs directly and going through getCycle.
                        ModelFactory.getStudyModel().checkAndAdd(UserInfoUtil.getUserid(), classList.get(i).getId(), kindID, classList.get(i).getZyId(), UserInfoUtil.getMobile(), new Callback<CheckAndAddBean>() {
                            @Override
                            public void onResponse(Call<CheckAndAddBean> call, Response<CheckAndAddBean> response) {
                                Log.e("++++++++++++", response.toString());
                                if (response.body() != null && response.body().getCode() == 0) {
                                    // A current value of "0" means no current period, so the
                                    // period label and rate are reset, perDataBean is cleared, and
                                    // any dianbo courses become tabs without term data.
                                    if (response.body().getData().getCurrent().equals("0")) {
                                        tvZhouqi.setText("暂无学期");
                                        progressView.setProgress(0);
                                        perDataBean = null;
                                        if (response.body().getData().getDianbo().size() > 0) {
                                            initViewPager(response.body().getData(), banxingID);
                                            layoutEmpty.setVisibility(View.GONE);
                                            layoutBody.setVisibility(View.VISIBLE);
                                        } else {
                                            layoutEmpty.setVisibility(View.VISIBLE);
                                            layoutBody.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Any other current value is the period ID; showDialog
                                        // true lets getPerData offer a newer term if the server
                                        // reports one.
                                        zhouqiID = response.body().getData().getCurrent();
                                        getCycle(banxingID, zhouqiID, kindID, true);
                                    }
                                }
                                Log.e("999999999999999999999", banxingID + "------" + zhuanyeID + "---------" + kindID);
                            }

                            @Override
                            public void onFailure(Call<CheckAndAddBean> call, Throwable t) {
                                layoutEmpty.setVisibility(View.VISIBLE);
                                progressView.setProgress(0);
                                tvZhouqi.setText("暂无课程");
                                perDataBean = null;
                                layoutBody.setVisibility(View.GONE);
                            }
                        });
                        // Only the first class whose title matches is used.
                        break;
                    }
                }
            }
        });
        // Built before any data arrives; its rows read perDataBean while binding, and
        // showZhouqiChoose only opens it once perDataBean holds periods.
        initZhouqiPopup();

        // The progress screen opens only when perDataBean has at least one period and at least one
        // course with chooseType "1"; otherwise one of two toasts explains which part is missing.
        progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (perDataBean != null && perDataBean.getData().getZhouqi().size() > 0) {
                    int count = 0;
                    for (int i = 0; i < perDataBean.getData().getKecheng().size(); i++) {
                        if (perDataBean.getData().getKecheng().get(i).getChooseType() != null && perDataBean.getData().getKecheng().get(i).getChooseType().equals("1")) {
                            count++;
                        }
                    }

                    if (count > 0) {
                        for (int i = 0; i < perDataBean.getData().getZhouqi().size(); i++) {
                            // The progress screen is started once for each period whose SIsCurrent
                            // is "1".
                            if (perDataBean.getData().getZhouqi().get(i).getSIsCurrent().equals("1")) {


                                // Both arrays list the periods in reverse order: with periods [P0,
                                // P1, P2], tabsArray holds the option texts of P2, P1, P0 and
                                // sSemester holds their SSemester values in the same order.
                                int length = perDataBean.getData().getZhouqi().size();
                                String[] tabsArray = new String[length];
                                String[] sSemester = new String[perDataBean.getData().getZhouqi().size()];
                                for (int j = 0; j < perDataBean.getData().getZhouqi().size(); j++) {

                                    tabsArray[j] = perDataBean.getData().getZhouqi().get(length - 1 - j).getOption();
                                    sSemester[j] = perDataBean.getData().getZhouqi().get(length - 1 - j).getSSemester();
                                }

                                // Passes the class, the user, the SXueqi of the current period,
                                // "1", the major, the selected spinner title, the kind, the
                                // current period ID and both arrays.
                                ProgressNewActivity.start(mContext, banxingID + "", UserInfoUtil.getUserid() + "", perDataBean.getData().getZhouqi().get(i).getSXueqi() + "", "1", zhuanyeID, spinnerData.get(spName.getSelectedIndex()), kindID, zhouqiID, tabsArray, sSemester);
                            }
                        }
                    } else {
                        // Reached when periods exist but no course has chooseType "1".
                        Toast.makeText(activity, "您暂未添加报考学习计划，无法查看学习进度 ", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Reached when perDataBean is null or has no periods.
                    Toast.makeText(activity, "当前班型暂无报考学习计划，无法查看学习进度", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Either button calls selectPosition(0) on activity, so activity must be set before the
        // dialog can be used.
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


        // Opens the period popup; showZhouqiChoose ignores the tap while perDataBean has no
        // periods.
        layoutZhouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showZhouqiChoose();
            }
        });
        tvQues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQues();
            }
        });

    }

    /**
     * Starts the load chain with clear false, so getMyClass asks checkAndAdd for the period
     * instead of reusing zhouqiID.
     */
    @Override
    public void initData() {
        super.initData();
        getMyClass(false);
    }

    /**
     * Builds one ClassFragment page per dianbo course for a class with no current period, passing
     * "" as the term, false for live and "0" as the semester; the studyLog and mstartTime passed
     * are whatever earlier calls left in those fields.
     */
    private void initViewPager(CheckAndAddBean.DataBean data, int bxId) {
        // getMyClass can select a saved class without moving the spinner, so the spinner index is
        // brought to the class shown here; the index works because spinnerData follows classList
        // order.
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).getId() == bxId && spName.getSelectedIndex() != i) {
                spName.setSelectedIndex(i);//如果当前选中班型不等于本页班型，则设置当前页班型为切换后的班型
                break;
            }
        }
        // Every ClassFragment except the last page has its popup closed; activity tabs are
        // skipped.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == fragments.size() - 1)
                continue;
            else if (fragments.get(i) instanceof ClassFragment)
                ((ClassFragment) fragments.get(i)).disDownPopup();
        }
        tabs.clear();
        tabStatus.clear();
        fragments.clear();
        for (int i = 0; i < data.getDianbo().size(); i++) {
            tabStatus.add(0);
            tabs.add(data.getDianbo().get(i).getKcName());
            Log.e("16089", "initViewPager: " + data.getDianbo().get(i).getKcName() + ":::" + kindID);
            tabLayout.addTab(tabLayout.newTab().setText(tabs.get(i)));
            // Each page gets its own index i, which matches its position in fragments.
            ClassFragment classFragment = new ClassFragment(i, viewPager, data.getDianbo().get(i).getId(), bxId, "", false, kindID, "0", studyLog, mstartTime);
            fragments.add(classFragment);
        }
        fragmentManager = getChildFragmentManager();
        // The adapter reads fragments and tabs directly, so those lists must only change together
        // with a new adapter.
        FragmentStatePagerAdapter myAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int index) {
                return fragments.get(index);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // Keeps the default, which treats existing items as unchanged; rebuilds set a new
                // adapter instead of notifying this one.
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };
        viewPager.setAdapter(myAdapter);
        // An offscreen limit equal to the tab count keeps every page created, so switching tabs
        // never re-creates a page.
        viewPager.setOffscreenPageLimit(tabs.size());

        // Drops the listener from the previous build before adding a new one, keeping a single
        // listener on the pager.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageSelected(int position) {
                //在切换页面时候重置下高度
                viewPager.resetHeight(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the tabs to the pager so selecting a tab turns the page and the tab titles come
        // from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Study log of the last selected course handled in the PerDataBean overload; the other
     * overload passes whatever value it holds.
     */
    private int studyLog;
    /**
     * Builds pages for a class with a current period, in course order: a course with chooseType
     * "1" and kt "1" gets a ClassFragment, and a course with kt "2" gets an activity tab. For
     * example, courses A (chooseType 1, kt 1), B (chooseType 0, kt 1) and C (kt 2) give page 0 for
     * A and page 1 for the activity tab. It is declared to throw, so getPerData calls it inside
     * try and logs failures.
     */
    @SuppressLint("WrongConstant")
    private void initViewPager(PerDataBean.DataBean data, int bxId) throws Exception {
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).getId() == bxId && spName.getSelectedIndex() != i) {
                spName.setSelectedIndex(i);//如果当前选中班型不等于本页班型，则设置当前页班型为切换后的班型
                break;
            }
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == fragments.size() - 1)
                continue;
            else if (fragments.get(i) instanceof ClassFragment)
                ((ClassFragment) fragments.get(i)).disDownPopup();
        }
        tabs.clear();
        fragments.clear();
        // This overload removes the old tabs before adding new ones.
        tabLayout.removeAllTabs();
        for (int i = 0; i < data.getKecheng().size(); i++) {
            if (data.getKecheng().get(i).getChooseType() != null && data.getKecheng().get(i).getChooseType().equals("1")) {
                // Writing "1".equals keeps a null kt from throwing.
                if ("1".equals(data.getKecheng().get(i).getKt())) {
                    String coverBean = GsonInstance.getGson().toJson(data.getKecheng().get(i));
                    tabs.add(data.getKecheng().get(i).getKcName());
                    tabLayout.addTab(tabLayout.newTab().setText(data.getKecheng().get(i).getKcName()));
                    // A livetype of "1" marks the course page as live.
                    boolean isLive = data.getKecheng().get(i).getLivetype().equals("1");
                    String sXueqi = "";
                    // Reset for each course, so a class with no period marked current sends "0"
                    // and an empty sXueqi.
                    sSemester = "0";
                    // If several periods are marked current, the last one's values are used.
                    for (int j = 0; j < data.getZhouqi().size(); j++) {
                        if (data.getZhouqi().get(j).getCurrentSemeter().equals("1")) {
                            sXueqi = data.getZhouqi().get(j).getSXueqi();
                            sSemester = data.getZhouqi().get(j).getSSemester();
                        }
                    }
                    // studyLog and classId are overwritten per course, so they end with the last
                    // selected course's values.
                    studyLog = data.getKecheng().get(i).getStudyLog();
                    classId = data.getKecheng().get(i).getId();
                    Log.e("16089", "initViewPager222: " + data.getKecheng().get(i).getKcName() + ":::" + data.getKecheng().get(i).getId());
                    // tabs.size() - 1 is the index of the page just added, which differs from i
                    // whenever earlier courses were skipped.
                    ClassFragment classFragment = new ClassFragment(tabs.size() - 1, viewPager, data.getKecheng().get(i).getId(), bxId, sXueqi, isLive, kindID, sSemester, studyLog,mstartTime);
                    fragments.add(classFragment);
                }
            }
            // Prefixing "" turns a null kt into the text "null", so a missing kt neither throws
            // nor matches "2"; an activity course is added whatever its chooseType.
            if (!("" + data.getKecheng().get(i).getKt()).isEmpty() && ("" + data.getKecheng().get(i).getKt()).equals("2")) {
                tabs.add("活动课");
                tabLayout.addTab(tabLayout.newTab().setText("活动课"));
                String coverBean = GsonInstance.getGson().toJson(data.getKecheng().get(i));
                // The activity page receives the whole course as JSON instead of separate IDs.
                ActiveClassFragment classFragment = new ActiveClassFragment(tabs.size() - 1, viewPager, coverBean);
                fragments.add(classFragment);
            }
        }

        // Gives every tab view the tag_study background, reaching the tab views through the
        // TabLayout's first child.
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            ViewGroup tab = (ViewGroup) tabLayout.getChildAt(0);
            tab.getChildAt((j)).setBackground(getResources().getDrawable(R.drawable.tag_study));
            tabLayout.refreshDrawableState();
        }

        fragmentManager = getChildFragmentManager();
        // With this behaviour only the page on screen is resumed; the other kept pages stay
        // started but paused.
        FragmentStatePagerAdapter myAdapter = new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int index) {
                return fragments.get(index);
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
        viewPager.setAdapter(myAdapter);
        // Keeps every page created, as in the other overload.
        viewPager.setOffscreenPageLimit(tabs.size());

        // Same single-listener swap as in the other overload.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageSelected(int position) {
                //在切换页面时候重置下高度
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Loads the class types and picks the class to show: the last one whose title equals the saved
     * title, or the first when nothing is saved; a saved title that matches none leaves the
     * previous IDs. With clear true it goes straight to getCycle with the current zhouqiID;
     * otherwise checkAndAdd decides the period.
     */
    private void getMyClass(boolean clear) {
        ModelFactory.getMineModel().getMyClassType(UserInfoUtil.getUserid(), new Callback<CommonListTModel<ClassTypeBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                Log.e("++++++++++++", response.toString());
                if (response.code() == 200 && response.body() != null && response.body().getCode() == 0) {
                    // Recorded for setUserVisibleHint, which shows the not-bought dialog when it
                    // is 0.
                    classSize = response.body().getData().size();
                    // With no class types, the placeholder title is appended to spinnerData but
                    // not attached to the spinner, and no further request is made.
                    if (response.body().getData().size() == 0) {
                        //没有班型
                        tvZhouqi.setText("暂无课程");
                        spinnerData.add("暂无课程");
                    } else {
                        classList = response.body().getData();
                        // Spinner items are rebuilt from classList on every load, so a class
                        // added later shows too.
                        spinnerData.clear();
                        for (int j = 0; j < classList.size(); j++)
                            spinnerData.add(classList.get(j).getTitle());
                        spName.attachDataSource(spinnerData);

                        // The title saved by the spinner listener; it is compared against each
                        // class title.
                        String sel_class = SRPreferences.getInstance().getString("srp_sel_class", "");
                        if (sel_class.length() > 0) {
                            for (int j = 0; j < classList.size(); j++) {
                                if (classList.get(j).getTitle().equals(sel_class)) {
                                    banxingID = classList.get(j).getId();
                                    zhuanyeID = classList.get(j).getZyId();
                                    kindID = classList.get(j).getZhuanYe().getKind();
                                }
                            }
                        } else {
                            banxingID = classList.get(0).getId();
                            zhuanyeID = classList.get(0).getZyId();
                            kindID = classList.get(0).getZhuanYe().getKind();
                        }


                        if (clear) {
                            getCycle(banxingID, zhouqiID, kindID, false);
                        } else {
                            // Handles the reply the same way as the spinner listener's
                            // checkAndAdd: "0" builds tabs from dianbo, any other value goes
                            // through getCycle with showDialog true.
                            ModelFactory.getStudyModel().checkAndAdd(UserInfoUtil.getUserid(), banxingID, kindID, zhuanyeID, UserInfoUtil.getMobile(), new Callback<CheckAndAddBean>() {
                                @Override
                                public void onResponse(Call<CheckAndAddBean> call, Response<CheckAndAddBean> response) {
                                    Log.e("++++++++++++", response.toString());
                                    if (response.code() == 200 && response.body().getCode() == 0) {
                                        if (response.body().getData().getCurrent().equals("0")) {
                                            tvZhouqi.setText("暂无学期");
                                            progressView.setProgress(0);
                                            perDataBean = null;
                                            if (response.body().getData().getDianbo().size() > 0) {
                                                layoutEmpty.setVisibility(View.GONE);
                                                layoutBody.setVisibility(View.VISIBLE);
                                                initViewPager(response.body().getData(), banxingID);
                                            } else {
                                                layoutEmpty.setVisibility(View.VISIBLE);
                                                layoutBody.setVisibility(View.GONE);
                                            }
                                        } else {
                                            zhouqiID = response.body().getData().getCurrent();
                                            getCycle(banxingID, zhouqiID, kindID, true);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CheckAndAddBean> call, Throwable t) {

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                // A failed class-type request only logs, leaving the screen as it was.
                Log.e("StudyFragment", "t:" + t.getMessage());
            }
        });
    }


    /**
     * Records whether this is the visible page, which the show* dialogs check; on becoming visible
     * with classSize 0, the not-bought dialog appears. classSize starts at 0, so this also happens
     * if the page turns visible before the class-type reply arrives.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (classSize == 0 && alertDialog != null)
                alertDialog.show();
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("55555555555555", "刷新数据了。。。");
    }

    /**
     * Builds the period popup once; its rows come from perDataBean each time showZhouqiChoose
     * refills the adapter.
     */
    private void initZhouqiPopup() {
        View popView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_baokao_xueqi, null);
        popView.setFocusable(true);
        popView.setFocusableInTouchMode(true);

        RecyclerView rvPopup = popView.findViewById(R.id.rv_popup);
        popupAdapter = new RcQuickAdapter<PerDataBean.DataBean.ZhouqiBean>(mContext, R.layout.item_popup_text) {
            @Override
            protected void convert(BaseRcAdapterHelper holder, PerDataBean.DataBean.ZhouqiBean item) {
                // The last row hides its divider; the count comes from perDataBean's periods, the
                // same list showZhouqiChoose loads into the adapter.
                if (holder.getAdapterPosition() == perDataBean.getData().getZhouqi().size() - 1)
                    holder.getView(R.id.viewline).setVisibility(View.GONE);
                else
                    holder.getView(R.id.viewline).setVisibility(View.VISIBLE);
                // A CurrentSemeter of "0" marks a period that is not current and gets the dark
                // colour; the current period is shown in blue.
                if (item.getCurrentSemeter().equals("0"))
                    holder.getTextView(R.id.textview).setTextColor(Color.parseColor("#FF27323F"));
                else
                    holder.getTextView(R.id.textview).setTextColor(Color.parseColor("#FF00A2E9"));
                holder.getTextView(R.id.textview).setText(item.getOption());
                holder.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Only a non-current period triggers a reload; tapping the current one
                        // just closes the popup.
                        if (item.getCurrentSemeter().equals("0")) {
                            zhouqiID = item.getSSemester();
                            // showDialog is false, so switching periods never offers the new-term
                            // dialog.
                            getCycle(banxingID, zhouqiID, kindID, false);
                        }
                    }
                });
            }
        };
        rvPopup.setLayoutManager(new LinearLayoutManager(mContext));
        rvPopup.setAdapter(popupAdapter);


        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 创建PopupWindow对象
        // The popup must be focusable for its content to receive the back key handled below.
        popupWindow.setFocusable(true);// 需要获取焦点才能接收到按键事件
        popupWindow.setOutsideTouchable(false);

        // 监听返回键关闭弹窗
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the popup and consumes the key; other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Measuring with unspecified sizes makes the content's measured width available, which
        // showZhouqiChoose uses to place the popup.
        popupWindow.getContentView().measure(0, 0);
    }

    /**
     * Reads the periods and a study rate for the class, shows that rate, then passes the whole
     * reply to getPerData. The xueqi argument goes only to this request; getPerData receives the
     * zhouqiID field, so callers set that field first.
     */
    private void getCycle(int classId, String xueqi, int kindId, boolean showDialog) {
        ModelFactory.getStudyModel().getCycle(classId, UserInfoUtil.getUserid(), xueqi, kindId, new Callback<PerDataBean>() {
            @Override
            public void onResponse(Call<PerDataBean> call, Response<PerDataBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData() != null) {
                        // This rate is soon replaced by the clazzStudyRate from getPerData.
                        progressView.showAnimation(response.body().getData().getStudyLog());
                        progressView.setLabelText(response.body().getData().getStudyLog() + "%");
                    }
                    // Only a code-0 reply continues the chain; any other code leaves the screen
                    // unchanged.
                    getPerData(classId, zhouqiID, kindId, showDialog, response.body());
                }
            }

            @Override
            public void onFailure(Call<PerDataBean> call, Throwable t) {
                layoutEmpty.setVisibility(View.VISIBLE);
                progressView.setProgress(0);
                tvZhouqi.setText("暂无课程");
                planBean = null;
                layoutBody.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Reads the courses for the class and period, copies the period fields from the getCycle reply
     * into them and keeps the result in perDataBean. It then sets the period label, requests the
     * live list and chooses between course tabs, the empty state and the choose or new-term
     * dialogs.
     */
    private void getPerData(int classId, String zhouqiID, int kindID, boolean showDialog, PerDataBean zhouqiData) {
        ModelFactory.getStudyModel().getPerData(classId, UserInfoUtil.getUserid(), zhouqiID, kindID, new Callback<PerDataBean>() {
            @Override
            public void onResponse(Call<PerDataBean> call, Response<PerDataBean> response) {
                Log.e("++++++++++++", response.toString());
                // Stored even when the code is non-zero, so perDataBean always holds the latest
                // reply body.
                perDataBean = response.body();
                if (perDataBean != null) {
                    // classNew, cusNew, the period list and xinkaoqi come from getCycle's reply,
                    // so every later read of perDataBean sees getCycle's periods.
                    perDataBean.getData().setClassNew(zhouqiData.getData().getClassNew());
                    perDataBean.getData().setCusNew(zhouqiData.getData().getCusNew());
                    perDataBean.getData().setZhouqi(zhouqiData.getData().getZhouqi());
                    perDataBean.getData().setXinkaoqi(zhouqiData.getData().getXinkaoqi());

                    // Replaces the rate from getCycle with the class study rate.
                    progressView.showAnimation(perDataBean.getData().getClazzStudyRate());
                    progressView.setLabelText(perDataBean.getData().getClazzStudyRate() + "%");
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    // The label ends on the last period marked current; with no periods it shows
                    // the no-term text and a zero rate.
                    if (response.body().getData().getZhouqi().size() > 0) {
                        for (int i = 0; i < response.body().getData().getZhouqi().size(); i++) {
                            if (response.body().getData().getZhouqi().get(i).getCurrentSemeter().equals("1")) {
                                tvZhouqi.setText(response.body().getData().getZhouqi().get(i).getOption());
                                String studyLog = response.body().getData().getZhouqi().get(i).getStudyLog();
                            }
                        }
                    } else {
                        tvZhouqi.setText("暂无学期");
                        progressView.setProgress(0);
                    }
                    // The live list is requested on every code-0 reply, whichever branch follows.
                    initLiveList(kindID, classId, zhouqiID);
                    // An empty cusNew, or one equal to classNew, means there is no newer term to
                    // offer, so only tabs or the empty state are decided.
                    if (TextUtils.isEmpty(response.body().getData().getCusNew()) || response.body().getData().getCusNew().equals(response.body().getData().getClassNew()) || response.body().getData().getCusNew().length() <= 0) {
                        int count = 0;
                        for (int i = 0; i < response.body().getData().getKecheng().size(); i++) {
                            if (response.body().getData().getKecheng().get(i).getChooseType() != null && response.body().getData().getKecheng().get(i).getChooseType().equals("1")) {
                                count++;
                            }
                        }
                        // Tabs are built only when at least one course has chooseType "1".
                        if (count > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            layoutBody.setVisibility(View.VISIBLE);
                            try {
                                initViewPager(response.body().getData(), classId);
                            } catch (Exception e) {
                                Log.e("StudyFragment", e.toString());
                            }
                        } else {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            layoutBody.setVisibility(View.GONE);
                            // With no selected course, kind 1 offers the choose-course dialog;
                            // StudyTestFragment.this.zhouqiID names the field because the
                            // parameter of the same name hides it.
                            if (kindID == 1)
                                showZikaoChoose(classId, StudyTestFragment.this.zhouqiID, zhuanyeID, kindID);
                        }
                    } else {
                        // The new-term dialog only appears when showDialog is true. That is the case
                        // after checkAndAdd, not after picking a period or reloading. Kind 1 shows the
                        // choose-term dialog, and every other kind shows the confirm dialog.
                        if (showDialog) {
                            // Kind 1 passes classNew as the period to the choose dialog; other
                            // kinds get the confirm dialog that switches to classNew.
                            if (kindID == 1)
                                showZikaoHavenew(classId, response.body().getData().getClassNew(), zhuanyeID, kindID, response.body().getData().getXinkaoqi());
                            else
                                showKaoyanHavenew(classId, response.body().getData().getClassNew(), kindID, response.body().getData().getXinkaoqi());
                        }

                        // Tabs and the empty state are decided the same way as in the branch
                        // without a newer term.
                        int count = 0;
                        for (int i = 0; i < response.body().getData().getKecheng().size(); i++) {
                            if (response.body().getData().getKecheng().get(i).getChooseType() != null && response.body().getData().getKecheng().get(i).getChooseType().equals("1")) {
                                count++;
                            }
                        }
                        if (count > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            layoutBody.setVisibility(View.VISIBLE);
                            try {
                                initViewPager(response.body().getData(), classId);
                            } catch (Exception e) {
                                Log.e("StudyFragment", e.toString());
                            }
                        } else {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            layoutBody.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-zero code shows the empty state with a zero rate.
                    layoutEmpty.setVisibility(View.VISIBLE);
                    progressView.setProgress(0);
                    tvZhouqi.setText("暂无课程");
                    planBean = null;
                    layoutBody.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<PerDataBean> call, Throwable t) {
                // A failed request shows the same empty state.
                layoutEmpty.setVisibility(View.VISIBLE);
                progressView.setProgress(0);
                tvZhouqi.setText("暂无课程");
                planBean = null;
                layoutBody.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the live sessions for the kind, class and period and rebuilds the card strip. Each
     * card is bound in one of three states from its start and end times: a countdown before start,
     * a join button while live, and an ended label after end.
     */
    private void initLiveList(int kindID, int classID, String xueqi) {
        ModelFactory.getStudyModel().getLiveList(kindID, UserInfoUtil.getUserid(), classID, xueqi, new Callback<LiveListBean>() {
            @Override
            public void onResponse(Call<LiveListBean> call, Response<LiveListBean> response) {
                Log.e("++++++++++++", response.toString());
                if (response.body() != null && response.body().getCode() == 0) {
                    // Every old countdown is cancelled before the new list is bound, so no card of
                    // the previous list keeps ticking.
                    cancelLiveTimers();
                    if (response.body().getData() != null && response.body().getData().getPlayback().size() > 0) {
                        layoutLive.setVisibility(View.VISIBLE);
                        // A single session uses the fill layout; two or more use the regular card
                        // layout.
                        liveAdapter = new RcQuickAdapter<LiveListBean.DataBean.PlaybackBean>(mContext, response.body().getData().getPlayback().size() == 1 ? R.layout.item_live_card_fill : R.layout.item_live_card) {
                            @SuppressLint("UseCompatLoadingForDrawables")
                            @Override
                            protected void convert(BaseRcAdapterHelper helper, LiveListBean.DataBean.PlaybackBean item) {
                                View liveCard = helper.getView(R.id.layout_live_card);
                                // Card views are recycled, so a timer left on this view by an
                                // earlier item is cancelled before the new state is bound.
                                cancelLiveTimer(liveCard);
                                if (item.getLiveshow() != null)
                                    liveCard.setBackground(mContext.getResources().getDrawable(item.getLiveshow().getTypes().equals("1") ? R.drawable.bcg_chuanjiang : R.drawable.bcg_chongci));
                                // Bold is drawn through the paint, and postInvalidate redraws the
                                // title with it.
                                helper.getTextView(R.id.tv_live_title).getPaint().setFakeBoldText(true);
                                helper.getTextView(R.id.tv_live_title).postInvalidate();
                                helper.getTextView(R.id.tv_live_title).setText(item.getTitle());
                                // These fields are overwritten for every card that gets bound, so
                                // they hold the values of whichever card was bound last; the
                                // card's own button passes its item's start time instead.
                                // mstartTime is also handed to ClassFragment on the next
                                // initViewPager call.
                                if (item.getLiveshow() != null)
                                    liveShowId = item.getLiveshow().getId();
                                id = item.getId();
                                mstartTime = item.getStartTime();
                                long now = System.currentTimeMillis();
                                // Times must be in yyyy-MM-dd HH:mm:ss form; a start or end that
                                // fails to parse is logged, and the card keeps only the title and
                                // image.
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date startDate = df.parse(item.getStartTime());
                                    Date endDate = df.parse(item.getEndTime());
                                    long start = startDate.getTime();
                                    long end = endDate.getTime();
                                    if (now < start) {
                                        TimeUtil.getNowDateTime("yyyy-MM-dd HH:mm:ss");
                                        // This text stays until the countdown's first tick
                                        // replaces it.
                                        String s = TimeUtil.dateDiff(item.getStartTime());
                                        helper.getTextView(R.id.tv_live_time).setText("直播倒计时 " + s);
                                        helper.getView(R.id.layout_xuexi).setVisibility(View.GONE);
                                        // Counts down the time left to start in one-second steps;
                                        // the timer is tagged on the card and recorded in
                                        // liveTimers below.
                                        CountDownTimer timer = new CountDownTimer(start - now, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                //计算目前剩余多少天
                                                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                                                //计算目前剩余天数后的剩余时间
                                                long afterDays = millisUntilFinished - (day * 1000 * 60 * 60 * 24);
                                                //计算剩余小时
                                                long hour = afterDays / (1000 * 60 * 60);
                                                //计算剩余小时后的剩余时间
                                                long afterHours = afterDays - (hour * 1000 * 60 * 60);
                                                //计算剩余分钟
                                                long minute = afterHours / (1000 * 60);
                                                //计算剩余分钟后剩余的时间
                                                long afterMinutes = afterHours - (minute * 1000 * 60);
                                                //s
                                                long second = afterMinutes / 1000;
                                                // For 90061000 ms left, day is 1, hour 1, minute 1
                                                // and second 1, and the label shows 01:01:01, since
                                                // days are not part of the text.
                                                String hourString = "";
                                                // Each part below 10 gets a leading zero so the
                                                // label keeps two digits per part.
                                                if (hour < 10) {
                                                    hourString = "0" + hour;
                                                } else {
                                                    hourString = hour + "";
                                                }
                                                String minuteString = "";
                                                if (minute < 10) {
                                                    minuteString = "0" + minute;
                                                } else {
                                                    minuteString = minute + "";
                                                }
                                                String secondString = "";
                                                if (second < 10) {
                                                    secondString = "0" + second;
                                                } else {
                                                    secondString = second + "";
                                                }
                                                helper.getTextView(R.id.tv_live_time).setText("直播倒计时 " + hourString + ":" + minuteString + ":" + secondString);
                                            }

                                            @Override
                                            public void onFinish() {
                                                //开始直播
                                                helper.getView(R.id.layout_xuexi).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        helper.getView(R.id.layout_xuexi).setVisibility(View.VISIBLE);
                                                        helper.getTextView(R.id.tv_item_xuexi).setText("马上学习");
                                                        helper.getTextView(R.id.tv_live_time).setText("正在直播");
                                                        helper.getView(R.id.layout_xuexi).setBackground(getResources().getDrawable(R.drawable.bt_baokao));
                                                        helper.getView(R.id.layout_xuexi).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                if (item.getLiveshow() != null && item.getLiveshow().getCcConfig().contains("&")) {
                                                                    // The live config is read as text with "=" and "&"
                                                                    // separators. The room ID is everything between the
                                                                    // first "=" and the first "&", and the live user ID
                                                                    // is everything after the last "=". For example,
                                                                    // "a=R1&b=U2" gives room "R1" and user "U2". A
                                                                    // config with no "&" gets the toast.
                                                                    String roomId = item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().indexOf("=") + 1, item.getLiveshow().getCcConfig().indexOf("&"));
                                                                    String liveUid = item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().lastIndexOf("=") + 1);
                                                                    // Passes the liveshow ID as courseId, the item ID as
                                                                    // showId, the current class ID and this item's start
                                                                    // time.
                                                                    doLiveLogin(roomId, liveUid, item.getLiveshow().getId() + "", "" + item.getId(), banxingID+"",item.getStartTime());
                                                                } else {
                                                                    Toast.makeText(context, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        });
                                                    }
                                                });

                                                // Clears the countdown text before the live state is
                                                // applied.
                                                helper.getTextView(R.id.tv_live_time).setText("");
                                                helper.getView(R.id.layout_xuexi).setVisibility(View.VISIBLE);
                                                helper.getView(R.id.layout_xuexi).callOnClick();
                                            }
                                        }.start();
                                        // Tagging the card with its timer lets cancelLiveTimer
                                        // find and stop it when the view is rebound.
                                        liveCard.setTag(R.id.layout_live_card, timer);
                                        liveTimers.add(timer);
                                        // Before the start, tapping the study button does nothing.
                                        helper.getView(R.id.layout_xuexi).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                                    } else if (now > start && now < end) {
                                        helper.getTextView(R.id.tv_item_xuexi).setText("马上学习");
                                        helper.getTextView(R.id.tv_live_time).setText("正在直播");
                                        helper.getView(R.id.layout_xuexi).setVisibility(View.VISIBLE);
                                        helper.getView(R.id.layout_xuexi).setBackground(getResources().getDrawable(R.drawable.bt_baokao));
                                        helper.getView(R.id.layout_xuexi).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (item.getLiveshow() != null && item.getLiveshow().getCcConfig() != null) {
                                                    if (item.getLiveshow().getCcConfig().contains("&")) {
                                                        String roomId = item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().indexOf("=") + 1, item.getLiveshow().getCcConfig().indexOf("&"));
                                                        String liveUid = item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().lastIndexOf("=") + 1);
                                                        doLiveLogin(roomId, liveUid, item.getLiveshow().getId() + "", "" + item.getId(), banxingID+"",item.getStartTime());
                                                    } else {
                                                        Toast.makeText(context, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }
                                        });
                                    } else if (now > end) {
                                        helper.getTextView(R.id.tv_item_xuexi).setText("直播已结束");
                                        helper.getTextView(R.id.tv_live_time).setText("");
                                        helper.getView(R.id.layout_xuexi).setBackground(getResources().getDrawable(R.drawable.bt_baokao_normal));
                                    }
                                } catch (ParseException e) {
                                    Log.e(TAG, "e:" + e);
                                }
                                // The cover image loads through Glide and the background is chosen
                                // again from the liveshow type.
                                if (item.getLiveshow() != null) {
                                    Glide.with(mContext).load(item.getLiveshow().getImg()).into(helper.getImageView(R.id.iv_live_img));
                                    helper.getView(R.id.layout_live_card).setBackground(mContext.getResources().getDrawable(item.getLiveshow().getTypes().equals("1") ? R.drawable.bcg_chuanjiang : R.drawable.bcg_chongci));
                                }
                            }
                        };
                        // The adapter first gets liveList, which still holds the previous reply
                        // here, and is then cleared and refilled with the new playback items.
                        liveAdapter.addAll(liveList);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        // Cards scroll sideways in a single row.
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvLive.setLayoutManager(manager);
                        rvLive.setAdapter(liveAdapter);
                        liveList.clear();
                        liveAdapter.clear();
                        liveList.addAll(response.body().getData().getPlayback());
                        liveAdapter.addAll(liveList);
                    } else {
                        // An empty or missing playback list hides the whole live section.
                        layoutLive.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<LiveListBean> call, Throwable t) {
                // A failed live request only logs; the previous cards stay.
                Log.e("StudyTestFragment", "请求失败");
            }
        });
    }

    /**
     * Opens only when perDataBean has periods; the adapter is refilled each time so it shows the
     * latest list.
     */
    private void showZhouqiChoose() {
        if (perDataBean != null && perDataBean.getData().getZhouqi().size() > 0) {
            popupAdapter.clear();
            popupAdapter.addAll(perDataBean.getData().getZhouqi());

            // xOff lines the popup's right edge up with the label's right edge; with a 300 px
            // label and a 200 px popup it is 100, and the popup is drawn 200 px right of the
            // label's left edge after the extra 100.
            int xOff = tvZhouqi.getWidth() - popupWindow.getContentView().getMeasuredWidth();
            // Lifts the popup 10 px so it overlaps the label slightly.
            int yOff = -10;

            popupWindow.showAsDropDown(tvZhouqi, xOff + 100, yOff);
        }
    }


    /**
     * Offers the course selection for kind 1; choosing opens BaokaoTestActivity with the given
     * class, period, major and kind.
     */
    private void showZikaoChoose(int classId, String xueqi, int zyId, int kindId) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        //设置点击其它地方时不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_zikao_choose);
        TextView tv_confirm = dialog.findViewById(R.id.tv_choose);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaokaoTestActivity.start(mContext, classId, xueqi, zyId, kindId);
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());

        // Shown only while this is the visible page.
        if (isVisible)
            dialog.show();

    }

    /**
     * Offers the newer term, with xinkaoqi inserted into the message. Confirming calls
     * chooseCurrent with classNew, and any HTTP response then reloads through getCycle with
     * showDialog false, so the dialog does not come back; a failed call does nothing.
     */
    private void showKaoyanHavenew(int classId, String classNew, int kindID, String xinkaoqi) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        //设置点击其它地方时不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_kaoyan_havenew);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_content.setText("学员你好，" + xinkaoqi + "年的课程已经开课，可以去观看了，如不属于自己考期范围，点击“取消”即可。");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The value 1 is sent to chooseCurrent along with the kind, user, class and
                // classNew.
                ModelFactory.getStudyModel().chooseCurrent(kindID, UserInfoUtil.getUserid(), classId, classNew, 1, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // getCycle is given classNew as the period, and its details request uses
                        // the zhouqiID field, so that field is set to classNew first.
                        zhouqiID = classNew;
                        getCycle(classId, classNew, kindID, false);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
            }
        });

        if (isVisible)
            dialog.show();
    }


    /**
     * Shows the server's xinkaoqi text for kind 1; choosing opens BaokaoTestActivity with classNew
     * as the period, because getPerData passes classNew in the zhouqiID parameter.
     */
    private void showZikaoHavenew(int classId, String zhouqiID, int zyId, int kindId, String content) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        //设置点击其它地方时不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_zikao_havenew);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_choose = dialog.findViewById(R.id.tv_choose);
        tv_content.setText(content);
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaokaoTestActivity.start(mContext, classId, zhouqiID, zyId, kindId);
            }
        });
        dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());

        if (isVisible)
            dialog.show();
    }


    /**
     * Shows an update notice for className; pressing the button swaps it for a progress bar that a
     * worker thread advances by one step every 20 ms, about two seconds in total, before opening
     * BaokaoTestActivity with the current selection.
     */
    private void showTongbu(String className) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        //设置点击其它地方时不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_zikao_tongbu);
        Button bt_tongbu = dialog.findViewById(R.id.bt_tongbu);
        progressBar = dialog.findViewById(R.id.progress_bar);
        TextView tv_progress = dialog.findViewById(R.id.textview);
        TextView tv_hint = dialog.findViewById(R.id.tv_hint);
        tv_hint.setText("亲爱的学员你好，" + className + "直播课程已更新，更新后可观看更多视频。");
        bt_tongbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once progress starts, the dialog can no longer be cancelled by touch or back.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                bt_tongbu.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                tv_progress.setVisibility(View.VISIBLE);
                status = 0;
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // status climbs from 1; values 1 to 99 post a bar update, 100 starts the
                        // next screen, and the following step reaches 101 and ends the loop.
                        while (status <= 100) {
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            status++;
                            if (status == 100) {
                                dialog.dismiss();
                                BaokaoTestActivity.start(mContext, banxingID, zhouqiID, zhuanyeID, kindID);
                            } else
                                mHandler.sendEmptyMessage(0x111);
                        }

                    }
                }.start();
            }
        });
        // Until the button is tapped, a touch outside closes the dialog.
        dialog.setCanceledOnTouchOutside(true);
        if (isVisible)
            dialog.show();

    }

    /**
     * Step count shared between showTongbu's worker thread and mHandler.
     */
    private int status = 0;
    /**
     * The no-argument Handler is tied to the looper of the thread that constructs the fragment, so
     * bar updates run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the what value sent by showTongbu's thread updates the bar, and only once a bar
            // exists.
            if (msg.what == 0x111) {
                if (progressBar != null)
                    progressBar.setProgress(status);
            }
        }
    };

    /**
     * Runs on the main thread; a data size of 0 only logs, and any other size reloads the class
     * list and restarts the chain through checkAndAdd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studyRefresh(RefreshEvent event) {
        if (event.getDataSize() == 0) {//数据大小为0，说明该班型无计划
            Log.e("StudyFragment", "该课程未返回任何报考学习计划");
        } else {
            getMyClass(false);
        }
    }


    /**
     * Runs on the main thread and restyles the tab at the event's position with the live
     * background and no padding; the position must be within the current tab count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabRefresh(TabRefreshEvent event) {
        ViewGroup tab = (ViewGroup) tabLayout.getChildAt(0);
        tab.getChildAt((event.getPosition())).setBackground(getResources().getDrawable(R.drawable.tag_study_live));
        tab.getChildAt((event.getPosition())).setPadding(0,0,0,0);
        tabLayout.refreshDrawableState();
    }

    /**
     * Unregistering and cancelling the countdowns here stops events and ticks from touching views
     * of a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        cancelLiveTimers();
        super.onDestroy();
    }

    /**
     * The card's own view ID is the tag key; the old timer is cancelled, dropped from liveTimers
     * and the tag cleared, so a card never holds two timers.
     */
    private void cancelLiveTimer(View card) {
        Object old = card.getTag(R.id.layout_live_card);
        if (old instanceof CountDownTimer) {
            ((CountDownTimer) old).cancel();
            liveTimers.remove(old);
        }
        card.setTag(R.id.layout_live_card, null);
    }

    /**
     * Cancels every tracked timer and empties the list.
     */
    private void cancelLiveTimers() {
        for (CountDownTimer timer : liveTimers)
            timer.cancel();
        liveTimers.clear();
    }

    /**
     * Builds a bottom sheet that explains the three rates. Each text starts with two spaces: the
     * image span over index 0 to 1 turns the first into the icon and the second stays as a gap.
     * The colour spans use fixed character offsets, so changing any text means moving its offsets
     * too.
     */
    private void showQues() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_study_ques, null);
        bottomDialog.setContentView(contentView);
        // The layout params exist only after setContentView, and the width is set to the full
        // screen width.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        TextView tv_text1 = (TextView) contentView.findViewById(R.id.text1);
        TextView tv_text2 = (TextView) contentView.findViewById(R.id.text2);
        TextView tv_text3 = (TextView) contentView.findViewById(R.id.text3);
        TextView tv_know = (TextView) contentView.findViewById(R.id.tv_know);
        SpannableStringBuilder text1 = new SpannableStringBuilder("  学习率：按照科目下所有的科目视频总数与已完整观看的科目视频数量之间的比例进行换算得出学习率。");
        SpannableStringBuilder text2 = new SpannableStringBuilder("  到课率：直播课程开始后，学员观看时长≥30分钟视为到课，观看直播时长＜30分钟视为未到课。学员到课 次数与学校直播次数之间的比例进行换算得出直播到课 率。");
        SpannableStringBuilder text3 = new SpannableStringBuilder("  七天直播学习率：在直播结束后的7*24小时内，完整观看回放视频视为完成直播学习。对完成直播学习次 数与已直播次数之间的比例进行换算得出七天直播学习 率。");
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
        text2.setSpan(span1,18,25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text2.setSpan(span2,34,41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text3.setSpan(span1,17,23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyImageSpan imageSpan = new MyImageSpan(mContext, R.drawable.icon_dialog_ques);
        text1.setSpan(imageSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text2.setSpan(imageSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text3.setSpan(imageSpan,0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_text1.setText(text1);
        tv_text2.setText(text2);
        tv_text3.setText(text3);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        // Anchors the sheet to the bottom edge with the slide animation style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        bottomDialog.show();
    }

    /**
     * Waiting popup shown over mRoot during a live login and closed by dismissPopupWindow.
     */
    LoginPopupWindow loginPopupWindow;

    /**
     * Shows the waiting popup and logs in to the room through DWLive as the viewer named by user
     * ID, a slash and nickname. On success it saves the login, closes the popup and opens
     * TempLiveActivity with the marquee, IDs, semester and start time; on error it shows the
     * message and closes the popup.
     */
    private void doLiveLogin(String roomId, String liveUid, String courseId, String showId, String sClass,String mstartTime) {
        loginPopupWindow.show(mRoot);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomId);
        loginInfo.setUserId(liveUid);
        loginInfo.setViewerName(UserInfoUtil.getUserid()+"/"+UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");
        // The listener and login info are registered before startLogin, so its result reaches
        // these callbacks.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(final TemplateInfo templateInfo, final Viewer viewer, RoomInfo roomInfo, final PublishInfo publishInfo) {
                        // 取当前学期
                        String semester = "";
                        // The semester sent to the live screen is the SSemester of the last period
                        // marked current, or "" if none is marked or perDataBean is not
                        // loaded.
                        for (int i = 0; perDataBean != null && i < perDataBean.getData().getZhouqi().size(); i++) {
                            if (perDataBean.getData().getZhouqi().get(i).getCurrentSemeter().equals("1"))
                                semester = perDataBean.getData().getZhouqi().get(i).getSSemester();
                        }
                            // 保存账号密码
                            writeSharePreference(roomId, liveUid,UserInfoUtil.getUserid()+"/"+UserInfoUtil.getNickName());
                            // Closes the waiting popup through the UI thread before the live
                            // screen opens.
                            dismissPopupWindow();
                        Bundle bundle = new Bundle();
                            // The marquee from the viewer is passed through as a serializable
                            // extra.
                            bundle.putSerializable("marquee", viewer.getMarquee());
                        bundle.putString("CourseId",courseId);
                        bundle.putString("ShowId",showId);
                        bundle.putString("sClass",sClass);
                        bundle.putString("sSemester",semester);
                        bundle.putString("starttime",mstartTime);
                        go(TempLiveActivity.class, bundle);

            }

            @Override
            public void onException(final DWLiveException e) {
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                dismissPopupWindow();
            }
        }, loginInfo);
        // Starts the login registered above; the result arrives in onLogin or onException.
        DWLive.getInstance().startLogin();

    }

    /**
     * Writes the four login values under fixed keys; apply updates the in-memory copy at once and
     * saves to disk in the background.
     */
    private void writeSharePreference(String roomId, String liveUid,String userName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", liveUid);
        editor.putString("liveroomid", roomId);
        editor.putString("liveusername", userName);
        editor.putString("livepassword", "123");
        editor.apply();
    }


    /**
     * Starts the given activity with the bundle's values as extras.
     */
    public void go(Class clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Runs the dismissal on the UI thread so the login callbacks can call it from whichever thread
     * they run on.
     */
    private void dismissPopupWindow() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginPopupWindow != null && loginPopupWindow.isShowing())
                    loginPopupWindow.dismiss();
            }
        });
    }
    /**
     * Scrolls the page back to the top and reloads from the class list, restarting the chain
     * through checkAndAdd.
     */
    public void scrollToTop(){
        nsv.scrollTo(0,0);
        getMyClass(false);
    }
}
