/*
 * Loads the signed-in user's class types into the spinner and settles on one of them. It then runs
 * a chain of requests for that class: checkAndAdd yields the current cycle, getCycle and
 * getPerData fetch the plan data, and getPerData in turn loads the live list, rebuilds the course
 * tabs and sometimes shows a dialog that leads to BaokaoTestActivity. The ids of the chosen class,
 * its kind and its cycle live in fields that the spinner, the cycle popup and the dialogs
 * overwrite before restarting part of that chain. Live cards count down to their start time and,
 * once live, log in through DWLive and open TempLiveActivity. Two rows of tabs swap child
 * fragments into their containers through the host activity's fragment manager, while EventBus
 * registration in initView is undone in onDestroy along with the card timers.
 */
package com.dratatix.teachapp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.RefreshEvent;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.study.BaokaoTestActivity;
import com.dratatix.teachapp.ui.fragment.study.ClassFragment;
import com.dratatix.teachapp.ui.fragment.study.ClassListFragment;
import com.dratatix.teachapp.ui.fragment.study.ClassSelectFragment;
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

/**
 * The lint suppression covers the constructor that takes a MainActivity. When the system
 * re-creates the fragment it uses the no-argument constructor, so activity stays null until
 * initView takes it from the host.
 */
@SuppressLint("ValidFragment")
public class StudyCenterFragment extends BaseFragment {
    @BindView(R.id.tv_live_play)
    TextView tvLivePlay;
    @BindView(R.id.tv_recorded_play)
    TextView tvRecordedPlay;
    @BindView(R.id.tv_package_class)
    TextView tvClassPackage;
    @BindView(R.id.tv_single_class)
    TextView tvClassSingle;
    /**
     * Clicking this row flips llClassContent between visible and gone.
     */
    @BindView(R.id.ll_select_class)
    LinearLayout llSelectClass;
    @BindView(R.id.ll_class_content)
    LinearLayout llClassContent;
    /**
     * Bound to empty_view, the container into which select and addFragment put the play-type
     * fragments.
     */
    @BindView(R.id.empty_view)
    RelativeLayout rlContent;
    private FragmentManager fragmentManager;
    /**
     * Shows the titles in dataset; a selected position indexes dataset, and the matching
     * ClassTypeBean is then found in classList by equal title.
     */
    @BindView(R.id.sp_name)
    NiceSpinner spName;
    /**
     * Holds the live cards; initLiveList gives it a new adapter and a horizontal layout manager on
     * each non-empty response.
     */
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    /**
     * The fragment now shown in empty_view; select hides it before showing the next one.
     * currentClass plays the same role for empty_view_class through selectClass.
     */
    private Fragment current = null;
    private Fragment currentClass = null;
    /**
     * Pages for the pager adapter, read by position. tabs holds the matching titles, and
     * getPageTitle is only asked for positions below fragments.size(), so tabs must be at least
     * that long.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private ArrayList<String> tabs = new ArrayList<String>();
    private PopupWindow popupWindow;
    private List<Integer> tabStatus = new ArrayList<Integer>();
    /**
     * Replaced by the server's list in getMyClass. Spinner choices are matched against it by
     * title, so two classes with the same title cannot be told apart there.
     */
    private List<ClassTypeBean> classList = new ArrayList<ClassTypeBean>();
    /**
     * Titles behind the spinner. When the server returns no classes it gets a placeholder entry
     * instead, and getMyClass rebuilds it from classList only while that placeholder is the
     * selected item.
     */
    private LinkedList<String> dataset = new LinkedList<>();
    /**
     * Ids of the selected class, read by the request chain and by the dialogs; they stay -1 until
     * getMyClass or the spinner finds a class.
     */
    private int banxingID = -1;
    private int zhuanyeID = -1;
    private int kindID = -1;
    private int classID = -1;
    /**
     * Replaced by checkAndAdd's current value when that is not "0", or by the sSemester of a cycle
     * picked in the popup.
     */
    private String zhouqiID = "";
    /**
     * Rows of the cycle popup, filled from perDataBean's zhouqi list by showZhouqiChoose.
     */
    private RcQuickAdapter<PerDataBean.DataBean.ZhouqiBean> popupAdapter;
    /**
     * The latest per-data response with the cycle fields copied in by getPerData. The popup rows
     * and the login callback both read its zhouqi list.
     */
    private PerDataBean perDataBean;
    private PlanBean planBean;
    /**
     * Set by showTongbu. mHandler checks it for null because no progress bar exists until that
     * dialog has been built.
     */
    private RoundProgressBar progressBar;
    private boolean firstLoading = true;
    private MainActivity activity;
    /**
     * Shown by getMyClass when the server lists no classes; both of its buttons send the host to
     * position 0.
     */
    private NotBuyDialog alertDialog;
    private NotBuyDialog notHaveDialog;
    ImproveDialog improveDialog;
    LoginPopupWindow loginPopupWindow;
    /**
     * Opened on the live_login_info file, which writeSharePreference fills after a successful live
     * login.
     */
    SharedPreferences preferences;
    /**
     * The activity's content view, used as the anchor when the login popup is shown.
     */
    View mRoot;
    /**
     * Used by newInstance and by system re-creation; in that case activity is filled in initView.
     */
    public StudyCenterFragment(){

    }
    /**
     * Keeps the given host, so initView does not need to look it up.
     */
    public StudyCenterFragment(MainActivity activity){
        this.activity = activity;
    }
    /**
     * The arguments Bundle is empty and activity is taken from the host in initView.
     */
    public static StudyCenterFragment newInstance() {
        Bundle args = new Bundle();
        StudyCenterFragment fragment = new StudyCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Read from preferences in initView. getMyClass declares a local of the same name and does not
     * use this field.
     */
    private String selClass = "";

    /**
     * Runs once the view is bound. It registers for events, resolves the host activity, prepares
     * the login popup and preferences, restores both tab rows, wires the spinner and the cycle
     * popup, and builds the two dialogs. No request starts here; getMyClass is started from
     * initData.
     */
    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Only fills activity when no constructor set it and the host is a MainActivity. The
        // dialog buttons below require it to be set.
        if (activity == null && getActivity() instanceof MainActivity) {
            activity = (MainActivity) getActivity();
        }
        loginPopupWindow = new LoginPopupWindow(mContext);
        mRoot = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        selClass = SRPreferences.getInstance().getString("srp_sel_class","");
        // mLastTab survives view re-creation. Clearing it first gets past the same-id early return
        // in tabClick, so the saved tab is rebuilt and highlighted on the new views; tabClick
        // stores the view again, and the next line sets the same value.
        if (mLastTab == null) {
            tabClick(tvLivePlay);
        } else {
            View temp = mLastTab;
            mLastTab = null;
            tabClick(temp);
            mLastTab = temp;
        }
        // The class-type row is restored the same way, through tabClassClick.
        if (mLastTabClass == null) {
            tabClassClick(tvClassPackage);
        } else {
            View temp = mLastTabClass;
            mLastTabClass = null;
            tabClassClick(temp);
            mLastTabClass = temp;
        }

        llSelectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llClassContent.getVisibility() == View.GONE) {
                    llClassContent.setVisibility(View.VISIBLE);
                } else {
                    llClassContent.setVisibility(View.GONE);
                }
            }
        });


        // Picking a class saves its title, posts a ClassSelEvent, copies the ids of the first
        // class with that title into the fields, and asks checkAndAdd for the current cycle.
        // getCycle then runs with showDialog true, so a new-term dialog may appear.
        spName.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The saved title is what getMyClass uses to pick this class again on the next
                // load.
                SRPreferences.getInstance().setString("srp_sel_class",dataset.get(position));
                EventBus.getDefault().post(new ClassSelEvent(dataset.get(position)));
                for (int i = 0; i < classList.size(); i++) {
                    if(classList.get(i).getTitle().equals(dataset.get(position))){
                        Log.e("NiceSpinner", GsonInstance.getGson().toJson(classList.get(i)));
                        banxingID = classList.get(i).getId();
                        zhuanyeID = classList.get(i).getZyId();
                        kindID = classList.get(i).getZhuanYe().getKind();
                        ModelFactory.getStudyModel().checkAndAdd(UserInfoUtil.getUserid(), classList.get(i).getId(), kindID, classList.get(i).getZyId(),UserInfoUtil.getMobile(), new Callback<CheckAndAddBean>() {
                            @Override
                            public void onResponse(Call<CheckAndAddBean> call, Response<CheckAndAddBean> response) {
                                // Nothing reloads unless the code is 0 and current is not "0". The
                                // failure callback is empty, so a failed request leaves the old
                                // plan on screen.
                                if (response.body().getCode() == 0) {
                                    if (!response.body().getData().getCurrent().equals("0")) {
                                        zhouqiID = response.body().getData().getCurrent();
                                        getCycle(banxingID, zhouqiID, kindID,true);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CheckAndAddBean> call, Throwable t) {
                            }
                        });
                        break;
                    }
                }
            }
        });
        // Built once here; afterwards only its rows change.
        initZhouqiPopup();

        alertDialog = new NotBuyDialog(mContext, "您当前未购买任何课程", "您当前未购买任何课程，无法创建学习计划，请先购买课程", "去购买");
        alertDialog.setOnClickBottomListener(new NotBuyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Both buttons go through activity, which the MainActivity constructor sets or
                // initView takes from the hosting MainActivity.
                activity.selectPosition(0);
            }

            @Override
            public void onNegtiveClick() {
                activity.selectPosition(0);
            }
        });

        // Both buttons of this dialog also send the host to position 0.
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

    /**
     * Starts the first load with isRefresh false, which goes through checkAndAdd before getCycle.
     */
    @Override
    public void initData() {
        super.initData();
        getMyClass(false);
    }
    /**
     * Brings the spinner in line with banxingID, closes the drop-down popups of the old pages,
     * then rebuilds tabs from the kecheng list. Example: kecheng A with chooseType "1" and kt "1",
     * B with kt "2", and C with chooseType "0" give the tabs A's kcName and then the fixed 活动课
     * title. The adapter built at the end reads fragments and tabs by position.
     */
    private void initViewPager(PerDataBean.DataBean dataBean, int banxingID)throws Exception{
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).getId() == banxingID) {
                // The break sits inside the index check, so when the matching class is already
                // selected the scan simply continues.
                if (spName.getSelectedIndex() != i) {
                    spName.setSelectedIndex(i);
                    break;
                }
            }
        }
        // Every page except the last is cast to ClassFragment and has its drop-down closed. This
        // has to happen before fragments is cleared, while the old pages are still reachable.
        for (int j = 0; j < fragments.size(); j++) {
            if (j != fragments.size() - 1) {
                ((ClassFragment) fragments.get(j)).disDownPopup();
            }
        }
        tabs.clear();
        fragments.clear();
        // A course becomes a named tab only when its chooseType is non-null and "1" and its kt is
        // "1".
        for (int i = 0; i < dataBean.getKecheng().size(); i++) {
            //汇总当前选中的课程
            if (dataBean.getKecheng().get(i).getChooseType() != null) {
                if (dataBean.getKecheng().get(i).getChooseType().equals("1")) {
                    if (dataBean.getKecheng().get(i).getKt().equals("1")) {
                        GsonInstance.getGson().toJson(dataBean.getKecheng().get(i));
                        tabs.add(dataBean.getKecheng().get(i).getKcName());
                        String sXueqi = "";//是否是当前学期
                        String sClass = "";//sClass标识
                        dataBean.getKecheng().get(i).getLivetype().equals("1");
                        // When several zhouqi entries are marked current, the last one sets sXueqi
                        // and sClass.
                        for (int j = 0; j < dataBean.getZhouqi().size(); j++) {
                            if (dataBean.getZhouqi().get(j).getCurrentSemeter().equals("1")) {
                                sXueqi = dataBean.getZhouqi().get(j).getSXueqi();
                                sClass = dataBean.getZhouqi().get(j).getSSemester();
                            }
                        }
                    }
                }
            }
            // Concatenating with "" turns a null kt into "null" instead of throwing, so this test
            // never fails on a null kt. A kt of "2" adds the fixed tab whatever the chooseType is.
            if (!("" + dataBean.getKecheng().get(i).getKt()).isEmpty()) {
                if (("" + dataBean.getKecheng().get(i).getKt()).equals("2")) {
                    tabs.add("活动课");
                    GsonInstance.getGson().toJson(dataBean.getKecheng().get(i));
                }
            }
        }
        // The adapter uses this fragment's child manager, unlike the two tab rows, which go
        // through the activity's manager.
        fragmentManager = getChildFragmentManager();
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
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
    }

    /**
     * Same spinner sync and popup closing as the PerDataBean variant. Then tabs, tabStatus and
     * fragments are all cleared and left empty before an adapter over them is built.
     */
    private void initViewPager(CheckAndAddBean.DataBean dataBean, int banxingID) {
        for (int i = 0; i < classList.size(); i++) {
            if (classList.get(i).getId() == banxingID) {
                if (spName.getSelectedIndex() != i) {
                    spName.setSelectedIndex(i);
                    break;
                }
            }
        }
        for (int j = 0; j < fragments.size(); j++) {
            if (j != fragments.size() - 1) {
                ((ClassFragment) fragments.get(j)).disDownPopup();
            }
        }
        tabs.clear();
        tabStatus.clear();
        fragments.clear();
        fragmentManager = getChildFragmentManager();
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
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
    }

    /**
     * Fetches the class types, fills the spinner, picks banxingID, zhuanyeID and kindID, then
     * starts the plan load. Only an HTTP 200 response with a non-null body and code 0 goes on; any
     * other response leaves the screen as it was, and a network failure is only logged.
     */
    private void getMyClass(boolean isRefresh) {
        ModelFactory.getMineModel().getMyClassType(UserInfoUtil.getUserid(), new Callback<CommonListTModel<ClassTypeBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 0) {
                            // An empty list shows alertDialog and appends the placeholder title.
                            // classList and the ids keep their previous values, and no plan
                            // request follows.
                            if (response.body().getData().size() == 0) {
                                alertDialog.show();
                                dataset.add("暂无课程");
                            } else {
                                classList = response.body().getData();
                                String selClass = "";
                                // On a reload the spinner already has titles. Example: a first
                                // load with titles X and Y fills dataset with X, Y; a later load
                                // rebuilds it only if the selected item is the placeholder, so
                                // with X selected the spinner keeps X, Y even if the new list
                                // differs.
                                if(dataset.size() > 0){
                                    //刷新数据
                                   selClass =  dataset.get(spName.getSelectedIndex());
                                }

                                if(dataset.size() > 0){
                                    if (selClass.equals("暂无课程")) {
                                        dataset.clear();
                                        for (int i = 0; i < classList.size(); i++) {
                                            dataset.add(classList.get(i).getTitle());
                                        }
                                        spName.attachDataSource(dataset);
                                    }
                                }else{
                                    for (int i = 0; i < classList.size(); i++) {
                                        dataset.add(classList.get(i).getTitle());
                                    }
                                    spName.attachDataSource(dataset);
                                }

                                // A saved title wins. The scan has no break, so the last class
                                // with that title sets the ids, and if none matches they keep
                                // their earlier values. With nothing saved the first class is
                                // used.
                                if(SRPreferences.getInstance().getString("srp_sel_class","").length() > 0){
                                    for (int i = 0; i < classList.size(); i++) {
                                        if(classList.get(i).getTitle().equals(SRPreferences.getInstance().getString("srp_sel_class",""))){
                                            banxingID = classList.get(i).getId();
                                            zhuanyeID = classList.get(i).getZyId();
                                            kindID = classList.get(i).getZhuanYe().getKind();
                                        }
                                    }
                                }else{
                                //初始化数据选中第一项数据
                                    banxingID = classList.get(0).getId();
                                    zhuanyeID = classList.get(0).getZyId();
                                    kindID = classList.get(0).getZhuanYe().getKind();
                                }
                                // isRefresh true reuses the current zhouqiID and suppresses
                                // dialogs; false asks checkAndAdd first and then loads with
                                // dialogs allowed. Every call in this file passes false.
                                if (isRefresh) {
                                    getCycle(banxingID, zhouqiID, kindID,false);
                                } else {
                                    ModelFactory.getStudyModel().checkAndAdd(UserInfoUtil.getUserid(), banxingID, kindID, zhuanyeID, UserInfoUtil.getMobile(), new Callback<CheckAndAddBean>() {
                                        @Override
                                        public void onResponse(Call<CheckAndAddBean> call, Response<CheckAndAddBean> response) {
                                            if (response.code() == 200) {
                                                if (response.body().getCode() == 0) {
                                                    // A current of "0" ends the chain here, so neither
                                                    // the live list nor the tabs are loaded.
                                                    if (!response.body().getData().getCurrent().equals("0")) {
                                                        zhouqiID = response.body().getData().getCurrent();
                                                        getCycle(banxingID, zhouqiID, kindID,true);
                                                    }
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
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                Log.e("StudyFragment", "t:" + t.getMessage());
            }
        });

    }

    /**
     * Set only through setUserVisibleHint. Until that is called with true, the show methods build
     * their dialogs but never show them.
     */
    protected boolean isVisible = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            isVisible = true;
        }else{
            isVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the cycle popup once. Its rows come from popupAdapter, and picking a non-current
     * cycle makes it the zhouqiID and reloads the plan without dialogs.
     */
    private void initZhouqiPopup() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popContent = inflater.inflate(R.layout.popup_baokao_xueqi, null);
        popContent.setFocusable(true);
        popContent.setFocusableInTouchMode(true);
        RecyclerView rvPopup = (RecyclerView) popContent.findViewById(R.id.rv_popup);
        popupAdapter = new RcQuickAdapter<PerDataBean.DataBean.ZhouqiBean>(mContext, R.layout.item_popup_text) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final PerDataBean.DataBean.ZhouqiBean item) {
                // The divider is hidden on the last row, judged by the size of perDataBean's
                // zhouqi list. The rows must therefore come from that same list, which is how
                // showZhouqiChoose fills them.
                if (helper.getAdapterPosition() == perDataBean.getData().getZhouqi().size() - 1) {
                    helper.getView(R.id.viewline).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.viewline).setVisibility(View.VISIBLE);
                }
                // A currentSemeter of "0" is drawn dark; any other value is drawn blue.
                if(item.getCurrentSemeter().equals("0")){
                    helper.getTextView(R.id.textview).setTextColor(Color.parseColor("#FF27323F"));
                }else{
                    helper.getTextView(R.id.textview).setTextColor(Color.parseColor("#FF00A2E9"));
                }

                helper.getTextView(R.id.textview).setText(item.getOption());
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The popup closes on every click, but only a row whose currentSemeter is
                        // "0" triggers a reload; picking the current cycle does nothing more.
                        if (item.getCurrentSemeter().equals("0")) {
                            zhouqiID = item.getSSemester();
                            getCycle(banxingID, zhouqiID, kindID,false);
                        }

                    }
                });
            }
        };
        rvPopup.setLayoutManager(new LinearLayoutManager(mContext));
        rvPopup.setAdapter(popupAdapter);
        // Being focusable lets the popup content receive the back key handled below.
        popupWindow = new PopupWindow(popContent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // 返回键关闭弹窗
        popContent.setOnKeyListener(new View.OnKeyListener() {
            // Only the back key is consumed; other keys return false and keep their normal
            // handling.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // A spec of 0 means unspecified mode with size 0, so the content is measured at its
        // natural size before the popup is ever shown.
        popupWindow.getContentView().measure(0, 0);
    }

    /**
     * First step of loading a plan. On a non-null body with code 0 it hands that body to
     * getPerData; any other response, or a failure, ends the load silently.
     */
    private void getCycle(int banxingID, String zhouqiID, int kindID,boolean showDialog) {
        ModelFactory.getStudyModel().getCycle(banxingID, UserInfoUtil.getUserid(), zhouqiID, kindID, new Callback<PerDataBean>() {
            @Override
            public void onResponse(Call<PerDataBean> call, Response<PerDataBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // This passes the zhouqiID argument, so the per-data request uses the same
                    // cycle as the getCycle request above it.
                    getPerData(banxingID, zhouqiID, kindID,showDialog, response.body());
                }
            }

            @Override
            public void onFailure(Call<PerDataBean> call, Throwable t) {

            }
        });
    }

    /**
     * Second step: it requests per-data with the same arguments and merges in four fields from the
     * getCycle result. With code 0 it loads the live list, may show a new-term dialog when
     * showDialog is set, and rebuilds the tabs when any course has chooseType "1". For kindID 1
     * with no such course it offers showZikaoChoose instead.
     */
    private void getPerData(int banxingID, String sSemester, int kindID,boolean showDialog,PerDataBean data) {
        ModelFactory.getStudyModel().getPerData(banxingID, UserInfoUtil.getUserid(), sSemester, kindID, new Callback<PerDataBean>() {
            @Override
            public void onResponse(Call<PerDataBean> call, Response<PerDataBean> response) {
                // perDataBean is replaced even when the code is not 0, so the popup and the login
                // callback may read data from a response the rest of this method ignores.
                perDataBean = response.body();
                if(perDataBean != null){
                    // classNew, cusNew, zhouqi and xinkaoqi come from the getCycle body.
                    // perDataBean is the same object that response.body() returns, so the checks
                    // below read these copied values.
                    perDataBean.getData().setClassNew(data.getData().getClassNew());
                    perDataBean.getData().setCusNew(data.getData().getCusNew());
                    perDataBean.getData().setZhouqi(data.getData().getZhouqi());
                    perDataBean.getData().setXinkaoqi(data.getData().getXinkaoqi());
                }
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData().getZhouqi().size() > 0) {
                        for (int i = 0; i < response.body().getData().getZhouqi().size(); i++) {
                            if (response.body().getData().getZhouqi().get(i).getCurrentSemeter().equals("1")) {
                               String id = response.body().getData().getZhouqi().get(i).getStudyLog();

                            }
                        }
                    }
                    // The live list loads on every successful response, before and apart from the
                    // tab decision.
                    initLiveList(kindID, banxingID, sSemester);
                    // A non-empty cusNew that differs from classNew counts as a new term. Example:
                    // cusNew "A", classNew "B", showDialog true and kindID 2 call
                    // showKaoyanHavenew with anotherYear "B" and year taken from xinkaoqi, then
                    // the tabs are rebuilt if any course is chosen.
                    if(!TextUtils.isEmpty(response.body().getData().getCusNew())){
                        if (!response.body().getData().getCusNew().equals(response.body().getData().getClassNew())) {
                            if (response.body().getData().getCusNew().length() > 0) {
                                if(showDialog){
                                    // kindID 1 gets showZikaoHavenew with classNew as its cycle
                                    // and xinkaoqi as its text; any other kind gets
                                    // showKaoyanHavenew.
                                    if (kindID == 1) {
                                        showZikaoHavenew(banxingID, response.body().getData().getClassNew(), zhuanyeID, kindID, response.body().getData().getXinkaoqi());
                                    } else {
                                        showKaoyanHavenew(banxingID, response.body().getData().getClassNew(), kindID,response.body().getData().getXinkaoqi());
                                    }
                                }
                                // Counts the courses with chooseType "1", skipping null
                                // chooseTypes. The same count is taken on each branch below.
                                int chooseSize = 0;
                                for (int j = 0; j < response.body().getData().getKecheng().size(); j++) {
                                    if (response.body().getData().getKecheng().get(j).getChooseType() != null) {
                                        if (response.body().getData().getKecheng().get(j).getChooseType().equals("1")) {
                                            chooseSize++;
                                        }
                                    }
                                }
                                // initViewPager declares Exception; a failure is logged and the
                                // rest of this callback is unaffected.
                                if (chooseSize > 0) {
                                    try{
                                        initViewPager(response.body().getData(), banxingID);
                                    }catch (Exception e){
                                        Log.e("StudyFragment",e.toString());
                                    }

                                }
                            } else {
                                int chooseSize = 0;
                                for (int j = 0; j < response.body().getData().getKecheng().size(); j++) {
                                    if (response.body().getData().getKecheng().get(j).getChooseType() != null) {
                                        if (response.body().getData().getKecheng().get(j).getChooseType().equals("1")) {
                                            chooseSize++;
                                        }
                                    }
                                }
                                if (chooseSize > 0) {
                                    try{
                                        initViewPager(response.body().getData(), banxingID);
                                    }catch (Exception e){
                                        Log.e("StudyFragment",e.toString());
                                    }

                                } else {
                                    // When no course is chosen, only kindID 1 gets a dialog.
                                    // zhouqiID here is the field, while banxingID and kindID are
                                    // this call's arguments.
                                    if (kindID == 1) {
                                        showZikaoChoose(banxingID, zhouqiID, zhuanyeID, kindID);
                                    }
                                }
                            }
                        } else {
                            int chooseSize = 0;
                            for (int j = 0; j < response.body().getData().getKecheng().size(); j++) {
                                if (response.body().getData().getKecheng().get(j).getChooseType() != null) {
                                    if (response.body().getData().getKecheng().get(j).getChooseType().equals("1")) {
                                        chooseSize++;
                                    }
                                }
                            }
                            if (chooseSize > 0) {
                                try{
                                    initViewPager(response.body().getData(), banxingID);
                                }catch (Exception e){
                                    Log.e("StudyFragment",e.toString());
                                }
                            } else {
                                if (kindID == 1) {
                                    showZikaoChoose(banxingID, zhouqiID, zhuanyeID, kindID);
                                }
                            }
                        }
                    }else{

                        int chooseSize = 0;
                        for (int j = 0; j < response.body().getData().getKecheng().size(); j++) {
                            if (response.body().getData().getKecheng().get(j).getChooseType() != null) {
                                if (response.body().getData().getKecheng().get(j).getChooseType().equals("1")) {
                                    chooseSize++;
                                }
                            }
                        }
                        if (chooseSize > 0) {
                            try{
                                initViewPager(response.body().getData(), banxingID);
                            }catch (Exception e){
                                Log.e("StudyFragment",e.toString());
                            }
                        } else {
                            if (kindID == 1) {
                                showZikaoChoose(banxingID, zhouqiID, zhuanyeID, kindID);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PerDataBean> call, Throwable t) {

            }
        });

    }

    RcQuickAdapter<LiveListBean.DataBean.PlaybackBean> liveAdapter;
    private List<LiveListBean.DataBean.PlaybackBean> liveList = new ArrayList<>();
    /**
     * Every started countdown, so onDestroy can cancel them; a rebound row first removes its own
     * old timer from this list.
     */
    private List<CountDownTimer> liveTimers = new ArrayList<>();

    /**
     * Loads the live broadcasts for the given class and cycle into rvLive. Callers pass banxingID
     * as classID, and the same value goes into each study log. The adapter and list are replaced
     * only when the code is 0, data is non-null and playback is non-empty; otherwise the previous
     * cards stay.
     */
    private void initLiveList(int kindID, int classID, String sSemester) {
        ModelFactory.getStudyModel().getLiveList(kindID, UserInfoUtil.getUserid(), classID, sSemester, new Callback<LiveListBean>() {
            @Override
            public void onResponse(Call<LiveListBean> call, Response<LiveListBean> response) {
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getPlayback().size() > 0) {
                            // One broadcast uses the fill card layout; two or more use the regular
                            // card layout.
                            liveAdapter = new RcQuickAdapter<LiveListBean.DataBean.PlaybackBean>(mContext, response.body().getData().getPlayback().size() == 1 ? R.layout.item_live_card_fill : R.layout.item_live_card) {
                                @Override
                                protected void convert(BaseRcAdapterHelper helper, final LiveListBean.DataBean.PlaybackBean item) {
                                    //设置背景
                                    if (item.getLiveshow() != null) {
                                        helper.getView(R.id.layout_live_card).setBackground(mContext.getResources().getDrawable(item.getLiveshow().getTypes().equals("1") ? R.drawable.bcg_chuanjiang : R.drawable.bcg_chongci));
                                    }
                                    // The row's running timer is kept as a tag on its time view.
                                    // Cancelling it before rebinding keeps a recycled row from
                                    // running two countdowns that overwrite each other's text.
                                    Object oldTimer = helper.getView(R.id.tv_live_time).getTag(R.id.tv_live_time);
                                    if (oldTimer instanceof CountDownTimer) {
                                        ((CountDownTimer) oldTimer).cancel();
                                        liveTimers.remove(oldTimer);
                                    }

                                    // Fake bold thickens the title through its paint, and
                                    // postInvalidate redraws it.
                                    helper.getTextView(R.id.tv_live_title).getPaint().setFakeBoldText(true);
                                    helper.getTextView(R.id.tv_live_title).postInvalidate();

                                    helper.getTextView(R.id.tv_live_title).setText(item.getTitle());
                                    // Start and end times are parsed in the device's default time
                                    // zone, with a pattern the server's text must match. Now
                                    // before start shows a countdown, strictly between start and
                                    // end shows the live state, and after end shows the ended
                                    // state. A time exactly equal to start or end matches no
                                    // branch, so the row keeps what it had.
                                    long systemTime=System.currentTimeMillis();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        Date startDate = sdf.parse(item.getStartTime());
                                        Date endDate = sdf.parse(item.getEndTime());
                                        long startTime = startDate.getTime();
                                        long endTime = endDate.getTime();
                                        if(systemTime < startTime){
                                            String dqStartTime =  TimeUtil.getNowDateTime("yyyy-MM-dd HH:mm:ss");
                                            // The first countdown text comes from
                                            // TimeUtil.dateDiff; onTick replaces it with its own
                                            // format once the timer ticks.
                                            String time = TimeUtil.dateDiff(item.getStartTime());
                                            helper.getTextView(R.id.tv_live_time).setText("直播倒计时 "+time);
                                            //未开始的直播做按钮不可点

                                            helper.getView(R.id.layout_xuexi).setVisibility(View.GONE);
                                            // Counts the gap to the start in one-second ticks. The
                                            // timer writes to this row's views, so it is tagged on
                                            // the row and listed in liveTimers to be cancelled on
                                            // rebind or destroy.
                                            CountDownTimer countDownTimer = new CountDownTimer((startTime-systemTime), 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    //毫秒ms

                                                    long unitFinished = millisUntilFinished;

                                                    // The remaining time is split into units. For
                                                    // example, 90,061,000 ms gives 1 day, 1 h, 1 min and
                                                    // 1 s. A day count above 0 goes before the hours,
                                                    // so this shows 1天 01:01:01.
                                                    long day =unitFinished / (24 * 60 * 60 * 1000);
                                                    unitFinished = unitFinished - day * (24 * 60 * 60 * 1000);
                                                    long hour =unitFinished / (60 * 60 * 1000);
                                                    unitFinished = unitFinished - hour * (60 * 60 * 1000) ;
                                                    long minute =unitFinished / (60 * 1000);
                                                    unitFinished = unitFinished - minute * (60 * 1000);
                                                    long second =unitFinished/1000;

                                                    // Days are taken out first, so hour stays below 24.
                                                    // Each part is padded to two digits: for example 5
                                                    // becomes "05" and 12 stays "12".
                                                    String hourString = (hour<10? "0"+hour: hour+"");//时
                                                    String minuteString = (minute<10? "0"+minute: minute+"");//分
                                                    String secondString = (second<10? "0"+second: second+"");//秒
                                                    helper.getTextView(R.id.tv_live_time).setText("直播倒计时 "+(day>0? day+"天 ": "")+hourString+":"+minuteString+":"+secondString);
                                                }

                                                // When the countdown ends, the time text is cleared
                                                // and the button appears. Its first tap turns the
                                                // row into the live look and installs the listener
                                                // that logs the study and starts the login, so
                                                // joining takes a second tap.
                                                @Override
                                                public void onFinish() {
                                                    //倒计时完成以后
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
                                                                    // An empty ccConfig means no live room is set, so a
                                                                    // toast is shown instead of logging in.
                                                                    if(item.getLiveshow().getCcConfig().length() > 0){
                                                                        // Records the study entry without waiting: both
                                                                        // callbacks are empty, and the login below starts
                                                                        // whatever the result.
                                                                        ModelFactory.getStudyModel().addStudyLog(banxingID+"",
                                                                                ""+ UserInfoUtil.getUserid(), response.body().getData().getXueqi(),""+classID, item.getId()+"",10,"1",item.getLiveId()+"", new Callback<StudyResultBean>() {
                                                                                    @Override
                                                                                    public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {

                                                                                    }
                                                                                    @Override
                                                                                    public void onFailure(Call<StudyResultBean> call, Throwable t) {
                                                                                    }
                                                                                });
                                                                        // The room id is the text between the first '=' and
                                                                        // the first '&', and the user id is everything after
                                                                        // the last '='. For example "r=AB&u=CD" gives room
                                                                        // "AB" and user "CD". ccConfig must have an '&'
                                                                        // after its first '=', or substring throws.
                                                                        doLiveLogin(item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().indexOf("=") + 1, item.getLiveshow().getCcConfig().indexOf("&"))
                                                                                , item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().lastIndexOf("=") + 1)
                                                                                , item.getLiveshow().getId()+"",item.getId()+"",banxingID+"");
                                                                    }else{
                                                                        Toast.makeText(context,"当前课程暂未配置直播信息",Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    });

                                                    helper.getTextView(R.id.tv_live_time).setText("");
                                                    helper.getView(R.id.layout_xuexi).setVisibility(View.VISIBLE);
                                                }
                                            }.start();
                                            // Tagging lets the next bind of this row find and
                                            // cancel the timer; listing it lets onDestroy cancel
                                            // it.
                                            helper.getView(R.id.tv_live_time).setTag(R.id.tv_live_time, countDownTimer);
                                            liveTimers.add(countDownTimer);
                                            // An empty listener replaces whatever a reused row
                                            // had, so a tap during the countdown does nothing.
                                            helper.getView(R.id.layout_xuexi).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                        }else if(systemTime> startTime && systemTime<endTime){
                                            helper.getTextView(R.id.tv_item_xuexi).setText("马上学习");
                                            helper.getTextView(R.id.tv_live_time).setText("正在直播");
                                            helper.getView(R.id.layout_xuexi).setVisibility(View.VISIBLE);
                                            //设置背景
                                            helper.getView(R.id.layout_xuexi).setBackground(getResources().getDrawable(R.drawable.bt_baokao));

                                            helper.getView(R.id.layout_xuexi).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if(item.getLiveshow().getCcConfig().length() > 0){
                                                        ModelFactory.getStudyModel().addStudyLog(banxingID+"",
                                                                ""+ UserInfoUtil.getUserid(), response.body().getData().getXueqi(),""+classID, item.getId()+"",10,"1",item.getLiveId()+"", new Callback<StudyResultBean>() {
                                                                    @Override
                                                                    public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {

                                                                    }
                                                                    @Override
                                                                    public void onFailure(Call<StudyResultBean> call, Throwable t) {
                                                                    }
                                                                });
                                                        doLiveLogin(item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().indexOf("=") + 1, item.getLiveshow().getCcConfig().indexOf("&"))
                                                                , item.getLiveshow().getCcConfig().substring(item.getLiveshow().getCcConfig().lastIndexOf("=") + 1)
                                                                , item.getLiveshow().getId()+"",item.getId()+"",banxingID+"");
                                                    }else{
                                                        Toast.makeText(context,"当前课程暂未配置直播信息",Toast.LENGTH_SHORT).show();
                                                    }

                                                }
                                            });
                                        }else if(systemTime > endTime){
                                            // For an ended broadcast only the texts and the button
                                            // background change.
                                            helper.getTextView(R.id.tv_item_xuexi).setText("直播已结束");
                                            helper.getTextView(R.id.tv_live_time).setText("");
                                            //设置背景
                                            helper.getView(R.id.layout_xuexi).setBackground(getResources().getDrawable(R.drawable.bt_baokao_normal));
                                        }
                                        //做个判断，根据直播的状态来显示开始直播的结束直播的已经结束的
                                    } catch (ParseException e) {
                                        // A start or end time that does not parse is only logged,
                                        // and the row keeps the time state it had.
                                        Log.e(TAG, "e:" + e);
                                    }

                                    // Without a liveshow no image is loaded and no background is
                                    // set.
                                    if (item.getLiveshow() != null) {
                                        Glide.with(mContext).load(item.getLiveshow().getImg()).into(helper.getImageView(R.id.iv_live_img));
                                        //设置背景
                                        helper.getView(R.id.layout_live_card).setBackground(mContext.getResources().getDrawable(item.getLiveshow().getTypes().equals("1") ? R.drawable.bcg_chuanjiang : R.drawable.bcg_chongci));
                                    }
                                }
                            };
                            // The adapter first receives the old list and is attached. Both are
                            // then cleared and refilled, so the adapter ends up holding exactly
                            // this response's broadcasts.
                            liveAdapter.addAll(liveList);
                            // The cards scroll horizontally.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rvLive.setLayoutManager(layoutManager);
                            rvLive.setAdapter(liveAdapter);
                            liveList.clear();
                            liveAdapter.clear();
                            liveList.addAll(response.body().getData().getPlayback());
                            liveAdapter.addAll(liveList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LiveListBean> call, Throwable t) {
                Log.e("StudyTestFragment", "请求失败");
            }
        });
    }

    /**
     * Refills the popup rows from perDataBean's zhouqi list. With no data or an empty list the old
     * rows stay. It does not show the popup.
     */
    private void showZhouqiChoose() {
        if (perDataBean != null && perDataBean.getData().getZhouqi().size() > 0) {
            popupAdapter.clear();
            popupAdapter.addAll(perDataBean.getData().getZhouqi());
        }
    }

    /**
     * Offers the test for kindID 1 when no course is chosen. The dialog ignores outside taps; the
     * choose button closes it and opens BaokaoTestActivity with the given ids, while the close
     * icon only dismisses it.
     */
    private void showZikaoChoose(final int banxingID, String zhouqiID, final int zhuanyeID, int kindID) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_zikao_choose);
        TextView tvChoose = (TextView) dialog.findViewById(R.id.tv_choose);
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaokaoTestActivity.start(mContext, banxingID, zhouqiID, zhuanyeID, kindID);
            }
        });
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dialog.dismiss());
        // The dialog is built on every call but shown only while isVisible is true.
        if(isVisible){
            dialog.show();
        }
    }

    /**
     * Announces a new term, with year placed in the message. Confirming tells the server through
     * chooseCurrent to switch to anotherYear and then reloads the plan for that cycle without
     * dialogs; cancel only closes.
     */
    private void showKaoyanHavenew(final int banxingID, final String anotherYear, final int kindID,String year) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_kaoyan_havenew);
        TextView tvContet = (TextView) dialog.findViewById(R.id.tv_content);
        TextView tvCommit = (TextView) dialog.findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tvContet.setText("学员你好，" + year + "年的课程已经开课，可以去观看了，如不属于自己考期范围，点击“取消”即可。");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The reload runs on any server response, whatever its body holds; only a network
                // failure stops it.
                ModelFactory.getStudyModel().chooseCurrent(kindID, UserInfoUtil.getUserid(), banxingID, anotherYear, 1, new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // getCycle gets anotherYear and passes it on to the per-data step.
                        getCycle(banxingID, anotherYear, kindID,false);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
            }
        });
        if(isVisible){
            dialog.show();
        }

    }


    /**
     * Shows content as the message. Its choose button opens BaokaoTestActivity with the zhouqiID
     * passed in, which getPerData fills with classNew.
     */
    private void showZikaoHavenew(final int banxingID, String zhouqiID, final int zhuanyeID, final int kindID, final String content) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_zikao_havenew);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        TextView tvChoose = (TextView) dialog.findViewById(R.id.tv_choose);
        tvContent.setText(content);
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                BaokaoTestActivity.start(mContext, banxingID, zhouqiID,
                        zhuanyeID, kindID);
            }
        });
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dialog.dismiss());
        if(isVisible){
            dialog.show();
        }

    }

    /**
     * A sync dialog whose button runs a timed progress count and then opens BaokaoTestActivity
     * with the ids held in the fields.
     */
    private void showTongbu(String content) {
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_zikao_tongbu);
        final Button btTongbu = (Button) dialog.findViewById(R.id.bt_tongbu);
        progressBar = (RoundProgressBar) dialog.findViewById(R.id.progress_bar);
        final TextView tvProgressText = (TextView) dialog.findViewById(R.id.textview);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_hint);
        tvContent.setText("亲爱的学员你好，" + content + "直播课程已更新，更新后可观看更多视频。");
        btTongbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once syncing starts, neither back nor an outside tap can close the dialog until
                // the count finishes.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                btTongbu.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                tvProgressText.setVisibility(View.VISIBLE);
                status = 0;
                // Counts on a background thread: 100 steps of 20 ms take about 2 seconds. The step
                // that reaches 100 dismisses the dialog and opens the activity; the loop then runs
                // once more to 101 and posts a final update before it stops. Every other step
                // posts a message for mHandler, which sets the bar on its own thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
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
                            } else {
                                mHandler.sendEmptyMessage(0x111);
                            }
                        }
                    }
                }.start();
            }
        });
        // This later call is the one in effect when the dialog opens, so outside taps close it
        // until the button is pressed.
        dialog.setCanceledOnTouchOutside(true);
        if(isVisible){
            dialog.show();
        }
    }

    /**
     * Progress step, written by the showTongbu thread and read by mHandler.
     */
    private int status = 0;
    /**
     * A Handler made without a Looper argument runs on the Looper of the thread that constructs
     * this fragment. It only copies status into progressBar.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x111) {
                if (progressBar != null) {
                    progressBar.setProgress(status);
                }
            }
        }
    };

    /**
     * Delivered on the main thread. A size of 0 is only logged; anything else reloads through
     * getMyClass(false), so dialogs may appear again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studyRefresh(RefreshEvent event) {
        if (event.getDataSize() == 0) {
            Log.e("StudyFragment", "该课程未返回任何报考学习计划");
        } else {
            getMyClass(false);
        }
    }

    /**
     * Cancelling the timers stops their ticks from writing to card views after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        for (CountDownTimer timer : liveTimers) {
            timer.cancel();
        }
        liveTimers.clear();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabRefresh(TabRefreshEvent event) {
    }

    /**
     * A full-width bottom sheet explaining the three rates. Each text starts with two spaces, and
     * the first is covered by the icon span. The blue spans mark fixed character ranges with an
     * exclusive end, so 18 to 25 colors seven characters; editing these texts means moving the
     * ranges too.
     */
    private void showQues() {
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_study_ques, null);
        dialog.setContentView(contentView);
        // The content view's width is forced to the screen width after setContentView has given it
        // layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        TextView text1 = (TextView) contentView.findViewById(R.id.text1);
        TextView text2 = (TextView) contentView.findViewById(R.id.text2);
        TextView text3 = (TextView) contentView.findViewById(R.id.text3);
        TextView tvKnow = (TextView) contentView.findViewById(R.id.tv_know);
        SpannableStringBuilder ssb = new SpannableStringBuilder("  学习率：按照科目下所有的科目视频总数与已完整观看的科目视频数量之间的比例进行换算得出学习率。");
        SpannableStringBuilder ssbArrival = new SpannableStringBuilder("  到课率：直播课程开始后，学员观看时长≥30分钟视为到课，观看直播时长＜30分钟视为未到课。学员到课 次数与学校直播次数之间的比例进行换算得出直播到课 率。");
        SpannableStringBuilder ssbSeven = new SpannableStringBuilder("  七天直播学习率：在直播结束后的7*24小时内，完整观看回放视频视为完成直播学习。对完成直播学习次 数与已直播次数之间的比例进行换算得出七天直播学习 率。");
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
        ssbArrival.setSpan(blueSpan, 18, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbArrival.setSpan(blueSpan2, 34, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbSeven.setSpan(blueSpan, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyImageSpan imageSpan = new MyImageSpan(mContext,R.drawable.icon_dialog_ques);
        ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbArrival.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbSeven.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text1.setText(ssb);
        text2.setText(ssbArrival);
        text3.setText(ssbSeven);
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        dialog.show();
    }

    /**
     * Shows the login popup and logs into the live room with the given room and user ids. On
     * success it stores the login, closes the popup and opens TempLiveActivity. As the callers
     * pass them, courseId is the liveshow id, showId is the broadcast id and sClass is the
     * banxingID.
     */
    private void doLiveLogin(String roomId,
                             String liveUid,
                             String courseId,
                             String showId,
                             String sClass) {
        loginPopupWindow.show(mRoot);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomId);
        loginInfo.setUserId(liveUid);
        // The viewer name joins the user id and nickname with a slash; writeSharePreference saves
        // the same text as liveusername.
        loginInfo.setViewerName(UserInfoUtil.getUserid()+"/"+ UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                String pSemester = "";
                // The semester for the live screen is the sSemester of the last zhouqi entry
                // marked current in perDataBean. With none marked, pSemester keeps its initial
                // value.
                for (int i = 0; i < perDataBean.getData().getZhouqi().size(); i++) {
                    if (perDataBean.getData().getZhouqi().get(i).getCurrentSemeter().equals("1")) {
                        //取当前学期
                        pSemester = perDataBean.getData().getZhouqi().get(i).getSSemester();
                    }
                }
                writeSharePreference(roomId,liveUid,UserInfoUtil.getUserid()+"/"+ UserInfoUtil.getNickName());
                dismissPopupWindow();
                Bundle mBundle = new Bundle();
                // The marquee comes from the viewer returned by the login; the other extras are
                // the ids passed into doLiveLogin.
                mBundle.putSerializable("marquee", viewer.getMarquee());
                mBundle.putString("CourseId",courseId);
                mBundle.putString("ShowId",showId);
                mBundle.putString("sClass",sClass);
                mBundle.putString("sSemester",pSemester);
                go(TempLiveActivity.class, mBundle);
            }

            @Override
            public void onException(DWLiveException exception) {
                // On failure the popup closes and the error text is shown in a toast; nothing is
                // stored.
                Toast.makeText(mContext, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                dismissPopupWindow();
            }
        }, loginInfo);
        // Login starts only after the listener and the LoginInfo have been set above.
        DWLive.getInstance().startLogin();
    }
    /**
     * Saves the last live login under four keys. apply writes to disk in the background, so the
     * call returns before the write finishes.
     */
    private void writeSharePreference(String liveRoomId,String liveUserId,String liveUserName){
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("liveuid", liveUserId);
        edit.putString("liveroomid", liveRoomId);
        edit.putString("liveusername", liveUserName);
        edit.putString("livepassword", "123");
        edit.apply();
    }
    /**
     * Starts the given activity with the bundle as its extras.
     */
    public void go(Class clazz, Bundle bundle) {

        Intent intent = new Intent(mContext, clazz);

        intent.putExtras(bundle);

        startActivity(intent);

    }
    /**
     * Posts to the UI thread so the login callbacks can call it from any thread. The isShowing
     * check makes a second call do nothing.
     */
    private void dismissPopupWindow() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginPopupWindow != null && loginPopupWindow.isShowing()) {
                    loginPopupWindow.dismiss();
                }
            }
        });
    }
    /**
     * Adds the fragment to empty_view only if it has not been added yet; the transaction is
     * committed either way.
     */
    private void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.empty_view, fragment);
        }
        transaction.commit();
    }

    /**
     * 切换tab显示的内容
     *
     * @param newTab
     */
    private void select(Fragment newTab) {
        // Uses the activity's support fragment manager, not this fragment's child manager. The
        // previous fragment is hidden rather than removed, and commit applies the change
        // asynchronously.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (!newTab.isAdded()) {
            transaction.add(R.id.empty_view, newTab);
        }
        if (current != null) {
            transaction.hide(current);
        }
        transaction.show(newTab);
        current = newTab;
        transaction.commit();
    }

    /**
     * Last clicked play-type tab; a second click on the same id is ignored.
     */
    private View mLastTab;

    /**
     * tab点击切换显示的内容
     *
     * @param view
     */
    public void tabClick(View view) {

        // The view must be one of the two play-type tabs, since any other id leaves fragment null
        // for select. Both tabs create a new ClassListFragment and differ only in which tab is
        // highlighted.
        if (mLastTab != null && mLastTab.getId() == view.getId()) {
            return;
        } else {
            mLastTab = view;
        }

        // 第1步：设置所有tab都是非选中状态
        resetMenuState();

        // 第2步：设置该tab
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.tv_live_play:
                fragment = new ClassListFragment();
                tvLivePlay.setTextColor(getResources().getColor(R.color.tab_study_play_text_selected));
                tvLivePlay.setBackgroundResource(R.drawable.bcg_study_play_type_selected);
                break;
            case R.id.tv_recorded_play:
                fragment = new ClassListFragment();
                tvRecordedPlay.setTextColor(getResources().getColor(R.color.tab_study_play_text_selected));
                tvRecordedPlay.setBackgroundResource(R.drawable.bcg_study_play_type_selected);
                break;
        }

        // 第3步：切换显示的Fragment
        select(fragment);
    }

    /**
     * Last clicked class-type tab, kept the same way as mLastTab.
     */
    private View mLastTabClass;

    /**
     * Clears both play-type tabs before the clicked one is highlighted.
     */
    private void resetMenuState() {
        tvLivePlay.setTextColor(getResources().getColor(R.color.tab_study_play_text_unselected));
        tvLivePlay.setBackgroundResource(R.drawable.bcg_study_play_type_unselected);
        tvRecordedPlay.setTextColor(getResources().getColor(R.color.tab_study_play_text_unselected));
        tvRecordedPlay.setBackgroundResource(R.drawable.bcg_study_play_type_unselected);

    }

    /**
     * Same as addFragment, but into empty_view_class.
     */
    private void addClassSelectFragment(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.empty_view_class, fragment);
        }
        transaction.commit();
    }

    /**
     * 切换tab显示的内容
     *
     * @param newTabClass
     */
    private void selectClass(Fragment newTabClass) {
        // The same hide-then-show switch as select, for empty_view_class and currentClass.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (!newTabClass.isAdded()) {
            transaction.add(R.id.empty_view_class, newTabClass);
        }
        if (currentClass != null) {
            transaction.hide(currentClass);
        }
        transaction.show(newTabClass);
        currentClass = newTabClass;
        transaction.commit();
    }

    /**
     * 班型tab点击切换显示的内容
     *
     * @param view
     */
    public void tabClassClick(View view) {

        // Both class tabs create a new ClassSelectFragment. The package tab is highlighted with
        // black text and the single tab with white text.
        if (mLastTabClass != null && mLastTabClass.getId() == view.getId()) {
            return;
        } else {
            mLastTabClass = view;
        }

        // 第1步：设置所有tab都是非选中状态
        resetMenuStateClass();

        // 第2步：设置该tab
        Fragment fragment = null;
        switch (view.getId()) {
            case R.id.tv_package_class:
                fragment = new ClassSelectFragment();
                tvClassPackage.setTextColor(getResources().getColor(R.color.black));
                tvClassPackage.setBackgroundResource(R.drawable.bcg_study_class_type_selected);
                break;
            case R.id.tv_single_class:
                fragment = new ClassSelectFragment();
                tvClassSingle.setTextColor(getResources().getColor(R.color.white));
                tvClassSingle.setBackgroundResource(R.drawable.bcg_study_class_type_selected);
                break;
        }

        // 第3步：切换显示的Fragment
        selectClass(fragment);
    }

    /**
     * Resets both class tabs to black text on the unselected background.
     */
    private void resetMenuStateClass() {
        tvClassPackage.setTextColor(getResources().getColor(R.color.black));
        tvClassPackage.setBackgroundResource(R.drawable.bcg_study_class_type_unselected);
        tvClassSingle.setTextColor(getResources().getColor(R.color.black));
        tvClassSingle.setBackgroundResource(R.drawable.bcg_study_class_type_unselected);
    }
}
