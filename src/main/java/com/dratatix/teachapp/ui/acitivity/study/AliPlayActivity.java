/*
 * Plays a recorded or live lesson in a main player view, with an optional speaker video shown
 * beside it, and reports viewing progress to a tracking service. initView reads the launch extras
 * and builds the header and tab pages. For class types 0 and 1 it then asks the study model for
 * the last tracked position, and the main player gets its URL source only from that callback.
 * Player events reach the activity through static listener classes that hold it weakly and forward
 * to private handlers. Seeks on the main player are copied to the speaker player, and a one-second
 * timer, pausing and completion each post a comma-joined progress record on a background thread,
 * while credentials and buffer settings live in the shared GlobalPlayerConfig.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.listener.RefreshStsCallback;
import com.aliyun.player.alivcplayerexpand.playlist.AlivcVideoInfo;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.util.VidStsUtil;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.dlna.callback.OnDeviceItemClickListener;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.DanmakuSettingView;
import com.aliyun.player.alivcplayerexpand.view.more.ScreenCostView;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.more.TrackInfoView;
import com.aliyun.player.alivcplayerexpand.view.softinput.SoftInputDialogFragment;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodJustPlayView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.bean.AliyunMps;
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.aliyun.player.aliyunplayerbase.net.GetAuthInformation;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.common.base.AlivcListSelectorDialogFragment;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.SegmentBean;
import com.dratatix.teachapp.engine.bean.study.CouTrackingBean;
import com.dratatix.teachapp.engine.bean.study.TabEntity;
import com.dratatix.teachapp.ui.fragment.main.AliPlayFragment;
import com.dratatix.teachapp.ui.view.tablayout.CommonTabLayout;
import com.dratatix.teachapp.ui.view.tablayout.listener.CustomTabEntity;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.utils.MyUtils;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 阿里视频播放
 */

