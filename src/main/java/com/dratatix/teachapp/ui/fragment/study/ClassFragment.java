/*
 * Shows one course's tab inside the study centre's pager: the course cards, a card for the current
 * or next live lesson, and a list of either live lessons or recorded sections. The constructor
 * stores the course keys. initView builds the two list adapters. onResume and the tab clicks go
 * through selectTab, which switches the visible list and calls getData. getData stores the
 * response in dataBean, which the live rows and openZhibo later read for the teacher and the live
 * show. Clicks then open the live room, a replay, a video, a homework dialog or the materials
 * popup, and every change in content size ends with viewpager.resetHeight so the pager fits this
 * page.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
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
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.engine.bean.study.LiveClassBean;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.message.score.ScoreMessageActivity;
import com.dratatix.teachapp.ui.acitivity.mine.StudyLogActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.acitivity.study.CoursCalActivity;
import com.dratatix.teachapp.ui.acitivity.study.DownloadActivity;
import com.dratatix.teachapp.ui.acitivity.study.ExamListActivity;
import com.dratatix.teachapp.ui.acitivity.study.LearnRateActivity;
import com.dratatix.teachapp.ui.acitivity.study.ZuoyeActivity;
import com.dratatix.teachapp.ui.fragment.TabRefreshEvent;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.PercentCircleView2;
import com.dratatix.teachapp.ui.view.dialog.HomeworkDialog;
import com.dratatix.teachapp.ui.view.popupwindow.DownLoadWindow;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.ccvideo.CCLoginUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One course tab of the study centre: the course's cards (scores, exams, study rate), its live
 * card, and its live and recorded lessons, loaded with getLiveClassNew.
 */
public class ClassFragment extends BaseFragment {

    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.iv_score)
    ImageView ivScore;
    @BindView(R.id.tv_bt_score)
    TextView tvBtScore;
    @BindView(R.id.tv_kaochang)
    TextView tvKaochang;
    @BindView(R.id.tv_bt_exam)
    TextView tvBtExam;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_plan_setting)
    TextView tvPlanSetting;
    @BindView(R.id.circle_plan)
    PercentCircleView2 circlePlan;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.iv_live_img)
    ImageView ivLiveImg;
    @BindView(R.id.renyuan)
    ImageView renyuan;
    @BindView(R.id.tv_bt_live)
    TextView tvBtLive;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.view_live)
    View viewLive;
    @BindView(R.id.layout_live)
    LinearLayout layoutLive;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.layout_record)
    LinearLayout layoutRecord;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_rili)
    TextView tvRili;
    @BindView(R.id.rv_class_live)
    XRecyclerView rvClassList;
    @BindView(R.id.cv_class_score)
    CardView cvClassScore;
    @BindView(R.id.cv_class_kaochang)
    CardView cvClassKaochang;
    @BindView(R.id.cv_class_plan)
    CardView cvClassPlan;
    @BindView(R.id.rv_class_dianbo)
    XRecyclerView rvClassDianbo;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_item_xuexi)
    TextView tvItemXuexi;
    @BindView(R.id.layout_xuexi)
    LinearLayout layoutXuexi;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.layout_zhibo_title)
    LinearLayout layoutZhiboTitle;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_zhibo_study_log)
    TextView tvLiveStudyLog;
    @BindView(R.id.ll_zhibo_layout)
    LinearLayout llLiveLayout;
    @BindView(R.id.tv_study_log)
    TextView tvStudyLog;

    /**
     * The pager that hosts this fragment; it receives this page's view and is asked to resize
     * whenever the content height changes.
     */
    private CustomVP viewpager;
    /**
     * Position of this page in the pager, used to register the view and to name the tab in
     * TabRefreshEvent.
     */
    private int fragmentID;
    private int courseId;
    private int banxingID;
    /**
     * Semester value sent with the lesson, chapter and study-log requests; sSemester is the one
     * handed to the opened activities.
     */
    private String xueqi;
    /**
     * The course has live lessons: the live tab is shown and selected first.
     */
    private boolean isLive;
    private int kindID;
    private String sSemester;
    /**
     * Study rate in percent, shown both on the circle and as text.
     */
    private int studyLog;
    private String startTime;

    /**
     * Tab currently shown, true for live; it starts equal to isLive, and onResume reloads
     * whichever tab it names.
     */
    private boolean showLive;
    /**
     * Response of the last successful getData for either tab; live rows read the teacher from it,
     * and openZhibo reads the live show from it.
     */
    private LiveClassBean dataBean;
    /**
     * Lesson shown on the live card, or null when no lesson is on air or upcoming; clicks on the
     * card do nothing while it is null.
     */
    private ZhiboItem cardItem;
    private RcQuickAdapter<LiveClassBean.ZhiboBean> zhiboAdapter;
    private RcQuickAdapter<LiveClassBean.DianboBean> dianboAdapter;
    private DownLoadWindow downLoadWindow;
    private LoginPopupWindow loginPopupWindow;
    private SharedPreferences preferences;
    /**
     * External storage root with a trailing slash; materials are saved under its "dratatix/"
     * folder.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    public ClassFragment(int position, CustomVP vp, int courseId, int banxingID, String xueqi, boolean isLive) {
        // Short form for callers without a kind, semester, study rate or start time: kindID 0 is
        // later sent as "0", and the circle shows 0.
        this(position, vp, courseId, banxingID, xueqi, isLive, 0, "", 0, "");
    }

    public ClassFragment(int position, CustomVP vp, int courseId, int banxingID, String xueqi, boolean isLive,
                         int kindID, String sSemester, int studyLog, String startTime) {
        viewpager = vp;
        fragmentID = position;
        this.courseId = courseId;
        this.banxingID = banxingID;
        this.xueqi = xueqi;
        this.isLive = isLive;
        showLive = isLive;
        this.kindID = kindID;
        this.sSemester = sSemester;
        this.studyLog = studyLog;
        this.startTime = startTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_class;
    }

    @Override
    public void initView(View view) {
        // The CC login details are written to this preference file once a live login succeeds.
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        loginPopupWindow = new LoginPopupWindow(mContext);
        // The circle takes the rate as text, e.g. studyLog 45 gives "45" here and "学习率 45%" below.
        circlePlan.setProgress(studyLog + "");
        tvStudyLog.setText("学习率 " + studyLog + "%");
        // The live tab header exists only for courses with live lessons; the live card stays
        // hidden until showLiveCard finds a lesson for it.
        layoutLive.setVisibility(isLive ? View.VISIBLE : View.GONE);
        llLiveLayout.setVisibility(View.GONE);

        // Each live row takes its teacher from dataBean rather than from the lesson, and builds a
        // ZhiboItem at bind time, so the state text reflects the clock at that moment.
        zhiboAdapter = new RcQuickAdapter<LiveClassBean.ZhiboBean>(mContext, R.layout.item_class) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, LiveClassBean.ZhiboBean item) {
                helper.getTextView(R.id.tv_item_classname).setText(item.getTitle());
                helper.getTextView(R.id.tv_item_teachername).setText(teacherOf(dataBean.getTeacher()));
                // Only a status of exactly "1" counts as learned; any other value shows as not
                // learned, in red.
                helper.getTextView(R.id.tv_item_state).setText(item.getTerStatus().equals("1") ? "已学习" : "未学习");
                helper.getTextView(R.id.tv_item_state).setTextColor(Color.parseColor(item.getTerStatus().equals("1") ? "#FFA8ABBE" : "#FFFF4040"));
                ZhiboItem zhiboItem = new ZhiboItem(item);
                helper.getTextView(R.id.tv_item_xuexi).setText(zhiboItem.stateText());
                // The click reuses the item parsed at bind time, but openZhibo asks it for its
                // state again, so the choice follows the clock at the click.
                helper.getView(R.id.layout_item_xuexi).setOnClickListener(v -> openZhibo(zhiboItem));
                // The materials and homework buttons appear only when their flag equals "has";
                // equals is called on the constant, so a null flag just hides them.
                helper.getTextView(R.id.tv_item_ziliao).setVisibility("has".equals(item.getIsHasDoc()) ? View.VISIBLE : View.GONE);
                helper.getTextView(R.id.tv_item_ziliao).setOnClickListener(v -> showZiliao(item.getId()));
                helper.getTextView(R.id.tv_item_zuoye).setVisibility("has".equals(item.getIsHasContant()) ? View.VISIBLE : View.GONE);
                // true sends the homework request to the live-lesson endpoint.
                helper.getTextView(R.id.tv_item_zuoye).setOnClickListener(v -> showZuoye(item.getId(), true));
            }
        };
        rvClassList.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull-to-refresh are off; the list changes only through getData.
        rvClassList.setLoadingMoreEnabled(false);
        rvClassList.setPullRefreshEnabled(false);
        rvClassList.setAdapter(zhiboAdapter);

        // Each recorded section row holds a nested chapter list that starts collapsed. The
        // chapters are loaded on the first expand and kept on the section item.
        dianboAdapter = new RcQuickAdapter<LiveClassBean.DianboBean>(mContext, R.layout.item_dianbo) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, LiveClassBean.DianboBean item) {
                helper.getTextView(R.id.tv_classname).setText(item.getJiang().getTitle());
                helper.getTextView(R.id.tv_ter_name).setText(teacherOf(item.getTeacher()));
                RecyclerView rvItem = helper.getRecyclerView(R.id.rv_item);
                rvItem.setLayoutManager(new LinearLayoutManager(mContext));
                RcQuickAdapter<LiveClassBean.DianboBean.ZhangBean> zhangAdapter = zhangAdapter(item);
                rvItem.setAdapter(zhangAdapter);
                // The nested list is hidden on every bind, so a recycled or rebound row always
                // starts collapsed, even if its chapters are already cached.
                rvItem.setVisibility(View.GONE);
                helper.getTextView(R.id.tv_show).setText("查看全部");
                // The tap toggles: an open list collapses; a closed one shows the cached chapters,
                // or fetches them when none are cached yet.
                helper.getView(R.id.layout_show).setOnClickListener(v -> {
                    if (rvItem.getVisibility() == View.VISIBLE) {
                        rvItem.setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_show).setText("查看全部");
                        // The pager is sized to its content, so it has to be resized after the
                        // list shrinks.
                        viewpager.resetHeight(viewpager.getCurrentItem());
                    } else if (item.getZhang() != null) {
                        showZhang(helper, rvItem, zhangAdapter, item.getZhang());
                    } else {
                        // Chapters are fetched once per section and kept on the item.
                        ModelFactory.getStudyModel().getLiveClass(item.getTeacher(), item.getTeacherid(), UserInfoUtil.getUserid(), xueqi, banxingID, item.getJiang().getId(),
                                new Callback<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>>() {
                                    @Override
                                    public void onResponse(Call<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> call, Response<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> response) {
                                        // If the body or the data is null, nothing is cached, so
                                        // the next tap asks the server again.
                                        if (response.body() != null && response.body().getData() != null) {
                                            item.setZhang(response.body().getData());
                                            showZhang(helper, rvItem, zhangAdapter, item.getZhang());
                                        } else {
                                            GlobalToast.show("暂无数据");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> call, Throwable t) {
                                        GlobalToast.show("网络请求失败，请检查网络设置");
                                    }
                                });
                    }
                });
            }
        };
        rvClassDianbo.setLayoutManager(new LinearLayoutManager(mContext));
        rvClassDianbo.setLoadingMoreEnabled(false);
        rvClassDianbo.setPullRefreshEnabled(false);
        rvClassDianbo.setAdapter(dianboAdapter);

        // Registers this page's view under its position so the pager can measure it when
        // resetHeight is called.
        viewpager.setObjectForPosition(view, fragmentID);
    }

    /**
     * Reloads the shown list, so lessons learned meanwhile show as learned.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Also does the first load, because showLive starts at isLive; coming back from a lesson
        // refetches, so new study states show.
        selectTab(showLive);
    }

    /**
     * Closes the materials popup; the study centre calls it before it rebuilds its tabs.
     */
    public void disDownPopup() {
        // The popup exists only after the first materials list has loaded, hence the null check.
        if (downLoadWindow != null && downLoadWindow.isShowing()) {
            downLoadWindow.dismiss();
        }
    }

    @OnClick({R.id.tv_bt_score, R.id.tv_bt_exam, R.id.tv_plan_setting, R.id.circle_plan, R.id.iv_clock, R.id.tv_bt_live,
            R.id.layout_live, R.id.layout_record, R.id.iv_download, R.id.tv_download, R.id.tv_rili, R.id.layout_xuexi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bt_score:
                ScoreMessageActivity.start(mContext);
                break;
            case R.id.tv_bt_exam:
                ExamListActivity.start(mContext, courseId);
                break;
            case R.id.tv_plan_setting:
            case R.id.circle_plan:
                // The class id goes as text, with sSemester rather than xueqi.
                LearnRateActivity.start(mContext, banxingID + "", sSemester);
                break;
            case R.id.iv_clock:
                StudyLogActivity.start(mContext);
                break;
            case R.id.tv_bt_live:
            case R.id.layout_live:
                selectTab(true);
                break;
            case R.id.layout_record:
                selectTab(false);
                break;
            case R.id.iv_download:
            case R.id.tv_download:
                // Passes the current tab so the download page matches the list on screen.
                DownloadActivity.start(mContext, banxingID, courseId, showLive);
                break;
            case R.id.tv_rili:
                CoursCalActivity.start(mContext);
                break;
            case R.id.layout_xuexi:
                // The card is clickable only when showLiveCard picked a lesson.
                if (cardItem != null)
                    openZhibo(cardItem);
                break;
        }
    }

    /**
     * Styles the two tab headers, shows the chosen list and always refetches, even when the same
     * tab is tapped again. The underlines use INVISIBLE, so they keep their space, while the lists
     * use GONE.
     */
    private void selectTab(boolean live) {
        showLive = live;
        tvLive.setTextColor(Color.parseColor(live ? "#FF00A2E9" : "#FF27323F"));
        tvRecord.setTextColor(Color.parseColor(live ? "#FF27323F" : "#FF00A2E9"));
        viewLive.setVisibility(live ? View.VISIBLE : View.INVISIBLE);
        viewRecord.setVisibility(live ? View.INVISIBLE : View.VISIBLE);
        rvClassList.setVisibility(live ? View.VISIBLE : View.GONE);
        rvClassDianbo.setVisibility(live ? View.GONE : View.VISIBLE);
        getData();
    }

    private void getData() {
        // The tab is captured at request time, so a response fills the list of the tab that asked
        // for it, even if the user has switched meanwhile.
        final boolean live = showLive;
        // Type 1 asks for live lessons and 2 for recorded sections; kindID is sent as text.
        ModelFactory.getStudyModel().getLiveClassNew(live ? 1 : 2, courseId, banxingID, xueqi, UserInfoUtil.getUserid(), kindID + "",
                new Callback<StudyResultBean<LiveClassBean>>() {
                    @Override
                    public void onResponse(Call<StudyResultBean<LiveClassBean>> call, Response<StudyResultBean<LiveClassBean>> response) {
                        // On any failure the lists and the card keep their previous contents; only
                        // a toast appears.
                        if (response.code() != 200 || response.body() == null || response.body().getData() == null) {
                            GlobalToast.show("请求失败");
                            return;
                        }
                        dataBean = response.body().getData();
                        int size;
                        if (live) {
                            // A missing list is treated as empty, so e.g. a null zhibo gives size
                            // 0 and the empty view shows.
                            List<LiveClassBean.ZhiboBean> list = dataBean.getZhibo() == null ? new ArrayList<>() : dataBean.getZhibo();
                            zhiboAdapter.clear();
                            zhiboAdapter.addAll(list);
                            size = list.size();
                            // The live card is recomputed only on live loads; loading the recorded
                            // tab leaves it as it was.
                            showLiveCard(list);
                        } else {
                            List<LiveClassBean.DianboBean> list = dataBean.getDianbo() == null ? new ArrayList<>() : dataBean.getDianbo();
                            dianboAdapter.clear();
                            dianboAdapter.addAll(list);
                            size = list.size();
                        }
                        layoutEmpty.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
                        viewpager.resetHeight(viewpager.getCurrentItem());
                    }

                    @Override
                    public void onFailure(Call<StudyResultBean<LiveClassBean>> call, Throwable t) {
                        GlobalToast.show("请求失败");
                    }
                });
    }

    /**
     * The card shows the lesson on air now, or else the next one; a lesson on air also marks this
     * course's tab.
     */
    private void showLiveCard(List<LiveClassBean.ZhiboBean> list) {
        // The first lesson on air wins and ends the loop; otherwise the card takes the upcoming
        // lesson with the earliest start. Ended lessons and lessons with unreadable times are
        // never picked. Example: lessons starting at 10:00 (ended), 14:00 and 12:00 give the 12:00
        // lesson. At most one TabRefreshEvent is posted per load.
        cardItem = null;
        for (LiveClassBean.ZhiboBean bean : list) {
            ZhiboItem item = new ZhiboItem(bean);
            if (item.state() == 1) {
                cardItem = item;
                EventBus.getDefault().post(new TabRefreshEvent(fragmentID));
                break;
            }
            if (item.state() == 0 && (cardItem == null || item.start < cardItem.start))
                cardItem = item;
        }
        if (cardItem == null) {
            llLiveLayout.setVisibility(View.GONE);
            return;
        }
        llLiveLayout.setVisibility(View.VISIBLE);
        tvLiveTitle.setText(cardItem.bean.getTitle());
        // The state is read again here, so the card text follows the clock at this moment.
        tvLiveTime.setText(cardItem.state() == 1 ? "正在直播" : "开始时间 " + cardItem.bean.getStartTime());
        tvItemXuexi.setText(cardItem.state() == 1 ? "马上学习" : "直播尚未开始");
        tvLiveStudyLog.setText("直播学习率 " + dataBean.getZhiboStudyLog() + "%");
        // Without a live show the image is not reloaded, and the previous one stays.
        if (dataBean.getLiveshow() != null)
            Glide.with(mContext).load(dataBean.getLiveshow().getImg()).into(ivLiveImg);
    }

    /**
     * Used both for cached chapters and for freshly fetched ones: it replaces the adapter's
     * contents, expands the list, changes the label to collapse and resizes the pager.
     */
    private void showZhang(BaseRcAdapterHelper helper, RecyclerView rvItem, RcQuickAdapter<LiveClassBean.DianboBean.ZhangBean> adapter,
                           List<LiveClassBean.DianboBean.ZhangBean> zhang) {
        adapter.clear();
        adapter.addAll(zhang);
        rvItem.setVisibility(View.VISIBLE);
        helper.getTextView(R.id.tv_show).setText("收起");
        viewpager.resetHeight(viewpager.getCurrentItem());
    }

    private RcQuickAdapter<LiveClassBean.DianboBean.ZhangBean> zhangAdapter(LiveClassBean.DianboBean dianbo) {
        // The section is captured so that its url and teacher go to the player with each chapter.
        return new RcQuickAdapter<LiveClassBean.DianboBean.ZhangBean>(mContext, R.layout.item_dianbo_child) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, LiveClassBean.DianboBean.ZhangBean item) {
                helper.getTextView(R.id.tv_title).setText(item.getTitle());
                helper.getTextView(R.id.tv_item_xuexi).setText("学习");
                helper.getTextView(R.id.tv_stste).setText(item.getStatus().equals("1") ? "已学习" : "未学习");
                helper.getTextView(R.id.tv_stste).setTextColor(Color.parseColor(item.getStatus().equals("1") ? "#FFA8ABBE" : "#FFFF4040"));
                // Prefixing "" turns a null flag into "null", which hides the button instead of
                // throwing.
                helper.getTextView(R.id.tv_item_ziliao).setVisibility(("" + item.getIsHasDoc()).equals("has") ? View.VISIBLE : View.GONE);
                helper.getTextView(R.id.tv_item_ziliao).setOnClickListener(v -> showZiliao(item.getId()));
                helper.getTextView(R.id.tv_item_zuoye).setVisibility(("" + item.getIsHasContant()).equals("has") ? View.VISIBLE : View.GONE);
                helper.getTextView(R.id.tv_item_zuoye).setOnClickListener(v -> showZuoye(item.getId(), false));
                helper.getView(R.id.layout_xuexi).setOnClickListener(v -> {
                    // A null config becomes "null", which has no "http" and so gets the no-video
                    // toast.
                    String videoUrl = item.getVideoConfig() + "";
                    // Only an http address plays; vhall addresses have no playable video here.
                    if (!videoUrl.contains("http") || videoUrl.contains("vhall")) {
                        GlobalToast.show("当前课程暂无视频地址");
                        return;
                    }
                    // Logs type "2" (recorded) with no live id before the player opens; the log's
                    // result is not waited for.
                    addStudyLog(item.getId(), "2", "");
                    AliPlayActivity.start(mContext, videoUrl, item.getId(), false, item.getTitle(), dianbo.getUrl(), dianbo.getTeacher(),
                            item.getCourseId(), "", 1, banxingID, sSemester, item.getVideoDuration() + "", "0", "0", 0.0f);
                });
            }
        };
    }

    /**
     * Before the start: a message; on air: the live room; after the end: the CC replay, or the
     * recorded video when there is no CC record.
     */
    private void openZhibo(ZhiboItem item) {
        // Called from a row or from the card; the state is taken from the clock at the click.
        LiveClassBean.ZhiboBean bean = item.bean;
        int state = item.state();
        // A negative state means the lesson's times could not be parsed.
        if (state < 0) {
            GlobalToast.show("日期格式错误");
        } else if (state == 0) {
            GlobalToast.show("直播尚未开始");
        } else if (state == 1) {
            // The CC config must hold "=" and "&": the room id is taken between the first "=" and
            // the first "&", and the user id after the last "=". For example "a=R&b=U" gives room
            // "R" and user "U". A missing live show becomes "", which fails the check.
            String ccLiveUrl = dataBean.getLiveshow() == null ? "" : dataBean.getLiveshow().getCcConfig() + "";
            if (!ccLiveUrl.contains("=") || !ccLiveUrl.contains("&")) {
                GlobalToast.show("当前课程暂未配置直播信息");
                return;
            }
            // Type "1" marks a live study log, with the lesson's live id as text.
            addStudyLog(bean.getId(), "1", bean.getLiveId() + "");
            // Stored so the login callback can pass this lesson's start as the "starttime" extra.
            startTime = bean.getStartTime();
            // The live show id and the lesson id become doLiveLogin's courseId and showId, which
            // end up as the "CourseId" and "ShowId" extras.
            doLiveLogin(ccLiveUrl.substring(ccLiveUrl.indexOf("=") + 1, ccLiveUrl.indexOf("&")), ccLiveUrl.substring(ccLiveUrl.lastIndexOf("=") + 1),
                    dataBean.getLiveshow().getId() + "", bean.getId() + "");
        } else {
            // Without a live show, the replay and player get an empty image and a show id of 0.
            String img = dataBean.getLiveshow() == null ? "" : dataBean.getLiveshow().getImg();
            int showId = dataBean.getLiveshow() == null ? 0 : dataBean.getLiveshow().getId();
            String teacher = teacherOf(dataBean.getTeacher());
            // The record id is turned into text, so both an empty id and a null one (giving
            // "null") mean there is no CC record; the recorded video is then tried.
            if (!(bean.getRecordId() + "").isEmpty() && !(bean.getRecordId() + "").equals("null")) {
                addStudyLog(bean.getId(), "1", bean.getLiveId() + "");
                CCLoginUtils.doLoginReplay(mContext, bean.getCcRomid(), bean.getRecordId(), layoutParent, bean.getId(), true, bean.getTitle(), img, teacher,
                        showId, 0, banxingID, sSemester, bean.getDuration() + "", bean.getStartTime(), 0.0f);
            } else if ((bean.getAliVideoUrl() + "").contains("http")) {
                addStudyLog(bean.getId(), "1", bean.getLiveId() + "");
                AliPlayActivity.start(mContext, bean.getAliVideoUrl(), bean.getId(), true, bean.getTitle(), img, teacher, showId, bean.getOther(), 0,
                        banxingID, sSemester, bean.getDuration() + "", bean.getStartTime(), "0", 0.0f);
            } else {
                GlobalToast.show("当前课程暂未配置视频信息");
            }
        }
    }

    /**
     * Sends a study record for the lesson as text fields. Both callbacks are empty, so a failure
     * is silent and never blocks the playback that follows.
     */
    private void addStudyLog(int lessonId, String type, String liveId) {
        ModelFactory.getStudyModel().addStudyLog(banxingID + "", UserInfoUtil.getUserid() + "", xueqi, courseId + "", lessonId + "", 10, type, liveId,
                new Callback<StudyResultBean>() {
                    @Override
                    public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                    }

                    @Override
                    public void onFailure(Call<StudyResultBean> call, Throwable t) {
                    }
                });
    }

    private void doLiveLogin(String roomID, String liveUID, String courseId, String showId) {
        // The waiting popup covers the activity's content view; the success and the error
        // callbacks both dismiss it.
        loginPopupWindow.show(getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        // The viewer name joins the user id and the nick name with "/".
        String viewerName = UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomID);
        loginInfo.setUserId(liveUID);
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken("123");
        // The listener and login info are handed to the DWLive singleton first; startLogin then
        // runs the login with them.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // Saves the room, user, viewer name and password into the live_login_info
                // preferences before the live screen opens.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("liveuid", liveUID);
                editor.putString("liveroomid", roomID);
                editor.putString("liveusername", viewerName);
                editor.putString("livepassword", "123");
                editor.apply();
                dismissPopupWindow();
                Intent intent = new Intent(mContext, TempLiveActivity.class);
                Bundle bundle = new Bundle();
                // The marquee from the login result is passed on as a Serializable extra.
                bundle.putSerializable("marquee", viewer.getMarquee());
                bundle.putString("CourseId", courseId);
                bundle.putString("ShowId", showId);
                bundle.putString("sClass", banxingID + "");
                bundle.putString("sSemester", sSemester);
                bundle.putString("starttime", startTime);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onException(DWLiveException e) {
                GlobalToast.show(e.getLocalizedMessage());
                dismissPopupWindow();
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }

    private void dismissPopupWindow() {
        // Dismissal is posted through ThreadUtils.runOnUiThread, so it runs on the UI thread
        // whichever thread the login callback arrives on.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginPopupWindow != null && loginPopupWindow.isShowing())
                    loginPopupWindow.dismiss();
            }
        });
    }

    private void showZuoye(int id, boolean live) {
        // The dialog opens only for code 0 with a non-empty data list. The whole response is
        // turned back into JSON and handed to both the dialog and ZuoyeActivity; the negative
        // button does nothing here.
        Callback<LiveTrainBean> callback = new Callback<LiveTrainBean>() {
            @Override
            public void onResponse(Call<LiveTrainBean> call, Response<LiveTrainBean> response) {
                if (response.body() != null && response.body().getCode() == 0 && response.body().getData().size() > 0) {
                    String trainJson = GsonInstance.getGson().toJson(response.body());
                    HomeworkDialog homeworkDialog = new HomeworkDialog(mContext, trainJson);
                    homeworkDialog.setOnClickBottomListener(new HomeworkDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            ZuoyeActivity.start(mContext, trainJson);
                        }

                        @Override
                        public void onNegtiveClick() {
                        }
                    });
                    homeworkDialog.show();
                } else {
                    GlobalToast.show("当前章节暂无课后作业");
                }
            }

            @Override
            public void onFailure(Call<LiveTrainBean> call, Throwable t) {
                GlobalToast.show("网络请求失败");
            }
        };
        // Live lessons and recorded chapters use separate homework endpoints but share the same
        // callback.
        if (live)
            ModelFactory.getMainModel().getLiveTrainNew(id, callback);
        else
            ModelFactory.getMainModel().getVideoTrainNew(id, callback);
    }

    /**
     * Lists a lesson's materials in the download popup.
     */
    private void showZiliao(int id) {
        ModelFactory.getStudyModel().getZiliao(1, id, 1, new Callback<DataListBean>() {
            @Override
            public void onResponse(Call<DataListBean> call, Response<DataListBean> response) {
                // A null body or a non-zero code counts as a failure.
                if (response.body() == null || response.body().getCode() != 0) {
                    GlobalToast.show("网络请求失败");
                    return;
                }
                // The popup is built once and reused; each load only replaces its list.
                if (downLoadWindow == null)
                    initDownPopup();
                downLoadWindow.setList(response.body().getData());
                downLoadWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onFailure(Call<DataListBean> call, Throwable t) {
                GlobalToast.show("网络请求失败");
            }
        });
    }

    private void initDownPopup() {
        // setAlpha dims the whole activity window to 0.5 while the popup is open and restores 1
        // when isEnd is true; mContext must be an Activity for the cast to hold.
        downLoadWindow = new DownLoadWindow(mContext, layoutParent) {
            @Override
            protected void setAlpha(boolean isEnd) {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = isEnd ? 1f : 0.5f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }

            @Override
            protected void refresh(String href, DataListBean.DataBean ziliaoBean) {
                File folder = new File(filePath + "dratatix/");
                // The name is the server file name plus the url's extension from its last ".",
                // e.g. fileName "notes" and a url ending "b.pdf" give "notes.pdf".
                File target = new File(folder, ziliaoBean.getFileName() + href.substring(href.lastIndexOf(".")));
                // The file name comes from the server: one that leads out of the folder is refused.
                try {
                    // Comparing against the folder path plus a separator also refuses a sibling
                    // such as "dratatix2"; e.g. a name starting with "../" resolves outside and is
                    // refused.
                    if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                        GlobalToast.show("下载失败");
                        return;
                    }
                } catch (IOException e) {
                    GlobalToast.show("下载失败");
                    return;
                }
                // The folder is created only after the path has passed the check.
                folder.mkdirs();
                Aria.download(mContext).load(href).setFilePath(target.getPath()).create();
                GlobalToast.show("已添加下载,请在我的下载中查看");
                // History entries are matched by file name, so downloading a file with the same
                // name again queues the download but adds no second history entry.
                List<DataListBean.DataBean> downHistory = ModelFactory.getMineModel().getDownHistory();
                for (DataListBean.DataBean bean : downHistory) {
                    if (bean.getFileName().equals(ziliaoBean.getFileName()))
                        return;
                }
                downHistory.add(ziliaoBean);
                ModelFactory.getMineModel().addDownHistory(downHistory);
            }
        };
    }

    private static String teacherOf(String teacher) {
        // Null, empty or the literal text "null" all fall back to the fixed default teacher name.
        return teacher != null && teacher.length() > 0 && !teacher.equals("null") ? teacher : "高老师";
    }

    /**
     * A live lesson with its start and end read as "yyyy-MM-dd HH:mm:ss".
     */
    private static class ZhiboItem {
        final LiveClassBean.ZhiboBean bean;
        /**
         * A start of -1 marks times that could not be read; state() checks only start.
         */
        long start = -1;
        long end = -1;

        ZhiboItem(LiveClassBean.ZhiboBean bean) {
            this.bean = bean;
            // Parsed with the device's default time zone, with a new formatter for each item.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                start = sdf.parse(bean.getStartTime()).getTime();
                end = sdf.parse(bean.getEndTime()).getTime();
            } catch (ParseException | NullPointerException e) {
                // If the end fails after the start has parsed, start is reset too, so the lesson
                // counts as unreadable as a whole.
                start = -1;
            }
        }

        /**
         * -1 unreadable times, 0 not started, 1 on air, 2 ended.
         */
        int state() {
            // The end is exclusive. Example: start 10:00 and end 11:00 give 0 at 9:59, 1 at 10:30
            // and 2 at 11:00.
            long now = System.currentTimeMillis();
            if (start < 0)
                return -1;
            return now < start ? 0 : now < end ? 1 : 2;
        }

        String stateText() {
            switch (state()) {
                case 0:
                    return "直播尚未开始";
                case 1:
                    return "观看直播";
                case 2:
                    return "观看重播";
                default:
                    // Unreadable times get an empty label.
                    return "";
            }
        }
    }
}