public class AliPlayActivity extends BaseActivity {
    private static final String TAG = "AliPlayActivity";
    /**
     * Request code that onRequestPermissionsResult matches to show its storage toast; any other
     * code is passed to the superclass.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Main lesson player; every seek, config and lifecycle call targets it first, and onDestroy
     * sets it to null so later null checks skip it.
     */
    @BindView(com.dratatix.teachapp.R.id.video_view)
    AliyunVodPlayerView videoView;            //状态切换
    /**
     * Speaker player, muted in initPlayerConfig and hidden in initDataSource unless videoSrc
     * passes the http test; it follows the main player's seeks and retries.
     */
    @BindView(com.dratatix.teachapp.R.id.video_teacher)
    AliyunVodJustPlayView videoHead;            //主讲人视频
    @BindView(com.dratatix.teachapp.R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(com.dratatix.teachapp.R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.dratatix.teachapp.R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(com.dratatix.teachapp.R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(com.dratatix.teachapp.R.id.tv_class_name)
    TextView tvClassName;
    /**
     * Source built from videoUrl in initDataSource; for class types 0 and 1 it reaches the player
     * only from the tracking callback in getCourseUserId.
     */
    private UrlSource urlSource;
    /**
     * Created by initTimer once the tracking request answers, and cancelled and cleared in
     * onDestroy.
     */
    private Timer timer;
    /**
     * Launch extra copied unchanged into the progress record.
     */
    private String startTime;
    /**
     * 当前屏幕模式
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Small;
    /**
     * 播放错误类型
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    private int mAlphProgress = 0;
    private int mRegionProgress = 0;
    private int mSpeedProgress = 30;
    /**
     * 视频清晰度Dialog
     */
    private AlivcShowMoreDialog showMoreDialog;
    /**
     * 屏幕投放的Dialog
     */
    private AlivcShowMoreDialog screenShowMoreDialog;
    /**
     * 弹幕设置的Dialog
     */
    private AlivcShowMoreDialog danmakuShowMoreDialog;
    /**
     * 下载功能的Dialog
     */
    private AlivcListSelectorDialogFragment mAlivcListSelectorDialogFragment;
    private ScreenCostView mScreenCostView;
    private DanmakuSettingView mDanmakuSettingView;
    private SoftInputDialogFragment mSoftInputDialogFragment;
    private boolean inRequest;
    /**
     * 服务端返回的鉴权过期标志
     */
    private boolean mIsTimeExpired = false;
    private boolean mIsLoadDownloadInfo = false;
    /**
     * Semester as text; getCourseUserId runs it through Integer.parseInt, so it must hold an
     * integer, and saveStudyLog copies it into the record as is.
     */
    private String sSemester;
    /**
     * Lesson length in minutes as text; saveStudyLog multiplies it by 60, so "45" becomes 2700.0
     * seconds, and leaves 0 when it is null.
     */
    private String duration;
    /**
     * Id copied as the last field of the progress record.
     */
    private String jiangId;
    /**
     * 标记是否是从下载页面回来
     */
    private boolean mIsFromDownloadActivity;
    /**
     * 当前亮度值
     */
    private int mCurrentBrightValue;
    /**
     * 本地视频播放地址
     */
    private String mLocalVideoPath;
    /**
     * 记录的播放类型
     */
    private GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
    /**
     * From the need_only_full_screen extra, which start never puts, so it is false unless another
     * launcher supplies it.
     */
    private boolean mNeedOnlyFullScreen;
    /**
     * 视频列表
     */
    private ArrayList<AlivcVideoInfo.DataBean.VideoListBean> mVideoListBean;
    /**
     * 当前播放的vid
     */
    private String mCurrentVideoId;
    /**
     * Segment list adapter; its row clicks and onCompletion both rewrite the select flags in
     * dataList and then refresh every row.
     */
    private RcQuickAdapter<SegmentBean.dataBean> adapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private boolean isLive = false;
    /**
     * Segments shown by adapter; in the row click handler a dataList index is one less than the
     * adapter position.
     */
    private List<SegmentBean.dataBean> dataList = new ArrayList<>();
    /**
     * Pages for viewPager; initView adds one only when classId is neither -1 nor -2, and
     * onSeekComplete touches index 0 only when the list is not empty.
     */
    private List<AliPlayFragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Page titles looked up by position in getPageTitle, so the page count must not exceed the
     * three entries.
     */
    private String[] mTitles =
            {
                    "知识点定位", "全部答疑", "聊天区"
            };
    /**
     * Lesson id from the id extra, sent in the tracking request, the progress record and the
     * question page.
     */
    private int id;
    private String videoUrl;
    private String classJson = "";
    private String className = "";
    private String classImg = "";
    private String teacherName = "";
    /**
     * Real class id; -1 and -2 suppress the question tab, and -2 is sent as -1 both in the
     * tracking request and in the record.
     */
    private int classId = 0;
    /**
     * Speaker URL; initView appends an empty string, so a missing extra becomes the text "null",
     * which is why every speaker check compares against "null".
     */
    private String videoSrc = "";
    /**
     * Set to the current time when the screen opens and again on each record post.
     */
    private long time = 0;
    /**
     * Only types 0 and 1 fetch tracking data, delay the main source and post progress records;
     * other types play videoUrl as soon as initDataSource runs.
     */
    private int classType = 0;//课程类型
    private int courseId = 0;
    /**
     * Last tracking data, written in the getCourseUserId callback and read on the timer thread;
     * volatile makes that write visible to the timer, and while it is null neither the timer nor
     * onPause posts a record.
     */
    private volatile CouTrackingBean.DataBean couTrackingBean;
    private int currentVidItemPosition;
    /**
     * Position in seconds where viewing last stopped; when non-zero it wins over the tracked
     * position, so 90.5 seeks to 90500 ms.
     */
    private float timePoint;
    private int position;
    /**
     * Set by onCompletion so that onPrepared no longer seeks to the saved position when the video
     * is played again.
     */
    private boolean isFinish;

    /**
     * Launches the player with every extra initView reads except classJson, local_video_path and
     * need_only_full_screen, which then fall back to null or false; the key strings here and in
     * initView must match exactly.
     */
    public static void start(Context context, String videoUrl, int id, boolean isLive, String className, String classImg, String teacherName, int courseId, String videoSrc, int classType, int classId, String sSemester, String duration, String startTime, String jiangId, float timePoint) {
        Intent intent = new Intent(context, AliPlayActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("id", id);
        intent.putExtra("isLive", isLive);
        intent.putExtra("className", className);
        intent.putExtra("classImg", classImg);
        intent.putExtra("teacherName", teacherName);
        intent.putExtra("classId", classId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sSemester", sSemester);
        intent.putExtra("videoSrc", videoSrc);
        intent.putExtra("classType", classType);
        intent.putExtra("duration", duration);
        intent.putExtra("startTime", startTime);
        intent.putExtra("jiangId", jiangId);
        intent.putExtra("timePoint", timePoint);
        context.startActivity(intent);
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // Applies the dark status bar style after the base setup; mContext is cast to Activity, so
        // it must be this activity.
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_ali_play_dark;
    }

    @Override
    public void initView() {
        time = System.currentTimeMillis();
        classType = getIntent().getIntExtra("classType", 0);
        videoUrl = getIntent().getStringExtra("videoUrl");//地址
        classJson = getIntent().getStringExtra("classJson");//地址
        id = getIntent().getIntExtra("id", 0);//id
        courseId = getIntent().getIntExtra("courseId", 0);//课程id
        // A missing isLive extra reads as true, unlike the other flags, which default to false.
        isLive = getIntent().getBooleanExtra("isLive", true);//是否直播
        className = getIntent().getStringExtra("className");//课程名称
        classImg = getIntent().getStringExtra("classImg");//课程图
        teacherName = getIntent().getStringExtra("teacherName");//老师名称
        sSemester = getIntent().getStringExtra("sSemester");//学期
        classId = getIntent().getIntExtra("classId", 0);//真实id
        videoSrc = getIntent().getStringExtra("videoSrc") + "";//主讲人地址
        duration = getIntent().getStringExtra("duration");//课程时长
        startTime = getIntent().getStringExtra("startTime");//开始时间
        jiangId = getIntent().getStringExtra("jiangId");//录播id
        // Read as a float, matching the float put by start; a value stored under another type
        // would read as 0.
        timePoint = getIntent().getFloatExtra("timePoint", 0);//放弃播放的时间点

        Log.e("1111111", courseId + "===");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(className);
        // Cover image with a placeholder, scaled by center crop and then the project's
        // rounded-corner transform; dontAnimate shows the loaded image without a fade from the
        // placeholder.
        Glide.with(mContext).load(classImg).apply(new RequestOptions().placeholder(com.dratatix.teachapp.R.drawable.bcg_default_img).dontAnimate())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
                .into(ivTeacher);
        tvTeacherName.setText(teacherName);
        tvClassName.setText(className);
        // Classes with id -1 or -2 get no question tab, leaving fragments empty, so the pager has
        // no pages and onSeekComplete skips the segment highlight.
        if (classId != -1 && classId != -2) {
            mTabEntities.add(new TabEntity("全部答疑", 0, 0));
            tabLayout.setTabData(mTabEntities);
            fragments.add(new AliPlayFragment(2, id, isLive, courseId));
            tabLayout.setTabSpaceEqual(false);
            tabLayout.notifyDataSetChanged();
        }
        // Brightness is switched to manual and read here, before initAliyunPlayerView, which
        // converts mCurrentBrightValue from the 0-255 system range to a percentage.
        setManualBright();
        mCurrentBrightValue = getCurrentBrightValue();
        mLocalVideoPath = getIntent().getStringExtra("local_video_path");
        mNeedOnlyFullScreen = getIntent().getBooleanExtra("need_only_full_screen", false);
        initViewpager();
        // The tracking request is started before the player is configured; for these types the
        // main source is handed over only when its callback arrives.
        if (classType == 0 || classType == 1) {
            getCourseUserId();
        }
        // Listeners and the prepared handler are attached first, then buffer and cache settings,
        // and only then does initDataSource give the players a source.
        initAliyunPlayerView();
        initPlayerConfig();
        initDataSource();
        initVideoList();
        initListener();
    }

    /**
     * Each tick posts a status-0 progress record for class types 0 and 1 once tracking data has
     * arrived; it runs on the Timer's own thread. A TimerTask can be scheduled only once, so
     * initTimer must not run twice on the same activity.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (classType == 0 || classType == 1) {
                if (couTrackingBean != null) {
                    saveStudyLog(0);
                }
            }
        }
    };

    /**
     * Creates a daemon timer, which never keeps the process alive, and schedules task on it;
     * onDestroy cancels both.
     */
    private void initTimer() {
        timer = new Timer(true);
        //延时1000ms后执行，1000ms执行一次
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Connects viewPager to fragments and keeps it in step with tabLayout: a page change selects
     * the matching tab and a tab click selects the matching page.
     */
    private void initViewpager() {
        fragmentManager = getSupportFragmentManager();
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(fragmentManager) {

            @Override
            public Fragment getItem(int position) {
                // Pages come straight from fragments by position, so the list must be filled
                // before the adapter first asks for them.
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        viewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side alive, so page fragments are not destroyed when
        // swiped away.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //点击tableLayout监听事件
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Builds the input dialog whose send button pushes the text to the player as a danmaku and
     * closes the dialog; onSoftKeyShow shows it only after this has run.
     */
    private void initSoftDialogFragment() {
        mSoftInputDialogFragment = SoftInputDialogFragment.newInstance();
        mSoftInputDialogFragment.setOnBarrageSendClickListener(new SoftInputDialogFragment.OnBarrageSendClickListener() {
            @Override
            public void onBarrageSendClick(String barrageText) {
                if (videoView != null) {
                    videoView.setmDanmaku(barrageText);
                    mSoftInputDialogFragment.dismiss();
                }
            }
        });
    }

    /**
     * 初始化AliyunVodPlayerView
     */
    private void initAliyunPlayerView() {
        // Each listener is a static class holding this activity through a weak reference, so the
        // player view does not keep a finished activity alive; the handlers they call do the real
        // work.
        videoView.setKeepScreenOn(true);
        videoView.setTheme(Theme.Blue);
        videoView.setAutoPlay(true);
        videoView.needOnlyFullScreenPlay(mNeedOnlyFullScreen);
        //开启拖动
        videoView.setSeekEnable(true);
        // The speaker player also autoplays, so both players start as soon as their sources are
        // set.
        videoHead.setAutoPlay(true);
        //设置主题
        videoHead.setTheme(Theme.Blue);

        videoView.setNetConnectedListener(new MyNetConnectedListener(this));

        videoView.setOnCompletionListener(new MyCompletionListener(this));
        //设置首帧渲染监听
        videoView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        videoView.setOnTrackChangedListener(new MyOnTrackChangedListener(this));
        videoView.setOnStoppedListener(new MyStoppedListener(this));
        //设置横竖屏切换监听
        videoView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        //设置鉴权过期回调监听
        videoView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));
        //设置显示更多事件
        videoView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        //设置播放事件
        videoView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        //设置拖动完成事件
        videoView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        //设置拖动开始事件
        videoView.setOnSeekStartListener(new MySeekStartListener(this));
        //设置结束事件
        videoView.setOnFinishListener(new MyOnFinishListener(this));
        //设置屏幕投放事件
        videoView.setOnScreenCostingSingleTagListener(new MyOnScreenCostingSingleTagListener(this));
        videoView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        videoView.setSoftKeyHideListener(new MyOnSoftKeyHideListener(this));
        //播放器错误事件
        videoView.setOnErrorListener(new MyOnErrorListener(this));
        // Brightness is given to the player twice: first from the window's brightness, then below
        // from the system value scaled to 0-100, which wins because it is applied last.
        videoView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        //字幕、音轨、码率、清晰度监听
        videoView.setOnTrackInfoClickListener(new MyOnTrackInfoClickListener(this));
        //播放器信息监听
        videoView.setOnInfoListener(new MyOnInfoListener(this));
        videoView.setOutOnSeiDataListener(new MyOnSeiDataListener(this));
        videoView.setOnTipClickListener(new MyOnTipClickListener(this));
        videoView.setOutOnVerifyStsCallback(new MyOnVerifyStsCallback(this));
        videoView.setOnTipsViewBackClickListener(new MyOnTipsViewBackClickListener(this));

        videoView.enableNativeLog();
        //设置亮度
        videoView.setScreenBrightness(mCurrentBrightValue * 100 / 255);

        //试看视图点击监听
        videoView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onTrailerPlayAgainClick() {
                Log.e("1111", "视频重播");
            }

            @Override
            public void onOpenVipClick() {
            }
        });

        /*
         *视频加载准备监听
         */
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            // Restores the last position only on first play of a tracked class: the launch
            // timePoint wins when non-zero, otherwise the server's value is used, both in seconds
            // times 1000 for milliseconds. After completion isFinish is set, so the restore is
            // skipped and only seeking is re-enabled.
            @Override
            public void onPrepared() {
                Log.e("11111", "视频加载准备完成");
                if (!isFinish) {
                    if ((classType == 0 || classType == 1)) {
                        if (couTrackingBean != null) {
                            videoView.setSeekEnable(true);
                            if (timePoint != 0) {
                                videoView.seekTo((int) (timePoint * 1000));
                                Log.e("观看了多久=====", timePoint + "");
                            } else {
                                videoView.seekTo((int) (couTrackingBean.getTimePoint() * 1000));
                                Log.e("观看了多久------", couTrackingBean.getTimePoint() + "");
                            }
                        }
                    }
                } else {
                    videoView.setSeekEnable(true);
                }

            }
        });
        // Starts watching network state; changes reach MyNetConnectedListener and from there
        // currentError.
        videoView.startNetWatch();
    }


    private void initVideoList() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Each row shows the cover, title and offset text, and its selected state follows the
        // item's select flag.
        adapter = new RcQuickAdapter<SegmentBean.dataBean>(mContext, com.dratatix.teachapp.R.layout.item_videolist) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, SegmentBean.dataBean item) {
                Glide.with(mContext).load(item.getCoverUrl()).into(helper.getImageView(com.dratatix.teachapp.R.id.iv_item_pic));
                helper.getTextView(com.dratatix.teachapp.R.id.tv_item_title).setText(item.getTitle());
                helper.getTextView(com.dratatix.teachapp.R.id.tv_item_time).setText(item.getOffset());
                helper.getView(com.dratatix.teachapp.R.id.layout_item).setSelected(item.isSelect());
                helper.getView(com.dratatix.teachapp.R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adapter positions run one ahead of dataList indexes here, so tapping
                        // position 3 selects index 2 and clears the flag on every other item.
                        for (int k = 0; k < dataList.size(); k++) {
                            dataList.get(k).setSelect(k == helper.getAdapterPosition() - 1);
                        }
                        adapter.notifyDataSetChanged();
                        // An offset of exactly 00:00:00 does not seek; any other offset goes
                        // through MyUtils.getMs and is multiplied by 1000 before being passed to
                        // seekTo.
                        if (!item.getOffset().equals("00:00:00")) {//00:00:00
                            videoView.seekTo(MyUtils.getMs(item.getOffset()) * 1000);
                        }
                    }
                });
            }
        };
    }

    /**
     * The null checks matter after onDestroy, which sets both players to null.
     */
    public void videoSeek(int whereSecond) {
        if (videoView != null) {
            videoView.seekTo(whereSecond);
        }
        // The speaker player is used only when videoSrc is non-empty, is not "null", contains
        // "http" and does not contain "vhall". The same test appears in initDataSource,
        // onSeekComplete and MyOnTipClickListener.onRetryPlay, and all four must stay in step.
        // whereSecond is passed unchanged to both players.
        if (videoHead != null && videoSrc.length() > 0 && !videoSrc.equals("null") && (videoSrc.contains("http") && !videoSrc.contains("vhall"))) {
            videoHead.seekTo(whereSecond);
        }
    }

    /**
     * Formats a second count as HH:MM:SS after dropping whole days, padding each part to two
     * digits; 3725 gives 01:02:05 and 90061 gives 01:01:01.
     */
    private String secondToTime(long second) {
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        String hoursText = "";
        if (hours < 10) {
            hoursText = "0" + hours;
        } else {
            hoursText = hours + "";
        }
        String minutesText = "";
        if (minutes < 10) {
            minutesText = "0" + minutes;
        } else {
            minutesText = minutes + "";
        }
        String secondsText = "";
        if (second < 10) {
            secondsText = "0" + second;
        } else {
            secondsText = second + "";
        }
        return hoursText + ":" + minutesText + ":" + secondsText;
    }

    /**
     * Returns minutes and zero-padded seconds only, with no hour part and unpadded minutes: 3725
     * gives 2:05 and 605 gives 10:05.
     */
    private String secondToMin(long second) {
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        int time = 0;
        int time1 = 0;
        if (hours < 10) {
            time = -1;
        } else if (hours == 10) {
            time = 0;
        } else {
            time = 1;
        }
        if (minutes < 10) {
            time1 = -1;
        } else if (minutes == 10) {
            time1 = 0;
        } else {
            time1 = 1;
        }
        String secondsText = "";
        if (second < 10) {
            secondsText = "0" + second;
        } else {
            secondsText = second + "";
        }
        return minutes + ":" + secondsText;
    }

    /**
     * Sets up the speaker player when videoSrc passes the http test, else hides it; then tracked
     * types post an opening progress record and wait for tracking, while other types give videoUrl
     * to the main player at once.
     */
    private void initDataSource() {
        urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        if (videoSrc.length() > 0 && !videoSrc.equals("null") && (videoSrc.contains("http") && !videoSrc.contains("vhall"))) {
            // This local UrlSource hides the field of the same name, so the speaker source never
            // replaces the main one.
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoSrc);
            videoHead.setLocalSource(urlSource);
        } else {
            videoHead.setVisibility(View.GONE);
        }

        if (classType == 0 || classType == 1) {
            getStudyLog();
        } else {
            videoView.setLocalSource(urlSource);
        }
    }

    /**
     * 设置播放参数
     */
    private void initPlayerConfig() {
        // Copies the same decoder, mirror, rotation and buffer settings from GlobalPlayerConfig
        // into both players; the speaker is set to volume 0 so only the main player is heard.
        if (videoView != null) {
            videoView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            videoView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            videoView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            videoHead.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            videoHead.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            videoHead.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            videoHead.setCurrentVolume(0);
            // The config is read, changed and written back; the changes take effect through
            // setPlayerConfig.
            PlayerConfig playerConfig = videoView.getPlayerConfig();
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            videoView.setPlayerConfig(playerConfig);

            PlayerConfig mHeadPlayerConfig = videoHead.getPlayerConfig();
            mHeadPlayerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            mHeadPlayerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            mHeadPlayerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            mHeadPlayerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
            mHeadPlayerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            mHeadPlayerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            mHeadPlayerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            mHeadPlayerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            mHeadPlayerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            mHeadPlayerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            mHeadPlayerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            videoHead.setPlayerConfig(mHeadPlayerConfig);

            // Cache setup runs here because it also fills the shared cache directory that the log
            // line below prints.
            initCacheConfig();
            Log.e(TAG, "cache dir : "
                    + GlobalPlayerConfig.PlayCacheConfig.mDir
                    + " startBufferDuration = "
                    + GlobalPlayerConfig.PlayConfig.mStartBufferDuration
                    + " highBufferDuration = "
                    + GlobalPlayerConfig.PlayConfig.mHighBufferDuration
                    + " maxBufferDuration = "
                    + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
                    + " maxDelayTime = "
                    + GlobalPlayerConfig.PlayConfig.mMaxDelayTime
                    + " enableCache = "
                    + GlobalPlayerConfig.PlayCacheConfig.mEnableCache
                    + " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
                    + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);
        }
    }

    /**
     * Points the global cache directory at the app directory plus CACHE_DIR_PATH, then gives one
     * CacheConfig built from the global cache fields to both players.
     */
    private void initCacheConfig() {
        CacheConfig cacheConfig = new CacheConfig();
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;
        //开启缓存功能
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        //缓存目录的位置
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        //最大缓存空间大小，单位M。
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        //设置缓存配置给播放器
        videoView.setCacheConfig(cacheConfig);
        videoHead.setCacheConfig(cacheConfig);
    }

    /**
     * vid方式切换播放源
     *
     * @param videoBean
     */
    private void changePlayVidSource(AlivcVideoInfo.DataBean.VideoListBean videoBean) {
        // Remembers the vid in mCurrentVideoId, which refresh reuses when credentials are renewed,
        // and plays it with the current STS credentials; cache settings are re-applied first.
        if (videoView != null) {
            initCacheConfig();
            mCurrentVideoId = videoBean.getVideoId();
            VidSts vidSts = getVidSts(mCurrentVideoId);
            videoView.setVidSts(vidSts);
        }
    }


    /**
     * 获取VidSts对象
     *
     * @param currentVid
     * @return
     */
    private VidSts getVidSts(String currentVid) {
        // Builds a vid source from the global region and STS keys; a preview time above 0 adds a
        // preview-time config, and with auto switching on the definition list holds only
        // DEFINITION_AUTO.
        VidSts vidSts = new VidSts();
        vidSts.setVid(currentVid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidSts.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(definitionList);
        }
        return vidSts;
    }

    /**
     * 获取VidAuth对象
     *
     * @param currentVid
     * @return
     */
    private VidAuth getVidAuth(String currentVid) {
        // Same shape as getVidSts but authorised by the global play-auth string instead of STS
        // keys.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(currentVid);
        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidAuth.setDefinition(definitionList);
        }
        return vidAuth;
    }

    /**
     * 获取LiveSts对象
     *
     * @param currentVideoUrl
     * @return
     */
    private LiveSts getLiveSts(String currentVideoUrl) {
        // Live source built entirely from the global live STS fields; unlike the vid sources it
        // has no preview or definition options.
        LiveSts liveSts = new LiveSts();
        liveSts.setUrl(currentVideoUrl);
        liveSts.setRegion(GlobalPlayerConfig.mRegion);
        liveSts.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
        liveSts.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
        liveSts.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
        liveSts.setDomain(GlobalPlayerConfig.mLiveStsDomain);
        liveSts.setApp(GlobalPlayerConfig.mLiveStsApp);
        liveSts.setStream(GlobalPlayerConfig.mLiveStsStream);
        return liveSts;
    }

    /**
     * 获取VidMps对象
     *
     * @param currentVid
     * @return
     */
    private VidMps getVidMps(String currentVid) {
        // Media-processing source from the global MPS fields, with the same preview and
        // auto-definition rules as getVidSts.
        VidMps vidMps = new VidMps();
        vidMps.setMediaId(currentVid);
        vidMps.setRegion(GlobalPlayerConfig.mMpsRegion);
        vidMps.setAccessKeyId(GlobalPlayerConfig.mMpsAccessKeyId);
        vidMps.setAccessKeySecret(GlobalPlayerConfig.mMpsAccessKeySecret);
        vidMps.setSecurityToken(GlobalPlayerConfig.mMpsSecurityToken);
        vidMps.setAuthInfo(GlobalPlayerConfig.mMpsAuthInfo);
        vidMps.setHlsUriToken(GlobalPlayerConfig.mMpsHlsUriToken);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidMps.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> definitionList = new ArrayList<>();
            definitionList.add(Definition.DEFINITION_AUTO);
            vidMps.setDefinition(definitionList);
        }
        return vidMps;
    }


    private void onNext() {
    }

    /**
     * At the end of playback: toast, close dialogs, show the replay control and select the first
     * segment; for tracked classes isFinish is set before a final status-0 record carries the end
     * position.
     */
    private void onCompletion() {
        Toast.makeText(this, com.dratatix.teachapp.R.string.toast_play_compleion, Toast.LENGTH_SHORT).show();
        hideAllDialog();
        if (videoView != null) {
            videoView.showReplay();
        }

        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelect(i == 0);
        }
        adapter.notifyDataSetChanged();
        if (classType == 0 || classType == 1) {
            isFinish = true;
            saveStudyLog(0);
        }
    }

    /**
     * Dismisses the danmaku, more-settings and cast dialogs if they are showing; the download
     * selector is not touched.
     */
    private void hideAllDialog() {
        if (danmakuShowMoreDialog != null && danmakuShowMoreDialog.isShowing()) {
            danmakuShowMoreDialog.dismiss();
        }
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        if (screenShowMoreDialog != null && screenShowMoreDialog.isShowing()) {
            screenShowMoreDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the first result is checked, so the request must ask for at least one permission or
        // grantResults[0] throws.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "No permission to access the sdcard", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Closes the track dialog and shows the failure code and message in a toast.
     */
    private void changeTrackFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo errorInfo) {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        Toast.makeText(this, getString(com.dratatix.teachapp.R.string.alivc_player_track_change_error, errorInfo.getCode(), errorInfo.getMsg()), Toast.LENGTH_SHORT).show();
    }

    /**
     * A null track returns before any dialog is closed; otherwise the toast reports bitrate for
     * video tracks, definition for VOD tracks and the description for all other types.
     */
    private void changeTrackSuccess(TrackInfo trackInfo) {
        if (trackInfo == null) {
            return;
        }
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        if (trackInfo.getType() == TrackInfo.Type.TYPE_VIDEO) {
            Toast.makeText(this, getString(com.dratatix.teachapp.R.string.alivc_player_track_bitrate_change_success, trackInfo.getVideoBitrate() + ""), Toast.LENGTH_SHORT).show();
        } else if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
            Toast.makeText(this, getString(com.dratatix.teachapp.R.string.alivc_player_track_definition_change_success, trackInfo.getVodDefinition()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(com.dratatix.teachapp.R.string.alivc_player_track_change_success, trackInfo.getDescription()), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Resumes both players only when background play is off or a result has just come back; it
     * also puts the play type saved by onStop back into the global config.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground || mIsFromDownloadActivity) {
            if (videoView != null) {
                videoView.setAutoPlay(true);
                videoView.onResume();
                videoHead.onResume();
            }
            GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;
        }
    }

    /**
     * Clears the returned-from-result flag and, with background play off, stops the main player
     * and keeps the global play type so onResume can restore it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mIsFromDownloadActivity = false;
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (videoView != null) {
                videoView.setAutoPlay(false);
                videoView.onStop();
            }
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        }
    }

    /**
     * Pauses both players on every pause whatever the background setting, and posts a status-1
     * progress record for tracked classes once tracking data exists.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.setAutoPlay(false);
            videoView.onStop();
            videoHead.onStop();
        }
        if (classType == 0 || classType == 1) {
            if (couTrackingBean != null) {
                saveStudyLog(1);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the portrait or landscape layout for the new configuration.
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * A phone whose screen has a cutout, where the fullscreen flags would put the player under it.
     */
    private boolean isStrangePhone() {
        WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 设置播放器显示模式，立即生效
     */
    private void updatePlayerViewMode() {
        // Portrait shows the header and sizes the player to 16:9 of the screen width, so 1080 px
        // wide gives 607 px high; landscape hides the header and fills the screen, setting the
        // fullscreen flags only on phones without a cutout.
        if (videoView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoView.setSystemUiVisibility(View.VISIBLE);
                //设置非全屏显示
                layoutHeader.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                params.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //设置全屏显示
                layoutHeader.setVisibility(View.GONE);
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    videoView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    //键盘事件拦截
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player view gets the key first; when it returns false this method returns false at
        // once and the superclass handling is skipped for that key.
        if (videoView != null) {
            if (!videoView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-applies the layout and system UI flags whenever window focus changes.
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * 隐藏屏幕投放的视图
     */
    private void screenCostingSingleTag() {
        // Closes the cast dialog when the player reports a single-tag cast event.
        if (screenShowMoreDialog != null && screenShowMoreDialog.isShowing()) {
            screenShowMoreDialog.dismiss();
        }

    }

    /**
     * 隐藏更多设置的Dialog
     *
     * @param orientationPortrait true为竖屏;false为全屏
     */
    private void hideShowMoreDialog(boolean orientationPortrait, AliyunScreenMode currentMode) {
        // Dismisses only when the new mode is Small, and records that mode in currentScreenMode.
        if (showMoreDialog != null) {
            if (currentMode == AliyunScreenMode.Small) {
                showMoreDialog.dismiss();
                this.currentScreenMode = currentMode;
            }
        }
    }

    /**
     * 隐藏弹幕的Dialog
     *
     * @param orientationPortrait true为竖屏;false为全屏
     */
    private void hideDanmakuSettingDialog(boolean orientationPortrait, AliyunScreenMode currentMode) {
        // Same rule as hideShowMoreDialog, applied to the danmaku settings dialog.
        if (danmakuShowMoreDialog != null) {
            if (currentMode == AliyunScreenMode.Small) {
                danmakuShowMoreDialog.dismiss();
                this.currentScreenMode = currentMode;
            }
        }
    }

    /**
     * 隐藏屏幕投放的Dialog
     *
     * @param orientationPortrait true为竖屏;false为全屏
     */
    private void hideScreenSostDialog(boolean orientationPortrait, AliyunScreenMode currentMode) {
        // Same rule as hideShowMoreDialog, applied to the cast dialog.
        if (screenShowMoreDialog != null) {
            if (currentMode == AliyunScreenMode.Small) {
                screenShowMoreDialog.dismiss();
                this.currentScreenMode = currentMode;
            }
        }
    }

    /**
     * 隐藏下载对话框
     *
     * @param orientationPortrait true为竖屏;false为全屏
     */
    private void hideDownloadDialog(boolean orientationPortrait, AliyunScreenMode currentMode) {
        // Unlike the other hide methods, this fires on any mode change by comparing with
        // currentScreenMode, which the others may reset to Small, so MyOrientationChangeListener
        // calls this one first.
        if (mAlivcListSelectorDialogFragment != null && currentScreenMode != currentMode) {
            mAlivcListSelectorDialogFragment.dismiss();
            currentScreenMode = currentMode;
        }
    }


    /**
     * 网络断开
     */
    private void onNetUnConnected() {
        // Records that the network is gone; onReNetConnected sets it back to Normal.
        currentError = ErrorInfo.UnConnectInternet;
    }

    /**
     * 网络重新连接
     */
    private void onReNetConnected(boolean isReconnect) {
        // Any reconnect, whatever isReconnect says, resets the error to Normal.
        currentError = ErrorInfo.Normal;
    }


    /**
     * 播放器发生错误的时候，触发
     *
     * @param errorInfo
     */
    private void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {

        // Marks credentials as expired when the player reports ERROR_SERVER_POP_UNKNOWN, comparing
        // by numeric value; onStsRetrySuccess clears the mark.
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            mIsTimeExpired = true;
        }
    }

    /**
     * 字幕
     */

    private void onSubtitleClick(List<TrackInfo> trackInfoList) {
        // Each track click method replaces showMoreDialog with a fresh dialog over the given list,
        // marks the player's current track of that type, and selects whatever track is picked;
        // changeTrackSuccess or changeTrackFail later closes it.
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView trackInfoView = new TrackInfoView(this);
        trackInfoView.setTrackInfoLists(trackInfoList);
        TrackInfo currentTrack = videoView.currentTrack(TrackInfo.Type.TYPE_SUBTITLE);
        trackInfoView.setCurrentTrackInfo(currentTrack);
        showMoreDialog.setContentView(trackInfoView);
        showMoreDialog.show();
        //字幕
        trackInfoView.setOnSubtitleChangedListener(new TrackInfoView.OnSubtitleChangedListener() {
            @Override
            public void onSubtitleChanged(TrackInfo track) {
                if (videoView != null) {
                    videoView.selectTrack(track);
                }
            }

            @Override
            public void onSubtitleCancel() {
                Toast.makeText(AliPlayActivity.this, com.dratatix.teachapp.R.string.alivc_player_cancel_subtitle, Toast.LENGTH_SHORT).show();
                if (videoView != null) {
                }
            }
        });
    }

    /**
     * 声音
     */
    private void onAudioClick(List<TrackInfo> trackInfoList) {
        // Same pattern as onSubtitleClick, for audio tracks.
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView trackInfoView = new TrackInfoView(this);
        trackInfoView.setTrackInfoLists(trackInfoList);
        TrackInfo currentTrack = videoView.currentTrack(TrackInfo.Type.TYPE_AUDIO);
        trackInfoView.setCurrentTrackInfo(currentTrack);
        showMoreDialog.setContentView(trackInfoView);
        showMoreDialog.show();
        trackInfoView.setOnAudioChangedListener(new TrackInfoView.OnAudioChangedListener() {
            @Override
            public void onAudioChanged(TrackInfo track) {
                if (videoView != null) {
                    videoView.selectTrack(track);
                }
            }
        });
    }

    /**
     * 码率
     */
    private void onBitrateClick(List<TrackInfo> trackInfoList) {
        // Same pattern as onSubtitleClick, for video bitrate tracks, with an extra automatic
        // choice.
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView trackInfoView = new TrackInfoView(this);
        trackInfoView.setTrackInfoLists(trackInfoList);
        TrackInfo currentTrack = videoView.currentTrack(TrackInfo.Type.TYPE_VIDEO);
        trackInfoView.setCurrentTrackInfo(currentTrack);
        showMoreDialog.setContentView(trackInfoView);
        showMoreDialog.show();
        trackInfoView.setOnBitrateChangedListener(new TrackInfoView.OnBitrateChangedListener() {
            @Override
            public void onBitrateChanged(TrackInfo track, int position) {
                if (videoView != null) {
                    // The automatic choice is recognised by the radio id passed as position and
                    // switches to adaptive bitrate instead of selecting a fixed track.
                    if (position == com.dratatix.teachapp.R.id.auto_bitrate) {
                        videoView.selectAutoBitrateTrack();
                        return;
                    }
                    videoView.selectTrack(track);
                }
            }
        });
    }

    /**
     * 清晰度
     */
    private void onDefinitionClick(List<TrackInfo> trackInfoList) {
        // Same pattern as onSubtitleClick, for VOD definition tracks.
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView trackInfoView = new TrackInfoView(this);
        trackInfoView.setTrackInfoLists(trackInfoList);
        TrackInfo currentTrack = videoView.currentTrack(TrackInfo.Type.TYPE_VOD);
        trackInfoView.setCurrentTrackInfo(currentTrack);
        showMoreDialog.setContentView(trackInfoView);
        showMoreDialog.show();
        trackInfoView.setOnDefinitionChangedListener(new TrackInfoView.OnDefinitionChangedListrener() {
            @Override
            public void onDefinitionChanged(TrackInfo track) {
                if (videoView != null) {
                    videoView.selectTrack(track);
                }
            }
        });
    }

    /**
     * 播放器信息回调
     */

    private void onInfo(InfoBean infoBean) {

        // Only cache success, cache error and the switch to software decoding produce a toast;
        // every other info code is ignored.
        if (infoBean.getCode() == InfoCode.CacheSuccess) {
            Toast.makeText(this, "Cache Success", Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.CacheError) {
            Toast.makeText(this, infoBean.getExtraMsg(), Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
            Toast.makeText(this, "Switch to SoftWareVideoDecoder", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSeiData(int type, byte[] data) {
        // The payload bytes are decoded with the platform default charset for the log.
        Log.e(TAG, "onSeiData: type = " + type + " data = " + new String(data));
    }

    /**
     * 鉴权过期的回调，重新获取sts
     */
    private void onTimExpiredError() {
        // Fetches fresh STS credentials for the global vid; RetryExpiredSts hands them to
        // onStsRetrySuccess, which plays again with a new VidSts.
        VidStsUtil.getVidSts(GlobalPlayerConfig.mVid, new RetryExpiredSts(this));
    }

    /**
     * 鉴权过期监听
     */
    public static class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        /**
         * Held weakly so a late player callback does not keep a destroyed activity; a cleared
         * reference drops the event.
         */
        WeakReference<AliPlayActivity> weakReference;

        public MyOnTimeExpiredErrorListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTimeExpiredError() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onTimExpiredError();
            }
        }
    }

    /**
     * 弹出更多设置的dialog
     */
    private void showMore(AliPlayActivity activity) {
        // Fills the settings view from the player's current speed, volume, scale mode and loop
        // flag, then wires each control straight to the player; from MyShowMoreClickLisener the
        // activity argument is this same object.
        showMoreDialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue value = new AliyunShowMoreValue();
        value.setSpeed(videoView.getCurrentSpeed());
        value.setVolume((int) videoView.getCurrentVolume());
        value.setScaleMode(videoView.getScaleMode());
        value.setLoop(videoView.isLoop());
        ShowMoreView showMoreView = new ShowMoreView(activity, value);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        //屏幕投放按钮监听
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
            }
        });

        //弹幕按钮监听
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                if (showMoreDialog != null && showMoreDialog.isShowing()) {
                    showMoreDialog.dismiss();
                }
                showDanmakuSettingView();
            }
        });


        // Maps each speed radio id to a SpeedValue; an id not listed leaves the speed unchanged.
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {

                if (checkedId == com.dratatix.teachapp.R.id.rb_speed_normal) {
                    videoView.changeSpeed(SpeedValue.One);
                } else if (checkedId == com.dratatix.teachapp.R.id.rb_speed_onequartern) {
                    videoView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == com.dratatix.teachapp.R.id.rb_speed_onehalf) {
                    videoView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == com.dratatix.teachapp.R.id.rb_speed_twice) {
                    videoView.changeSpeed(SpeedValue.Twice);
                }

            }
        });
        showMoreView.setOnScaleModeCheckedChangedListener(new ShowMoreView.OnScaleModeCheckedChangedListener() {
            @Override
            public void onScaleModeChanged(RadioGroup group, int checkedId) {
                // An id not listed falls back to aspect fit.
                IPlayer.ScaleMode scaleMode;
                if (checkedId == com.dratatix.teachapp.R.id.rb_scale_aspect_fit) {
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                } else if (checkedId == com.dratatix.teachapp.R.id.rb_scale_aspect_fill) {
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;
                } else if (checkedId == com.dratatix.teachapp.R.id.rb_scale_to_fill) {
                    scaleMode = IPlayer.ScaleMode.SCALE_TO_FILL;
                } else {
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                }
                videoView.setScaleMode(scaleMode);
            }
        });

        // 循环播放时监听事件
        showMoreView.setOnLoopCheckedChangedListener(new ShowMoreView.OnLoopCheckedChangedListener() {
            @Override
            public void onLoopChanged(RadioGroup group, int checkedId) {
                boolean isLoop = checkedId == com.dratatix.teachapp.R.id.rb_loop_open;
                videoView.setLoop(isLoop);
            }
        });

        // 亮度监听事件
        if (videoView != null) {
            showMoreView.setBrightness(videoView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // The 0-100 slider sets window brightness to progress / 100, so 60 gives 0.6, and
                // stores the same value on the player.
                setWindowBrightness(progress);
                if (videoView != null) {
                    videoView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

        if (videoView != null) {
            showMoreView.setVoiceVolume(videoView.getCurrentVolume());
        }
        // 音量监听事件
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Volume slider progress 0-100 maps to 0.0-1.0, so 75 gives 0.75.
                videoView.setCurrentVolume((float) progress / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Creates the cast dialog and view once and reuses them; choosing a device starts cast play on
     * the main player and closes the dialog.
     */
    private void showScreenCastView() {
        if (screenShowMoreDialog == null) {
            screenShowMoreDialog = new AlivcShowMoreDialog(this);
        }
        if (mScreenCostView == null) {
            mScreenCostView = new ScreenCostView(this);
        }
        screenShowMoreDialog.setContentView(mScreenCostView);
        screenShowMoreDialog.show();
        mScreenCostView.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (videoView != null) {
                    videoView.screenCostPlay();
                }
                if (screenShowMoreDialog != null) {
                    screenShowMoreDialog.dismiss();
                }
            }
        });
    }

    private void showDanmakuSettingView() {
        // Danmaku settings only show a not-available toast.
        Toast.makeText(mContext, "当前未开放弹幕功能", Toast.LENGTH_SHORT).show();
    }


    /**
     * 拖动完成事件
     */
    private void onSeekComplete() {
        // After a seek the first page highlights the segment for the new position in whole
        // seconds, and the speaker player is sent the same millisecond position under the shared
        // URL test.
        if (fragments.size() > 0) {
            fragments.get(0).setSelSegment((int) (videoView.getmCurrentPosition() / 1000));
        }

        if (videoHead != null && videoSrc.length() > 0 && !videoSrc.equals("null") && (videoSrc.contains("http") && !videoSrc.contains("vhall"))) {
            videoHead.seekTo((int) videoView.getmCurrentPosition());
        }
    }

    private String getUrlScheme(String url) {
        // Scheme part of the URL, such as https, or null when the string has none.
        return Uri.parse(url).getScheme();
    }

    /**
     * 拖动开始事件
     */
    private void onSeekStart(int position) {
    }

    /**
     * 显示软键盘
     */
    private void onSoftKeyShow() {
        // Shows the input dialog only if initSoftDialogFragment has created it.
        if (mSoftInputDialogFragment != null) {
            mSoftInputDialogFragment.show(getSupportFragmentManager(), "SoftInputDialogFragment");
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    private void hideSoftKeyBoard(Activity activity) {
        // Hides the keyboard from whichever view has focus; nothing happens when no view is
        // focused.
        View localView = activity.getCurrentFocus();
        if (localView != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * 播放按钮点击事件
     */
    private void onPlayStateSwitch(int playerState) {
    }

    /**
     * 停止的监听
     */
    private void onStopped() {


    }


    /**
     * 直播的sts校验
     */
    private IPlayer.StsStatus onVerifySts(StsInfo stsInfo) {
        // Live credentials count as valid until five minutes before expiry: with expiry at 10000
        // s, a time of 9700 s is valid and 9701 s starts a refresh. A refresh returns Pending at
        // once; success copies the new keys into the globals and stsInfo and calls updateStsInfo,
        // while failure stops playback and shows the error.
        Log.e(TAG, "onVerifySts: ");
        String expiration = GlobalPlayerConfig.mLiveExpiration;
        // Current time from DateUtil in milliseconds, divided down to seconds to compare with
        // expirationStamp.
        long timestamp = DateUtil.getFixedSkewedTimeMillis() / 1000;
        long expirationStamp = TimeFormater.getExpirationInGMTFormat(expiration);
        long diff = 5 * 60;
        // An empty expiration always takes the refresh branch, whatever the clock says.
        if (!TextUtils.isEmpty(expiration) && timestamp <= (expirationStamp - diff)) {
            Log.e(TAG, "IPlayer.StsStatus.Valid: ");
            return IPlayer.StsStatus.Valid;
        } else {
            new GetAuthInformation().getVideoPlayLiveStsInfo(new GetAuthInformation.OnGetStsInfoListener() {
                @Override
                public void onGetStsError(String error) {
                    if (videoView != null) {
                        videoView.onStop();
                    }
                    Toast.makeText(mContext, "Get Sts Info error : " + error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onGetStsSuccess(AliyunSts.StsBean info) {
                    if (info == null) {
                        return;
                    }
                    GlobalPlayerConfig.mLiveStsAccessKeyId = info.getAccessKeyId();
                    GlobalPlayerConfig.mLiveStsSecurityToken = info.getSecurityToken();
                    GlobalPlayerConfig.mLiveStsAccessKeySecret = info.getAccessKeySecret();
                    GlobalPlayerConfig.mLiveExpiration = info.getExpiration();
                    if (videoView != null) {
                        stsInfo.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
                        stsInfo.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
                        stsInfo.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
                        videoView.updateStsInfo(stsInfo);
                    }
                }
            });
            Log.e(TAG, "refreshSts: ");
            return IPlayer.StsStatus.Pending;
        }


    }

    /**
     * Stores the renewed vid and keys globally, clears the request and expiry flags, and plays the
     * vid again with a fresh VidSts built from those globals.
     */
    private void onStsRetrySuccess(String vid, String akid, String secKey, String token) {
        GlobalPlayerConfig.mVid = vid;
        GlobalPlayerConfig.mStsAccessKeyId = akid;
        GlobalPlayerConfig.mStsAccessKeySecret = secKey;
        GlobalPlayerConfig.mStsSecurityToken = token;
        inRequest = false;
        mIsTimeExpired = false;
        VidSts vidSts = getVidSts(vid);
        videoView.setVidSts(vidSts);
    }

    /**
     * 错误代理事件
     */
    private void onTipsViewClick() {
        // Back on an error tip closes the activity.
        finish();
    }

    /**
     * Renews credentials for the current global play type and plays mCurrentVideoId again with
     * them; STS, AUTH and MPS each fetch their own info, and any other type just retries. A null
     * info ends the callback without replaying, and errors only toast.
     */
    private void refresh(boolean isPopUnknown) {
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
            new GetAuthInformation().getVideoPlayStsInfo(new GetAuthInformation.OnGetStsInfoListener() {
                @Override
                public void onGetStsError(String error) {
                    ToastUtils.show(AliPlayActivity.this, error);

                }

                @Override
                public void onGetStsSuccess(AliyunSts.StsBean info) {
                    if (info == null) {
                        return;
                    }
                    GlobalPlayerConfig.mStsAccessKeyId = info.getAccessKeyId();
                    GlobalPlayerConfig.mStsSecurityToken = info.getSecurityToken();
                    GlobalPlayerConfig.mStsAccessKeySecret = info.getAccessKeySecret();
                    VidSts vidSts = getVidSts(mCurrentVideoId);

                    if (videoView != null) {
                        videoView.setVidSts(vidSts);
                    }

                }
            });
        } else if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
            new GetAuthInformation().getVideoPlayAuthInfo(new GetAuthInformation.OnGetPlayAuthInfoListener() {
                @Override
                public void onGetPlayAuthError(String error) {
                    ToastUtils.show(AliPlayActivity.this, error);

                }

                @Override
                public void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean info) {
                    if (info == null) {
                        return;
                    }

                    GlobalPlayerConfig.mPlayAuth = info.getPlayAuth();
                    VidAuth vidAuth = getVidAuth(mCurrentVideoId);
                    if (videoView != null) {
                        videoView.setAuthInfo(vidAuth);
                    }

                }
            });
        } else if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.MPS) {
            new GetAuthInformation().getVideoPlayMpsInfo(new GetAuthInformation.OnGetMpsInfoListener() {
                @Override
                public void onGetMpsSuccess(AliyunMps.MpsBean mpsInfo) {
                    if (mpsInfo == null) {
                        return;
                    }
                    GlobalPlayerConfig.mMpsRegion = mpsInfo.getRegionId();
                    GlobalPlayerConfig.mMpsAuthInfo = mpsInfo.getAuthInfo();
                    GlobalPlayerConfig.mMpsHlsUriToken = mpsInfo.getHlsUriToken();
                    GlobalPlayerConfig.mMpsAccessKeyId = mpsInfo.getAkInfo().getAccessKeyId();
                    GlobalPlayerConfig.mMpsSecurityToken = mpsInfo.getAkInfo().getSecurityToken();
                    GlobalPlayerConfig.mMpsAccessKeySecret = mpsInfo.getAkInfo().getAccessKeySecret();
                    VidMps vidMps = getVidMps(mCurrentVideoId);

                    if (videoView != null) {
                        videoView.setVidMps(vidMps);
                    }

                }

                @Override
                public void onGetMpsError(String msg) {
                    ToastUtils.show(AliPlayActivity.this, msg);
                }
            });
        } else {
            if (videoView != null) {
                videoView.reTry();
            }
        }
    }

    private void initListener() {
    }


    /**
     * Rebuilds a VidSts for the given vid with the requested quality and title; a null from
     * VidStsUtil is passed back as null.
     */
    private static class MyRefreshStsCallback implements RefreshStsCallback {
        @Override
        public VidSts refreshSts(String vid, String format, String region, String title, boolean encript) {
            VidSts vidSts = VidStsUtil.getVidSts(vid);
            if (vidSts == null) {
                return null;
            }

            vidSts.setVid(vid);
            vidSts.setQuality(format, true);
            vidSts.setTitle(title);
            return vidSts;
        }
    }

    /**
     * Forwards player info codes to onInfo while the activity still exists.
     */
    private static class MyOnInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnInfoListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onInfo(infoBean);
            }
        }
    }

    /**
     * Forwards SEI payloads to onSeiData for logging.
     */
    private static class MyOnSeiDataListener implements IPlayer.OnSeiDataListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnSeiDataListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeiData(int i, byte[] bytes) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeiData(i, bytes);
            }
        }
    }

    /**
     * Routes each of the four track buttons to its matching dialog method on the activity.
     */
    private static class MyOnTrackInfoClickListener implements ControlView.OnTrackInfoClickListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnTrackInfoClickListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSubtitleClick(List<TrackInfo> trackInfoList) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSubtitleClick(trackInfoList);
            }
        }

        @Override
        public void onAudioClick(List<TrackInfo> trackInfoList) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onAudioClick(trackInfoList);
            }
        }

        @Override
        public void onBitrateClick(List<TrackInfo> trackInfoList) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onBitrateClick(trackInfoList);
            }
        }

        @Override
        public void onDefinitionClick(List<TrackInfo> trackInfoList) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onDefinitionClick(trackInfoList);
            }
        }
    }

    /**
     * Forwards player errors to onError, which only watches for the expired-credentials code.
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnErrorListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    /**
     * Routes keyboard hide requests to hideSoftKeyBoard and paint clicks to onSoftKeyShow.
     */
    private static class MyOnSoftKeyHideListener implements AliyunVodPlayerView.OnSoftKeyHideListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnSoftKeyHideListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }


        @Override
        public void softKeyHide() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.hideSoftKeyBoard(activity);
            }

        }

        @Override
        public void onClickPaint() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSoftKeyShow();
            }
        }
    }

    /**
     * Applies gesture brightness to both the window and the player, so the settings view later
     * shows the same value.
     */
    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnScreenBrightnessListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int i) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.setWindowBrightness(i);
                if (activity.videoView != null) {
                    activity.videoView.setScreenBrightness(i);
                }
            }

        }
    }

    /**
     * Forwards the single-tag cast event so the cast dialog is closed.
     */
    private static class MyOnScreenCostingSingleTagListener implements OnScreenCostingSingleTagListener {
        private WeakReference<AliPlayActivity> weakReference;

        private MyOnScreenCostingSingleTagListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenCostingSingleTag() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.screenCostingSingleTag();
            }
        }
    }

    /**
     * Closes the activity when the player's finish control is pressed.
     */
    private static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {
        WeakReference<AliPlayActivity> weakReference;

        public MyOnFinishListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinishClick() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Forwards seek starts to onSeekStart, which does nothing.
     */
    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<AliPlayActivity> weakReference;

        MySeekStartListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekStart(position);
            }
        }
    }

    /**
     * Seek completion drives the segment highlight and the speaker resync in onSeekComplete.
     */
    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        WeakReference<AliPlayActivity> weakReference;

        MySeekCompleteListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }


    /**
     * Forwards play button clicks to onPlayStateSwitch, which does nothing.
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<AliPlayActivity> weakReference;

        MyPlayStateBtnClickListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }


    /**
     * 首帧渲染的监听
     */
    private void onFirstFrameStart() {

    }

    /**
     * Forwards player stops to onStopped, which does nothing.
     */
    private static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<AliPlayActivity> activityWeakReference;

        public MyStoppedListener(AliPlayActivity activity) {
            activityWeakReference = new WeakReference<AliPlayActivity>(activity);
        }

        @Override
        public void onStop() {
            AliPlayActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    /**
     * FastClickUtil drops clicks that come too quickly, so one burst of taps opens only one
     * settings dialog.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<AliPlayActivity> weakReference;

        MyShowMoreClickLisener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                //防止快速重复点击
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                activity.showMore(activity);
            }
        }
    }

    /**
     * Retry after a loading timeout re-tries the main player and, under the shared URL test, the
     * speaker; any other error code renews credentials through refresh. Exit closes the activity,
     * and the remaining buttons do nothing.
     */
    private static class MyOnTipClickListener implements TipsView.OnTipClickListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnTipClickListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onContinuePlay() {

        }

        @Override
        public void onExit() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onRetryPlay(int errorCode) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    activity.videoView.reTry();
                    if (activity.videoSrc.length() > 0 && !activity.videoSrc.equals("null") && (activity.videoSrc.contains("http") && !activity.videoSrc.contains("vhall"))) {
                        activity.videoHead.reTry();
                    }
                } else {
                    activity.refresh(false);
                }
            }
        }

        @Override
        public void onRefreshSts() {

        }

        @Override
        public void onReplay() {

        }

        @Override
        public void onStopPlay() {

        }

        @Override
        public void onWait() {

        }
    }

    /**
     * Leaving fullscreen while the global type is URL and a local path was given closes the
     * activity; otherwise the four dialogs are dismissed, download first so its comparison sees
     * the mode before the others reset it.
     */
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<AliPlayActivity> weakReference;

        public MyOrientationChangeListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                //强制设置只能本地播放资源时，退出全屏则finish这个activity
                if (currentMode == AliyunScreenMode.Small && GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL && !TextUtils.isEmpty(activity.mLocalVideoPath)) {
                    activity.finish();
                } else {
                    activity.hideDownloadDialog(from, currentMode);
                    activity.hideShowMoreDialog(from, currentMode);
                    activity.hideDanmakuSettingDialog(from, currentMode);
                    activity.hideScreenSostDialog(from, currentMode);
                }
            }
        }
    }

    /**
     * Reports network loss and return to the activity, which only updates currentError.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<AliPlayActivity> weakReference;

        public MyNetConnectedListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }


    /**
     * Reports Valid when the activity is gone, so the player is not left waiting on a refresh that
     * no handler will perform.
     */
    private static class MyOnVerifyStsCallback implements IPlayer.OnVerifyStsCallback {

        private WeakReference<AliPlayActivity> weakReference;

        public MyOnVerifyStsCallback(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public IPlayer.StsStatus onVerifySts(StsInfo stsInfo) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                return activity.onVerifySts(stsInfo);
            }
            return IPlayer.StsStatus.Valid;
        }
    }

    /**
     * Back on the tips view closes the activity through onTipsViewClick.
     */
    private static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {

        private WeakReference<AliPlayActivity> weakReference;

        public MyOnTipsViewBackClickListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onBackClick() {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onTipsViewClick();
            }
        }
    }


    /**
     * Carries renewed STS values to onStsRetrySuccess; onFail does nothing.
     */
    private static class RetryExpiredSts implements VidStsUtil.OnStsResultListener {


        private WeakReference<AliPlayActivity> weakReference;

        public RetryExpiredSts(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(String vid, String akid, String key, String token) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.onStsRetrySuccess(vid, akid, key, token);
            }
        }

        @Override
        public void onFail() {

        }
    }

    /**
     * Forwards the end of playback to onCompletion.
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AliPlayActivity> activityWeakReference;

        public MyCompletionListener(AliPlayActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            AliPlayActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Forwards track switch results to the success and failure toast handlers.
     */
    private static class MyOnTrackChangedListener implements IPlayer.OnTrackChangedListener {
        private WeakReference<AliPlayActivity> weakReference;

        public MyOnTrackChangedListener(AliPlayActivity activity) {
            weakReference = new WeakReference<>(activity);

        }

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.changeTrackSuccess(trackInfo);
            }
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo errorInfo) {
            AliPlayActivity activity = weakReference.get();
            if (activity != null) {
                activity.changeTrackFail(trackInfo, errorInfo);
            }
        }
    }

    /**
     * Forwards first-frame rendering to onFirstFrameStart, which does nothing.
     */
    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<AliPlayActivity> activityWeakReference;

        public MyFrameInfoListener(AliPlayActivity activity) {
            activityWeakReference = new WeakReference<AliPlayActivity>(activity);
        }

        @Override
        public void onRenderingStart() {
            AliPlayActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    /**
     * 保存播放器配置参数
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the play type as its enum ordinal plus only the credential fields that type uses,
        // then the buffer and cache settings; keys must match restoreSaveInstance, and reordering
        // PLAYTYPE would change what a saved ordinal means.
        super.onSaveInstanceState(outState);
        outState.putInt("mCurrentPlayType", mCurrentPlayType.ordinal());
        if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mPlayAuth", GlobalPlayerConfig.mPlayAuth);
            outState.putInt("mPreviewTime", GlobalPlayerConfig.mPreviewTime);
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mStsAccessKeyId", GlobalPlayerConfig.mStsAccessKeyId);
            outState.putString("mStsAccessKeySecret", GlobalPlayerConfig.mStsAccessKeySecret);
            outState.putString("mStsSecurityToken", GlobalPlayerConfig.mStsSecurityToken);
            outState.putInt("mPreviewTime", GlobalPlayerConfig.mPreviewTime);
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.MPS) {
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mMpsAccessKeyId", GlobalPlayerConfig.mMpsAccessKeyId);
            outState.putString("mMpsAccessKeySecret", GlobalPlayerConfig.mMpsAccessKeySecret);
            outState.putString("mMpsSecurityToken", GlobalPlayerConfig.mMpsSecurityToken);
            outState.putString("mMpsHlsUriToken", GlobalPlayerConfig.mMpsHlsUriToken);
            outState.putString("mMpsAuthInfo", GlobalPlayerConfig.mMpsAuthInfo);
            outState.putInt("mPreviewTime", GlobalPlayerConfig.mPreviewTime);

        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL) {
            outState.putString("mUrlPath", GlobalPlayerConfig.mUrlPath);
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
            outState.putString("mLiveStsUrl", GlobalPlayerConfig.mLiveStsUrl);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mLiveStsAccessKeyId", GlobalPlayerConfig.mLiveStsAccessKeyId);
            outState.putString("mLiveStsAccessKeySecret", GlobalPlayerConfig.mLiveStsAccessKeySecret);
            outState.putString("mLiveStsSecurityToken", GlobalPlayerConfig.mLiveStsSecurityToken);
            outState.putString("mLiveStsDomain", GlobalPlayerConfig.mLiveStsDomain);
            outState.putString("mLiveStsApp", GlobalPlayerConfig.mLiveStsApp);
            outState.putString("mLiveStsStream", GlobalPlayerConfig.mLiveStsStream);
        } else {
            // Other types, DEFAULT included, save the vid, region and STS keys, without a preview
            // time.
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mStsAccessKeyId", GlobalPlayerConfig.mStsAccessKeyId);
            outState.putString("mStsAccessKeySecret", GlobalPlayerConfig.mStsAccessKeySecret);
            outState.putString("mStsSecurityToken", GlobalPlayerConfig.mStsSecurityToken);
        }

        // Buffer and cache settings are saved for every play type.
        outState.putInt("mStartBufferDuration", GlobalPlayerConfig.PlayConfig.mStartBufferDuration);
        outState.putInt("mHighBufferDuration", GlobalPlayerConfig.PlayConfig.mHighBufferDuration);
        outState.putInt("mMaxBufferDuration", GlobalPlayerConfig.PlayConfig.mMaxBufferDuration);
        outState.putInt("mMaxDelayTime", GlobalPlayerConfig.PlayConfig.mMaxDelayTime);
        outState.putInt("mMaxProbeSize", GlobalPlayerConfig.PlayConfig.mMaxProbeSize);
        outState.putString("mReferrer", GlobalPlayerConfig.PlayConfig.mReferrer);
        outState.putString("mHttpProxy", GlobalPlayerConfig.PlayConfig.mHttpProxy);
        outState.putInt("mNetworkTimeout", GlobalPlayerConfig.PlayConfig.mNetworkTimeout);
        outState.putInt("mNetworkRetryCount", GlobalPlayerConfig.PlayConfig.mNetworkRetryCount);
        outState.putBoolean("mEnableSei", GlobalPlayerConfig.PlayConfig.mEnableSei);
        outState.putBoolean("mEnableClearWhenStop", GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop);
        outState.putBoolean("mAutoSwitchOpen", GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen);
        outState.putBoolean("mEnableAccurateSeekModule", GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule);
        outState.putBoolean("mEnablePlayBackground", GlobalPlayerConfig.PlayConfig.mEnablePlayBackground);
        outState.putBoolean("mEnableHardDecodeType", GlobalPlayerConfig.mEnableHardDecodeType);

        outState.putBoolean("mEnableCache", GlobalPlayerConfig.PlayCacheConfig.mEnableCache);
        outState.putString("mDir", GlobalPlayerConfig.PlayCacheConfig.mDir);
        outState.putInt("mMaxDurationS", GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS);
        outState.putInt("mMaxSizeMB", GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);
    }

    private void restoreSaveInstance(Bundle savedInstanceState) {
        // Reverses onSaveInstanceState: the ordinal picks which credential keys to read into
        // GlobalPlayerConfig, then the play type and all buffer and cache settings are written
        // back. A missing key reads as 0, false or null.
        if (savedInstanceState != null) {
            int currentPlayType = savedInstanceState.getInt("mCurrentPlayType");
            if (currentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mPlayAuth = savedInstanceState.getString("mPlayAuth");
                GlobalPlayerConfig.mPreviewTime = savedInstanceState.getInt("mPreviewTime");
            } else if (currentPlayType == GlobalPlayerConfig.PLAYTYPE.STS.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mStsAccessKeyId = savedInstanceState.getString("mStsAccessKeyId");
                GlobalPlayerConfig.mStsAccessKeySecret = savedInstanceState.getString("mStsAccessKeySecret");
                GlobalPlayerConfig.mStsSecurityToken = savedInstanceState.getString("mStsSecurityToken");
                GlobalPlayerConfig.mPreviewTime = savedInstanceState.getInt("mPreviewTime");
            } else if (currentPlayType == GlobalPlayerConfig.PLAYTYPE.MPS.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.MPS;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mMpsAccessKeyId = savedInstanceState.getString("mMpsAccessKeyId");
                GlobalPlayerConfig.mMpsAccessKeySecret = savedInstanceState.getString("mMpsAccessKeySecret");
                GlobalPlayerConfig.mMpsSecurityToken = savedInstanceState.getString("mMpsSecurityToken");
                GlobalPlayerConfig.mMpsHlsUriToken = savedInstanceState.getString("mMpsHlsUriToken");
                GlobalPlayerConfig.mMpsAuthInfo = savedInstanceState.getString("mMpsAuthInfo");
                GlobalPlayerConfig.mPreviewTime = savedInstanceState.getInt("mPreviewTime");

            } else if (currentPlayType == GlobalPlayerConfig.PLAYTYPE.URL.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                GlobalPlayerConfig.mUrlPath = savedInstanceState.getString("mUrlPath");

            } else if (currentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                GlobalPlayerConfig.mLiveStsUrl = savedInstanceState.getString("mLiveStsUrl");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mLiveStsAccessKeyId = savedInstanceState.getString("mLiveStsAccessKeyId");
                GlobalPlayerConfig.mLiveStsAccessKeySecret = savedInstanceState.getString("mLiveStsAccessKeySecret");
                GlobalPlayerConfig.mLiveStsSecurityToken = savedInstanceState.getString("mLiveStsSecurityToken");
                GlobalPlayerConfig.mLiveStsDomain = savedInstanceState.getString("mLiveStsDomain");
                GlobalPlayerConfig.mLiveStsApp = savedInstanceState.getString("mLiveStsApp");
                GlobalPlayerConfig.mLiveStsStream = savedInstanceState.getString("mLiveStsStream");

            } else {
                // An ordinal matching none of the branches falls back to DEFAULT with the STS
                // fields.
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.DEFAULT;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mStsAccessKeyId = savedInstanceState.getString("mStsAccessKeyId");
                GlobalPlayerConfig.mStsAccessKeySecret = savedInstanceState.getString("mStsAccessKeySecret");
                GlobalPlayerConfig.mStsSecurityToken = savedInstanceState.getString("mStsSecurityToken");
            }
            // The restored type also becomes the global one, so later onResume and refresh calls
            // see it.
            GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;

            GlobalPlayerConfig.PlayConfig.mStartBufferDuration = savedInstanceState.getInt("mStartBufferDuration");
            GlobalPlayerConfig.PlayConfig.mHighBufferDuration = savedInstanceState.getInt("mHighBufferDuration");
            GlobalPlayerConfig.PlayConfig.mMaxBufferDuration = savedInstanceState.getInt("mMaxBufferDuration");
            GlobalPlayerConfig.PlayConfig.mMaxDelayTime = savedInstanceState.getInt("mMaxDelayTime");
            GlobalPlayerConfig.PlayConfig.mMaxProbeSize = savedInstanceState.getInt("mMaxProbeSize");
            GlobalPlayerConfig.PlayConfig.mReferrer = savedInstanceState.getString("mReferrer");
            GlobalPlayerConfig.PlayConfig.mHttpProxy = savedInstanceState.getString("mHttpProxy");
            GlobalPlayerConfig.PlayConfig.mNetworkTimeout = savedInstanceState.getInt("mNetworkTimeout");
            GlobalPlayerConfig.PlayConfig.mNetworkRetryCount = savedInstanceState.getInt("mNetworkRetryCount");
            GlobalPlayerConfig.PlayConfig.mEnableSei = savedInstanceState.getBoolean("mEnableSei");
            GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop = savedInstanceState.getBoolean("mEnableClearWhenStop");
            GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen = savedInstanceState.getBoolean("mAutoSwitchOpen");
            GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = savedInstanceState.getBoolean("mEnableAccurateSeekModule");
            GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = savedInstanceState.getBoolean("mEnablePlayBackground");

            GlobalPlayerConfig.PlayCacheConfig.mEnableCache = savedInstanceState.getBoolean("mEnableCache");
            GlobalPlayerConfig.PlayCacheConfig.mDir = savedInstanceState.getString("mDir");
            GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS = savedInstanceState.getInt("mMaxDurationS");
            GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB = savedInstanceState.getInt("mMaxSizeMB");
            GlobalPlayerConfig.mEnableHardDecodeType = savedInstanceState.getBoolean("mEnableHardDecodeType");


        }

    }

    /**
     * 通过设置的亮度值来修改activity的亮度值
     *
     * @param brightnessValue
     */
    private void setWindowBrightness(int brightnessValue) {
        // Converts a 0-100 value to the window's 0.0-1.0 brightness, so 40 gives 0.4; only this
        // window changes, not the system setting.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = brightnessValue / 100.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result counts as coming back from the download page, which makes the next
        // onResume restart the players even with background play on.
        mIsFromDownloadActivity = true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent != null) {
            int keyCode = keyEvent.getKeyCode();
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * 获取当前亮度值
     *
     * @return
     */
    private int getCurrentBrightValue() {
        // Reads the system brightness in the 0-255 range, defaulting to 255 when the setting is
        // absent; an exception leaves 0.
        int systemBrightness = 0;
        ContentResolver contentResolver = getContentResolver();
        try {
            systemBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    /**
     * 设置当前亮度为手动调整
     */
    public void setManualBright() {
        // Switches the system brightness mode to manual; writing system settings needs the
        // write-settings permission, and any exception is printed and ignored.
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getStudyLog() {
        // Fetches nothing: for class types 0 and 1 it posts a status-0 record with the current
        // position.
        if (classType == 0 || classType == 1) {
            saveStudyLog(0);
        }
    }

    private void getCourseUserId() {
        // Asks the study model for the user's last tracked position; classId -2 is sent as -1 and
        // sSemester must parse as an integer. On code 0 the main source is set, couTrackingBean is
        // stored and the player seeks; a failed call only sets the source. initTimer runs after
        // any response, including a non-zero code.
        ModelFactory.getStudyModel().getTracking(UserInfoUtil.getUserid() + "", id, courseId, classType, Integer.parseInt(classId == -2 ? "-1" : Integer.toString(classId)), Integer.parseInt(sSemester), new Callback<CouTrackingBean>() {
            @Override
            public void onResponse(Call<CouTrackingBean> call, Response<CouTrackingBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    videoView.setLocalSource(urlSource);
                    Log.e("獲取最後學習記錄", response.toString());
                    couTrackingBean = response.body().getData();
                    // This local timePoint hides the field, which is therefore reached as
                    // AliPlayActivity.this.timePoint.
                    float timePoint = response.body().getData().getTimePoint();
                    videoView.seekTo((int) (timePoint / 60));
                    // A non-zero launch position wins over the tracked one; both are seconds
                    // turned into milliseconds.
                    if (AliPlayActivity.this.timePoint != 0) {
                        videoView.seekTo((int) (AliPlayActivity.this.timePoint * 1000));
                        Log.e("观看了多久=====", AliPlayActivity.this.timePoint + "");
                    } else {
                        videoView.seekTo((int) (timePoint * 1000));
                        Log.e("观看了多久------", couTrackingBean.getTimePoint() + "");
                    }
                }
                initTimer();
            }

            @Override
            public void onFailure(Call<CouTrackingBean> call, Throwable t) {
                videoView.setLocalSource(urlSource);
            }
        });
    }

    /**
     * Builds a comma-joined record of user, class, course, lesson, type, duration in seconds,
     * current position in seconds, fixed flags, platform, start time, semester and jiangId, then
     * posts it on a new thread.
     */
    private void saveStudyLog(int studyStatus) {
        Log.e("111111", "123132");
        time = System.currentTimeMillis();
        AliyunVodPlayerView view = videoView;
        // The position comes from the main player in milliseconds and is cut to whole seconds, so
        // 95432 becomes 95; once the player is gone it is 0.
        int secondTime = view != null ? (int) (view.getmCurrentPosition() / 1000) : 0;
        float durationSeconds = 0;
        if (duration != null) {
            durationSeconds = Float.parseFloat(duration) * 60;
        }

        // classId -2 is written as -1, matching getCourseUserId; null strings become the text null
        // through concatenation.
        String[] fields = {"data=", UserInfoUtil.getUserid() + "", classId == -2 ? "-1" : Integer.toString(classId) + "", courseId + "", id + "", classType + "", durationSeconds + "", secondTime + "", "1", "Android", startTime + "", sSemester + "", "0", jiangId + ""};
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            String val = fields[i];
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(val);
        }
        // The first field, "data=", is five characters long, so index 5 is the comma after it;
        // removing it yields "data=12,..." for user id 12.
        buffer.deleteCharAt(5);
        Log.e("aliplayActivity", "转换成json字符串: " + buffer.toString());
        // The network call runs off the main thread, since Android does not allow network I/O
        // there; the reply is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PrintWriter out = null;
                BufferedReader in = null;
                String result = "";
                try {
                    URL realUrl = new URL(ApiStore.url("https://www.tracking.example/gw/tracking/track/kafkaSend?"));
                    // 打开和URL之间的连接
                    URLConnection conn = realUrl.openConnection();
                    // 设置通用的请求属性
                    conn.setRequestProperty("accept", "*/*");
                    conn.setRequestProperty("connection", "Keep-Alive");
                    conn.setRequestProperty("user-agent",
                            "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
                    // 开启输出 输入
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    // Opening the output stream with doOutput set makes this a POST whose body is
                    // the record.
                    out = new PrintWriter(conn.getOutputStream());
                    // 发送请求参数
                    out.print(buffer);
                    // flush输出流的缓冲
                    out.flush();
                    // 定义BufferedReader输入流来读取URL的响应
                    in = new BufferedReader(
                            new InputStreamReader(conn.getInputStream()));
                    String line;
                    // Collects the whole reply, line by line, into result for the log.
                    while ((line = in.readLine()) != null) {
                        result += line;
                    }
                    Log.e("aliplayActivity", result);
                } catch (Exception e) {
                    System.out.println("发送 POST 请求出现异常！" + e);
                    Log.e("================", e.toString());
                    e.printStackTrace();
                } finally {
                    // Streams are closed even after a failure; an error while closing is only
                    // printed.
                    try {
                        if (out != null) {
                            out.close();
                        }
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Releases both players and nulls them so late callbacks' null checks skip them, then
        // cancels the task and the timer so no new record is scheduled after the activity is gone.
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        if (videoHead != null) {
            videoHead.onDestroy();
            videoHead = null;
        }

        if (mScreenCostView != null) {
            mScreenCostView.destroy();
        }
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDestroy();
    }

}
