/*
 * Shows the lessons of one course for a class, either as a list of scheduled live sessions or as
 * recorded chapters grouped by lecture, and starts playback, material downloads and homework from
 * each row. initView reads the launch extras set by start and builds both adapters. getData runs
 * on every onResume, fetches the course, and fills whichever list isLive selects while hiding the
 * other. Row clicks first log study progress through the study model, then open the CC live login,
 * CC replay, AliPlayActivity or ZuoyeActivity. The fetched dataBean is shared by both adapters and
 * by the nested DianboAdapter, which index into it by position; their lists stay empty until
 * getData has set it.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.engine.bean.study.LiveClassBean;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.engine.bean.study.TeacherInfoBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.dialog.ProgressDialog;
import com.dratatix.teachapp.ui.view.dialog.HomeworkDialog;
import com.dratatix.teachapp.ui.view.popupwindow.DownLoadWindow;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.ExpandableItemAdapter;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.Item;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.ItemVH;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.ccvideo.CCLoginUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both lists use XRecyclerView, and the code reads rows as one position ahead of list indices
 * (note the -1 and -2 offsets). Code that maps a position back to data must keep that offset.
 */
public class VideoListActivity extends AppCompatActivity {

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rv_class_dianbo)
    XRecyclerView rvDianbo;
    /**
     * Live-session adapter, bound to mList. It is shown only when isLive is true.
     */
    RcQuickAdapter<LiveClassBean.ZhiboBean> adapter;
    /**
     * Recorded-lecture adapter. Each row holds its own DianboAdapter that expands to show the
     * lecture's chapters.
     */
    RcQuickAdapter<LiveClassBean.DianboBean> dianboAdapter;
    HomeworkDialog homeworkDialog;
    private Context mContext = this;
    /**
     * Course payload from the last successful getData. The adapters and DianboAdapter read
     * teacher, liveshow, zhibo and dianbo data from it when rows are bound or clicked.
     */
    private LiveClassBean dataBean;
    /**
     * Kept as the same list instance and refilled in place by getData, because the dianbo
     * adapter's convert looks up the previous row's entry here to decide whether to show a section
     * heading.
     */
    List<LiveClassBean.DianboBean> dianboList = new ArrayList<>();
    /**
     * getData replaces this reference with the server's zhibo list, so it holds the last fetched
     * sessions rather than a fixed list.
     */
    List<LiveClassBean.ZhiboBean> mList = new ArrayList<>();
    private int courseId;
    private int banxingID;
    private String className;
    private String xueqi;
    private String duration;
    boolean isLive = false;
    /**
     * Live room configuration string from liveshow. When it is empty, clicking a running live
     * session only shows a toast instead of logging in.
     */
    private String ccLiveUrl = "";
    SharedPreferences preferences;
    LoginPopupWindow loginPopupWindow;
    View mRoot;
    private int kindID = 0;
    /**
     * Download history loaded in initView. The materials lookups read it to flag files already
     * downloaded, and the download popup appends new entries to it and saves it.
     */
    private List<DataListBean.DataBean> downHistory = new ArrayList<>();
    DownLoadWindow downLoadWindow;
    /**
     * Base folder for material downloads. refresh places files under its dratatix subfolder.
     */
    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    private String sSemester = "";
    private RcQuickAdapter<TeacherInfoBean.DataBean.KeListBean> keAdapter;

    /**
     * Launches this screen. The extra keys written here must match the ones initView reads, and
     * any extra that is missing falls back to 0, false or null there.
     */
    public static void start(Context context, int courseId, int banxingID, String xueqi, boolean isLive,
            String className, int kindID, String sSemester) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("banxingID", banxingID);
        intent.putExtra("xueqi", xueqi);
        intent.putExtra("isLive", isLive);
        intent.putExtra("className", className);
        intent.putExtra("kindID", kindID);
        intent.putExtra("sSemester", sSemester);
        context.startActivity(intent);
    }

    /**
     * Light status-bar mode is applied before super.onCreate. The layout is inflated and then
     * bound, and only after that can initView use the bound views.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Private preference file where a successful live login stores the room, user and viewer
        // name (see writeSharePreference).
        preferences = getSharedPreferences("live_login_info", MODE_PRIVATE);
        initView();
    }

    /**
     * One-time setup: it reads extras and configures the header and adapters. No data is loaded
     * here; onResume calls getData afterwards.
     */
    public void initView() {
        // Snapshot of the persisted history. Later downloads in this screen add to this same list
        // before saving it back.
        downHistory = ModelFactory.getMineModel().getDownHistory();
        // Missing numeric extras become 0 and isLive becomes false, so a launch without extras
        // shows the recorded-lecture list.
        banxingID = getIntent().getIntExtra("banxingID", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        xueqi = getIntent().getStringExtra("xueqi");
        isLive = getIntent().getBooleanExtra("isLive", false);
        className = getIntent().getStringExtra("className");
        sSemester = getIntent().getStringExtra("sSemester");
        kindID = getIntent().getIntExtra("kindID", 0);
        loginPopupWindow = new LoginPopupWindow(mContext);
        // The content root is kept as the anchor for the login popup shown by doLiveLogin.
        mRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        headerview.setTitle(className);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override public void leftClick(View view) {
                finish();
            }

            @Override public void rightClick(View view) {

            }
        });

        // Course-name chip adapter for the teacher dialog built in show. Each call there appends
        // the returned course list to it.
        keAdapter = new RcQuickAdapter<TeacherInfoBean.DataBean.KeListBean>(mContext, R.layout.item_ke_list) {
            @Override protected void convert(BaseRcAdapterHelper helper, TeacherInfoBean.DataBean.KeListBean item) {
                helper.getTextView(R.id.tv_name).setText(item.getKcName());
            }
        };

        // Binds one live session row. It sets the materials and homework visibility, the teacher
        // and study-status labels, and a study button whose text and click action depend on where
        // the current time falls against the session's start and end.
        adapter = new RcQuickAdapter<LiveClassBean.ZhiboBean>(mContext, R.layout.item_class) {
            @Override protected void convert(BaseRcAdapterHelper helper, LiveClassBean.ZhiboBean item) {

                // Comparing to the literal "has" shows the materials link. Any other value hides
                // it, so a recycled row does not keep a stale link.
                if (item.getIsHasDoc().equals("has")) {
                    helper.getTextView(R.id.tv_item_ziliao).setVisibility(View.VISIBLE);
                } else {
                    helper.getTextView(R.id.tv_item_ziliao).setVisibility(View.GONE);
                }
                helper.getTextView(R.id.tv_item_classname).setText(item.getTitle());
                // The normal button background is restored first because rows are recycled and the
                // not-started branch below swaps in a different drawable.
                helper.getView(R.id.layout_item_xuexi).setBackground(getResources().getDrawable(R.drawable.bt_baokao));
                // The teacher name comes from the course, not the session. A null, the text "null"
                // or an empty string all fall back to a fixed default name.
                if (dataBean.getTeacher() != null && !(dataBean.getTeacher() + "").equals("null") && dataBean
                        .getTeacher().length() > 0) {
                    helper.getTextView(R.id.tv_item_teachername).setText(dataBean.getTeacher());
                } else {
                    helper.getTextView(R.id.tv_item_teachername).setText("高老师");
                }

                // liveType "1" selects one background; every other value, including null (which
                // becomes "null"), selects the other.
                helper.getView(R.id.layout_zhibo).setBackground(mContext.getResources()
                        .getDrawable((item.getLiveType() + "").equals("1") ? R.drawable.bcg_chuanjiang : R.drawable.bcg_chongci));
                // terStatus "1" marks the session as studied with a grey label. Any other value
                // shows it as not studied in red.
                helper.getTextView(R.id.tv_item_state).setText(item.getTerStatus().equals("1") ? "已学习" : "未学习");
                helper.getTextView(R.id.tv_item_state)
                        .setTextColor(Color.parseColor(item.getTerStatus().equals("1") ? "#FFA8ABBE" : "#FFFF4040"));

                // The current time is compared with the session window. For example, at 10:00 with
                // a start of 09:00 and an end of 11:00 on the same day, the live branch is chosen;
                // at 12:00 the replay branch is chosen.
                long time = System.currentTimeMillis();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date startDate = sdf.parse(item.getStartTime());
                    Date endDate = sdf.parse(item.getEndTime());
                    final long start = startDate.getTime();
                    final long end = endDate.getTime();

                    // Before the start only the label and a muted background change, and the click
                    // listener just logs the times.
                    if (time < start) {
                        helper.getTextView(R.id.tv_item_xuexi).setText("直播尚未开始");
                        helper.getView(R.id.layout_item_xuexi)
                                .setBackground(getResources().getDrawable(R.drawable.bt_baokao_normal));
                        helper.getView(R.id.layout_item_xuexi).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                Log.e(TAG, "this time: " + time + "--- start time: " + start + "--- end time: " + end);
                                Log.e(TAG,
                                        "(item.getTrialVideoConfig()).length():" + item.getTrialVideo());
                            }
                        });
                    } else if (time > start && time < end) {
                        // Inside the window the button joins the live room, but only when
                        // ccLiveUrl has been configured.
                        helper.getTextView(R.id.tv_item_xuexi).setText("观看直播");
                        Log.e(TAG, "item.getLiveId():" + item.getLiveId());
                        helper.getView(R.id.layout_item_xuexi).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                Log.e(TAG, "this time: " + time + "--- start time: " + start + "--- end time: " + end);
                                Log.e(TAG,
                                        "(item.getTrialVideoConfig()).length():" + item.getTrialVideo());
                                if (ccLiveUrl.length() > 0) {
                                    // The study log is sent with type 10 and mode "1" for live or
                                    // "2" otherwise. It runs alongside the login and does not wait
                                    // for it.
                                    ModelFactory.getStudyModel()
                                            .addStudyLog(banxingID + "", UserInfoUtil.getUserid() + "", xueqi,
                                                    courseId + "", item.getId() + "", 10, isLive ? "1" : "2",
                                                    item.getLiveId() + "", new Callback<StudyResultBean>() {
                                                @Override public void onResponse(Call<StudyResultBean> call,
                                                        Response<StudyResultBean> response) {
                                                    if (response.code() == 200) {
                                                        // On HTTP 200 the item and the visible label are
                                                        // both updated, so the row stays marked as studied
                                                        // if it is rebound before the next getData.
                                                        item.setTerStatus("1");
                                                        helper.getTextView(R.id.tv_item_state).setText("已学习");
                                                        helper.getTextView(R.id.tv_item_state)
                                                                .setTextColor(Color.parseColor("#FFA8ABBE"));
                                                    }
                                                }

                                                @Override public void onFailure(Call<StudyResultBean> call, Throwable t) {

                                                }
                                            });
                                    // Room id is the text between the first "=" and the first "&",
                                    // and the user id is everything after the last "=". For
                                    // example, "a?r=R1&u=U2" gives R1 and U2. The string must
                                    // contain "=" followed later by "&" for these substrings to be
                                    // valid.
                                    doLiveLogin(ccLiveUrl.substring(ccLiveUrl.indexOf("=") + 1,
                                            ccLiveUrl.indexOf("&")),
                                            ccLiveUrl.substring(ccLiveUrl.lastIndexOf("=") + 1),
                                            dataBean.getLiveshow().getId() + "", item.getId() + "");
                                } else {
                                    Toast.makeText(context, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        // After the window the button plays a recording, tried in order: a CC
                        // replay when recordId is set, otherwise an Ali video URL, otherwise a
                        // toast.
                        helper.getTextView(R.id.tv_item_xuexi).setText("观看重播");

                        helper.getView(R.id.layout_item_xuexi).setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                // recordId is turned into a string first, so a null becomes
                                // "null". Both the empty and the "null" forms skip the CC replay.
                                if (!(item.getRecordId() + "").isEmpty() && !(item.getRecordId() + "").equals("null")) {
                                    ModelFactory.getStudyModel()
                                            .addStudyLog(banxingID + "", UserInfoUtil.getUserid() + "", xueqi,
                                                    courseId + "", item.getId() + "", 10, isLive ? "1" : "2",
                                                    item.getLiveId() + "", new Callback<StudyResultBean>() {
                                                @Override public void onResponse(Call<StudyResultBean> call,
                                                        Response<StudyResultBean> response) {
                                                    if (response.code() == 200) {
                                                        item.setTerStatus("1");
                                                        helper.getTextView(R.id.tv_item_state).setText("已学习");
                                                        helper.getTextView(R.id.tv_item_state)
                                                                .setTextColor(Color.parseColor("#FFA8ABBE"));
                                                    }
                                                }

                                                @Override public void onFailure(Call<StudyResultBean> call, Throwable t) {

                                                }
                                            });
                                    // CC replay receives the chapter duration last stored by the
                                    // lecture loader (duration). That value comes from the most
                                    // recently expanded lecture, not from this session.
                                    CCLoginUtils.doLoginReplay(mContext, item.getCcRomid(), item.getRecordId(),
                                            getWindow().getDecorView().findViewById(android.R.id.content), item.getId(),
                                            true, item.getTitle(), dataBean.getLiveshow().getImg(), "高老师",
                                            dataBean.getLiveshow().getId(), 0, banxingID, sSemester, duration,
                                            item.getStartTime(), 0.0f);
                                } else if (!(item.getAliVideoUrl() + "").equals("null") && item.getAliVideoUrl()
                                        .contains("http")) {
                                    // Same study log as the other branches, sent before the Ali
                                    // player opens.
                                    ModelFactory.getStudyModel()
                                            .addStudyLog(banxingID + "", UserInfoUtil.getUserid() + "", xueqi,
                                                    courseId + "", item.getId() + "", 10, isLive ? "1" : "2",
                                                    item.getLiveId() + "", new Callback<StudyResultBean>() {
                                                @Override public void onResponse(Call<StudyResultBean> call,
                                                        Response<StudyResultBean> response) {
                                                    if (response.code() == 200) {
                                                        item.setTerStatus("1");
                                                        helper.getTextView(R.id.tv_item_state).setText("已学习");
                                                        helper.getTextView(R.id.tv_item_state)
                                                                .setTextColor(Color.parseColor("#FFA8ABBE"));
                                                    }
                                                }

                                                @Override public void onFailure(Call<StudyResultBean> call, Throwable t) {

                                                }
                                            });
                                    // The Ali fallback passes the session's own duration as a
                                    // string, unlike the CC path.
                                    AliPlayActivity.start(mContext, item.getAliVideoUrl(), item.getId(),
                                            true, item.getTitle(), dataBean.getLiveshow().getImg(), "高老师",
                                            dataBean.getLiveshow().getId(), item.getOther(), 0, banxingID,
                                            sSemester, item.getDuration() + "", item.getStartTime(), "0", 0.0f);
                                } else {
                                    Toast.makeText(context, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                } catch (ParseException e) {
                    // An unparseable start or end time leaves the button blank and removes its
                    // listener, so a recycled row cannot keep another session's action.
                    e.printStackTrace();
                    helper.getTextView(R.id.tv_item_xuexi).setText("");
                    helper.getView(R.id.layout_item_xuexi).setOnClickListener(null);
                }

                // The materials list is fetched on click rather than at bind time. The session is
                // found again from the adapter position minus one.
                helper.getTextView(R.id.tv_item_ziliao).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {

                        ModelFactory.getStudyModel()
                                .getZiliao(1, dataBean.getZhibo().get(helper.getAdapterPosition() - 1).getId(), 1,
                                        new Callback<DataListBean>() {
                                            @Override public void onResponse(Call<DataListBean> call,
                                                    Response<DataListBean> response) {
                                                // Only body code 0 counts as success. Each returned
                                                // file whose name matches any history entry is
                                                // flagged as already downloaded before the popup
                                                // opens.
                                                if (response.body().getCode() == 0) {
                                                    List<DataListBean.DataBean> mList = new ArrayList<>();
                                                    mList.addAll(response.body().getData());
                                                    // The check compares every returned file against
                                                    // every history entry by file name, so duplicates in
                                                    // the history still mark a single file once.
                                                    for (int i = 0; i < mList.size(); i++) {
                                                        for (int j = 0; j < downHistory.size(); j++) {
                                                            if (downHistory.get(j).getFileName()
                                                                    .equals(mList.get(i).getFileName())) {
                                                                mList.get(i).setAlreadyDown(true);
                                                            }
                                                        }
                                                    }
                                                    getDownPopup(true, mList);
                                                } else {
                                                    Toast.makeText(mContext, "网络请求失败",
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override public void onFailure(Call<DataListBean> call, Throwable t) {
                                                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                    }
                });

                // The homework link is shown only for "has". The tasks themselves are fetched when
                // it is clicked.
                helper.getTextView(R.id.tv_item_zuoye).setVisibility(item.getIsHasContant().equals("has") ? View.VISIBLE : View.GONE);
                helper.getTextView(R.id.tv_item_zuoye).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        ModelFactory.getMainModel().getLiveTrainNew(item.getId(), new Callback<LiveTrainBean>() {
                            @Override public void onResponse(Call<LiveTrainBean> call, Response<LiveTrainBean> response) {
                                // The dialog opens only when code is 0 and the task list is not
                                // empty. It receives the whole response as JSON, and its confirm
                                // button passes the same JSON to ZuoyeActivity.
                                if (response.body().getCode() == 0 && response.body().getData().size() > 0) {
                                    homeworkDialog = new HomeworkDialog(mContext,
                                            GsonInstance.getGson().toJson(response.body()));
                                    homeworkDialog.setOnClickBottomListener(new HomeworkDialog.OnClickBottomListener() {
                                        @Override public void onPositiveClick() {
                                            ZuoyeActivity.start(mContext,
                                                    GsonInstance.getGson().toJson(response.body()));
                                        }

                                        @Override public void onNegtiveClick() {
                                        }
                                    });
                                    homeworkDialog.show();
                                } else {
                                    Toast.makeText(mContext, "当前章节暂无课后作业",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override public void onFailure(Call<LiveTrainBean> call, Throwable t) {
                                Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        };

        (dianboAdapter = new RcQuickAdapter<LiveClassBean.DianboBean>(mContext, R.layout.item_dianbo) {
            // Binds one lecture row: a section heading, the teacher name, and an embedded
            // one-group expandable list that loads the lecture's chapters on demand.
            @Override protected void convert(BaseRcAdapterHelper helper, LiveClassBean.DianboBean item) {
                // Position 1 is the first data row and always shows its heading.
                if (helper.getAdapterPosition() == 1) {
                    helper.getTextView(R.id.tv_classname).setVisibility(View.VISIBLE);
                    helper.getTextView(R.id.tv_classname).setText(item.getMing());
                } else {
                    // A heading is shown only where the section name changes from the previous
                    // row. For names A, A, B at positions 1, 2, 3, position 2 compares
                    // dianboList[0] (A) with A and hides its heading, while position 3 compares
                    // dianboList[1] (A) with B and shows it.
                    if (dianboList.get(helper.getAdapterPosition() - 2).getMing().equals(item.getMing())) {
                        helper.getTextView(R.id.tv_classname).setVisibility(View.GONE);
                    } else {
                        helper.getTextView(R.id.tv_classname).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_classname).setText(item.getMing());
                    }
                }

                // Same fallback as for sessions: null, "null" or empty gives the fixed default
                // name.
                if (item.getTeacher() != null && !(item.getTeacher() + "").equals("null") && item.getTeacher()
                        .length() > 0) {
                    helper.getTextView(R.id.tv_ter_name).setText(item.getTeacher());
                } else {
                    helper.getTextView(R.id.tv_ter_name).setText("高老师");
                }
                helper.getTextView(R.id.tv_ter_name).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        Toast.makeText(context, item.getMing() + "   " + helper.getAdapterPosition(), Toast.LENGTH_SHORT)
                                .show();
                    }
                });

                // A fresh adapter and group are created on every bind, so expansion state is not
                // kept when a row is rebound.
                final DianboAdapter adapter = new DianboAdapter();
                helper.getTextView(R.id.tv_show).setText("查看全部");
                helper.getRecyclerView(R.id.rv_item).setLayoutManager(new LinearLayoutManager(mContext));
                helper.getRecyclerView(R.id.rv_item).setAdapter(adapter);

                final Group group = new Group();
                // group.id is the row's index in the dianbo list. DianboAdapter relies on it to
                // reach the chapter data in dataBean.
                group.id = helper.getAdapterPosition() - 1;
                // The group starts collapsed unless the row's adapter position is 0.
                if (helper.getAdapterPosition() == 0) {
                    group.isExpand = true;
                } else {
                    group.isExpand = false;
                }
                group.title = item.getJiang().getTitle();
                adapter.addItem(group);

                // The show-all toggle fetches the chapters the first time. Later clicks reuse the
                // cached chapters on the item.
                helper.getView(R.id.layout_show).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // A null chapter list means the chapters were never fetched. Once set, the
                        // item keeps them and later clicks take the else branch.
                        if (item.getZhang() == null) {
                            ModelFactory.getStudyModel()
                                    .getLiveClass(item.getTeacher(), item.getTeacherid(),
                                            UserInfoUtil.getUserid(), xueqi, banxingID, item.getJiang().getId(),
                                            new Callback<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>>() {
                                        @Override public void onResponse(
                                                Call<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> call,
                                                Response<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> response) {
                                            // A null data field shows a "no data" toast. An empty
                                            // list still counts as success and leaves the group
                                            // empty.
                                            if (response.body().getData() != null) {
                                                item.setZhang(response.body().getData());

                                                // One Child per chapter, storing its index so
                                                // DianboAdapter can read the chapter back from
                                                // dataBean.
                                                for (int i = 0; i < item.getZhang().size(); i++) {
                                                    Child child = new Child();
                                                    child.position = i;
                                                    child.group = group;
                                                    child.title = item.getZhang().get(i).getTitle();
                                                    // Overwritten on each pass, so duration ends up
                                                    // holding the last chapter's video duration for this
                                                    // lecture.
                                                    duration = String.valueOf(item.getZhang().get(i).getVideoDuration());
                                                    group.addSubItem(child);
                                                }
                                                // The item count is refreshed before toggling, so
                                                // the new children exist when clickGroup expands the
                                                // group.
                                                adapter.notifyDataSetChanged();
                                                // clickGroup flips the single group. The button text
                                                // then follows the resulting state: "收起" when
                                                // expanded, "查看全部" when collapsed.
                                                adapter.clickGroup();
                                                if (adapter.getItem(0).isExpand) {
                                                    helper.getTextView(R.id.tv_show).setText("收起");
                                                } else {
                                                    helper.getTextView(R.id.tv_show).setText("查看全部");
                                                }
                                            } else {
                                                Toast.makeText(context, "暂无数据", Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override public void onFailure(
                                                Call<StudyResultBean<List<LiveClassBean.DianboBean.ZhangBean>>> call,
                                                Throwable t) {
                                        }
                                    });
                        } else {
                            // Children are built only if the group is still empty. This happens
                            // when the row was rebound, which creates a new group even though the
                            // chapters are already cached.
                            if (group.getSubItems().size() == 0) {
                                for (int i = 0; i < item.getZhang().size(); i++) {
                                    Child child = new Child();
                                    child.position = i;
                                    child.group = group;
                                    child.title = item.getZhang().get(i).getTitle();
                                    group.addSubItem(child);
                                }
                            }
                            adapter.clickGroup();
                            if (adapter.getItem(0).isExpand) {
                                helper.getTextView(R.id.tv_show).setText("收起");
                            } else {
                                helper.getTextView(R.id.tv_show).setText("查看全部");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).addAll(dianboList);
        // Both lists are empty at this point, so no row is bound before getData has filled
        // dataBean.
        adapter.addAll(mList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull-to-refresh are off on both lists. Data is reloaded only by getData on
        // resume.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);

        rvDianbo.setLayoutManager(new LinearLayoutManager(mContext));
        rvDianbo.setLoadingMoreEnabled(false);
        rvDianbo.setPullRefreshEnabled(false);
        rvDianbo.setAdapter(dianboAdapter);
    }

    /**
     * Loads the course and refreshes the list chosen by isLive, with a progress dialog shown for
     * the duration of the request.
     */
    private void getData() {
        {
            // The progress dialog is closed in both callbacks, so each request ends with it closed
            // whether it succeeds or fails.
            showCenterDialog();
            ModelFactory.getStudyModel()
                    .getLiveClassNew(isLive ? 1 : 2, courseId, banxingID, xueqi, UserInfoUtil.getUserid(),
                            kindID + "", new Callback<StudyResultBean<LiveClassBean>>() {
                                @Override public void onResponse(Call<StudyResultBean<LiveClassBean>> call,
                                        Response<StudyResultBean<LiveClassBean>> response) {
                                    cancelCenterDialog();
                                    // Only HTTP 200 counts as success here. The body's own code is
                                    // not checked before getData is read.
                                    if (response.code() == 200) {
                                        dataBean = response.body().getData();
                                        // ccLiveUrl is replaced only when liveshow is present.
                                        // Otherwise it keeps its previous value, which is "" on
                                        // the first load.
                                        if (dataBean.getLiveshow() != null) {
                                            ccLiveUrl = dataBean.getLiveshow().getCcConfig();
                                        }
                                        // Exactly one of the two lists is visible afterwards,
                                        // matching the launch mode.
                                        if (isLive) {
                                            mList.clear();
                                            // mList now refers to the server's list, and the
                                            // adapter receives a copy of its items through addAll.
                                            mList = dataBean.getZhibo();
                                            adapter.clear();
                                            adapter.addAll(mList);
                                            recyclerview.setVisibility(View.VISIBLE);
                                            rvDianbo.setVisibility(View.GONE);
                                        } else {
                                            // Cleared and refilled in place instead of reassigned,
                                            // so the reference the dianbo adapter reads stays
                                            // valid.
                                            dianboList.clear();
                                            dianboList.addAll(dataBean.getDianbo());
                                            dianboAdapter.clear();
                                            dianboAdapter.addAll(dianboList);
                                            recyclerview.setVisibility(View.GONE);
                                            rvDianbo.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<StudyResultBean<LiveClassBean>> call, Throwable t) {
                                    cancelCenterDialog();
                                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                                }
                            });
        }
    }

    /**
     * Shows the login popup, registers a login listener with the CC live SDK and starts the login.
     * Success opens TempLiveActivity with the course, show, class and semester; failure shows the
     * SDK's message.
     */
    private void doLiveLogin(String roomID, String liveUID, String courseId, String showId) {
        loginPopupWindow.show(mRoot);
        LoginInfo info = new LoginInfo();
        info.setRoomId(roomID);
        info.setUserId(liveUID);
        // The viewer name is "userid/nickname". The same value is saved to preferences when login
        // succeeds.
        info.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());

        info.setViewerToken("123");

        // The listener and login info are set on the SDK singleton before startLogin; the call
        // below depends on this order.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo,
                    PublishInfo publishInfo) {
                Log.e("ClassFragment", "登陆成功");
                // On success the room, user and viewer name are saved, the popup is closed, and
                // the viewer's marquee is passed on in the bundle.
                writeSharePreference(roomID, liveUID, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
                dismissPopupWindow();
                Bundle bundle = new Bundle();
                bundle.putSerializable("marquee", viewer.getMarquee());
                bundle.putString("CourseId", courseId);
                bundle.putString("ShowId", showId);
                bundle.putString("sClass", banxingID + "");
                bundle.putString("sSemester", sSemester);
                go(TempLiveActivity.class, bundle);
            }

            @Override public void onException(DWLiveException e) {
                Log.e("ClassFragment", "登陆失败" + e.getErrorCode() + e.getLocalizedMessage());
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                dismissPopupWindow();
            }
        }, info);
        DWLive.getInstance().startLogin();
    }

    /**
     * Creates the download popup for one materials list. Its callbacks close it, dim the
     * background, or start a download and record it in the history.
     */
    private void initDownPopup(List<DataListBean.DataBean> mList) {
        downLoadWindow = new DownLoadWindow(mContext, layoutParent) {
            // Closing goes through getDownPopup(false), which restores full opacity and drops the
            // window so the next lookup creates a new one.
            @Override protected void cancel() {
                getDownPopup(false, mList);
            }

            // The popup passes true to restore full opacity and false to dim the screen to half.
            @Override protected void setAlpha(boolean isAlpha) {
                if (isAlpha) {
                    bgAlpha(1f);
                } else {
                    bgAlpha(0.5f);
                }
            }

            @Override protected void refresh(String href, DataListBean.DataBean ziliaoBean) {
                // The saved name is the file name plus the extension taken from the last "." in
                // href. For href ".../a.pdf" and name "Notes", the target is
                // <storage>/dratatix/Notes.pdf.
                String target = filePath + "dratatix/" + ziliaoBean.getFileName() + href.substring(href.lastIndexOf("."));
                // The target path is checked before any folder is created or any download starts,
                // so a file name that resolves outside the folder only produces a failure toast.
                if (!isInsideFolder(new File(filePath + "dratatix/"), new File(target))) {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mkdirs creates the folder on first use and does nothing if it already exists.
                new File(filePath + "dratatix/").mkdirs();
                Aria.download(mContext).load(href)     //读取下载地址
                        .setFilePath(target) //设置文件保存的完整路径
                        .create();   //创建并启动下载
                Toast.makeText(mContext, "已添加下载,请在我的下载中查看", Toast.LENGTH_SHORT).show();
                // A file is added to the history only if no entry has the same file name. The
                // whole list is then saved again.
                boolean isAdd = false;
                for (int i = 0; i < downHistory.size(); i++) {
                    if (downHistory.get(i).getFileName().equals(ziliaoBean.getFileName())) {
                        isAdd = true;
                    }
                }
                if (!isAdd) {
                    downHistory.add(ziliaoBean);
                    ModelFactory.getMineModel().addDownHistory(downHistory);
                }
            }
        };
    }

    /**
     * Compares canonical paths, which resolves "." and ".." segments and links first. If resolving
     * either path fails, the target is treated as outside.
     */
    private boolean isInsideFolder(File folder, File target) {
        try {
            String base = folder.getCanonicalPath();
            // The trailing separator stops a sibling such as ".../dratatix2/x" from passing as
            // inside ".../dratatix".
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens (flag true) or closes (flag false) the download popup. It creates the window on
     * demand, and closing always restores the window opacity.
     */
    private void getDownPopup(boolean flag, List<DataListBean.DataBean> list) {
        if (downLoadWindow != null) {
            // An existing window is reused by swapping in the new list.
            if (flag) {
                downLoadWindow.setList(list);
                downLoadWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bgAlpha(1f);
                downLoadWindow.dismiss();
                downLoadWindow = null;
            }
        } else {
            // With no window yet, one is built for this list before it is shown.
            if (flag) {
                initDownPopup(list);
                downLoadWindow.setList(list);
                downLoadWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bgAlpha(1f);
            }
        }
    }

    //跳转到视频直播页面
    public void go(Class cls, Bundle b) {
        // Starts the given activity with the bundle's extras copied into the intent.
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Changes the whole activity window's alpha: 0.5 dims it behind the popup and 1 restores it.
     */
    private void bgAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Posted to the UI thread so that dismissal happens there, whichever thread the login
     * callbacks run on.
     */
    private void dismissPopupWindow() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if (loginPopupWindow != null && loginPopupWindow.isShowing()) {
                    loginPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Saves the live login details with apply, which writes asynchronously, under the keys
     * liveuid, liveroomid and liveusername, plus a fixed password entry.
     */
    private void writeSharePreference(String liveroomid, String liveUID, String liveusername) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", liveUID);
        editor.putString("liveroomid", liveroomid);
        editor.putString("liveusername", liveusername);
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /**
     * Reloading on every resume means a study state changed in the player screens shows up when
     * the user returns here.
     */
    @Override protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Holder for the lecture header inside a lecture row. Its type must equal TYPE_GROUP so
     * onCreateViewHolder and onBindViewHolder agree.
     */
    private class GroupVH extends ItemVH {
        public TextView text;
        public LinearLayout layoutGroup;

        public GroupVH(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.tv_title);
            layoutGroup = itemView.findViewById(R.id.layout_group);
        }

        @Override public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Holder for one chapter row: title, study state, and the materials, homework and study
     * actions.
     */
    private class ChildVH extends ItemVH {
        public TextView tvTitle;
        public TextView tvZuoye;
        public TextView tvZiliao;
        public TextView tvStudy;
        public TextView tvState;
        public LinearLayout layoutStudy;

        public ChildVH(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tv_title);
            this.tvZuoye = itemView.findViewById(R.id.tv_item_zuoye);
            this.tvZiliao = itemView.findViewById(R.id.tv_item_ziliao);
            this.tvStudy = itemView.findViewById(R.id.tv_item_xuexi);
            this.tvState = itemView.findViewById(R.id.tv_stste);
            this.layoutStudy = itemView.findViewById(R.id.layout_xuexi);
        }

        @Override public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * View-type ids shared by the holders, items and DianboAdapter. Both group and child items
     * return these values, so they must stay distinct.
     */
    private final int TYPE_GROUP = 64001;
    private final int TYPE_CHILD = 64002;

    /**
     * Expandable list holding a single lecture group and its chapter children. Each lecture row
     * creates its own instance.
     */
    private class DianboAdapter extends ExpandableItemAdapter {

        /**
         * Picks the layout by type id. Any type other than the two known ids leaves the holder
         * null.
         */
        @Override public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {

            ItemVH vh = null;
            switch (viewType) {
                case TYPE_GROUP:
                    View view1 = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_dianbo_group, parent, false);
                    vh = new GroupVH(view1);
                    break;
                case TYPE_CHILD:
                    View view2 = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_dianbo_child, parent, false);
                    vh = new ChildVH(view2);
                    break;
            }

            return vh;
        }

        /**
         * Always toggles the item at index 0, which is the only group this adapter holds, then
         * refreshes every row.
         */
        public void clickGroup() {
            Group group = (Group) getItem(0);
            toggle(group);
            notifyDataSetChanged();
        }

        /**
         * Binds either the bold lecture title or a chapter row. Chapter data is read from dataBean
         * through group.id and the child's position.
         */
        @Override public void onBindViewHolder(final ItemVH vh, int position) {

            final Item item = getItem(position);
            switch (getItemViewType(position)) {
                case TYPE_GROUP:
                    final Group group = (Group) item;
                    GroupVH groupVH = (GroupVH) vh;
                    groupVH.text.setText(group.title);
                    groupVH.text.getPaint().setFakeBoldText(true);
                    groupVH.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                        }
                    });
                    break;
                case TYPE_CHILD:

                    // Every chapter lookup below uses
                    // dataBean.getDianbo().get(group.id).getZhang().get(position), so it relies on
                    // dataBean still matching the lists the group was built from.
                    final Child child = (Child) item;
                    final ChildVH childVH = (ChildVH) vh;

                    childVH.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                        }
                    });

                    childVH.tvTitle.setText(child.title);
                    childVH.tvTitle.getPaint().setFakeBoldText(true);
                    childVH.tvTitle.postInvalidate();
                    // The title shown is the one read from dataBean, which replaces the cached
                    // child title set just above.
                    childVH.tvTitle.setText(dataBean.getDianbo().get(child.group.id).getZhang().get(child.position)
                            .getTitle());

                    // Same materials lookup as for live sessions, keyed by the chapter id, with
                    // files already in the history flagged.
                    childVH.tvZiliao.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ModelFactory.getStudyModel()
                                    .getZiliao(1,
                                            dataBean.getDianbo().get(child.group.id).getZhang().get(child.position).getId(),
                                            1, new Callback<DataListBean>() {
                                                @Override public void onResponse(Call<DataListBean> call,
                                                        Response<DataListBean> response) {
                                                    if (response.body().getCode() == 0) {
                                                        List<DataListBean.DataBean> mList = new ArrayList<>();
                                                        mList.addAll(response.body().getData());
                                                        for (int i = 0; i < mList.size(); i++) {
                                                            for (int j = 0; j < downHistory.size(); j++) {
                                                                if (downHistory.get(j).getFileName()
                                                                        .equals(mList.get(i).getFileName())) {
                                                                    mList.get(i).setAlreadyDown(true);
                                                                }
                                                            }
                                                        }
                                                        getDownPopup(true, mList);
                                                    } else {
                                                        Toast.makeText(mContext, "网络请求失败",
                                                                Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                @Override public void onFailure(Call<DataListBean> call, Throwable t) {
                                                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                        }
                    });
                    // Status "1" shows the chapter as studied in grey; anything else shows it as
                    // not studied in red.
                    childVH.tvState.setText(dataBean.getDianbo()
                            .get(child.group.id)
                            .getZhang()
                            .get(child.position)
                            .getStatus()
                            .equals("1") ? "已学习" : "未学习");
                    childVH.tvState.setTextColor(Color.parseColor(dataBean.getDianbo()
                            .get(child.group.id)
                            .getZhang()
                            .get(child.position)
                            .getStatus()
                            .equals("1") ? "#FFA8ABBE" : "#FFFF4040"));
                    // The homework link is shown only for "has". Clicking it fetches video
                    // homework instead of live homework.
                    childVH.tvZuoye.setVisibility(dataBean.getDianbo()
                            .get(child.group.id)
                            .getZhang()
                            .get(child.position)
                            .getIsHasContant()
                            .equals("has") ? View.VISIBLE : View.GONE);
                    // The dialog and its confirm action follow the live-session flow: code 0 with
                    // a non-empty list opens it, otherwise a toast is shown.
                    childVH.tvZuoye.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ModelFactory.getMainModel()
                                    .getVideoTrainNew(dataBean.getDianbo()
                                                    .get(child.group.id)
                                                    .getZhang()
                                                    .get(child.position)
                                                    .getId(),
                                            new Callback<LiveTrainBean>() {
                                                @Override public void onResponse(Call<LiveTrainBean> call,
                                                        Response<LiveTrainBean> response) {
                                                    if (response.body().getCode() == 0 && response.body()
                                                            .getData()
                                                            .size() > 0) {
                                                        homeworkDialog = new HomeworkDialog(mContext,
                                                                GsonInstance.getGson()
                                                                        .toJson(response.body()));
                                                        homeworkDialog.setOnClickBottomListener(
                                                                new HomeworkDialog.OnClickBottomListener() {
                                                                    @Override public void onPositiveClick() {
                                                                        ZuoyeActivity.start(mContext, GsonInstance
                                                                                .getGson()
                                                                                .toJson(response.body()));
                                                                    }

                                                                    @Override public void onNegtiveClick() {
                                                                    }
                                                                });
                                                        homeworkDialog.show();
                                                    } else {
                                                        Toast.makeText(mContext, "当前章节暂无课后作业",
                                                                Toast.LENGTH_SHORT).show();
                                                    }
                                                }

                                                @Override public void onFailure(Call<LiveTrainBean> call, Throwable t) {
                                                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                        }
                    });
                    // Plays the chapter when it has a usable URL. The study log is sent first, and
                    // on success the cached status and label are updated.
                    childVH.layoutStudy.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            /**
                             * 播放视频，跳转到新的界面
                             */
                            String videoUrl = dataBean.getDianbo()
                                    .get(child.group.id)
                                    .getZhang()
                                    .get(child.position)
                                    .getVideoConfig() + "";
                            // getVideoConfig is turned into a string, so a null becomes "null" and
                            // lands in the no-video toast.
                            if (videoUrl.equals("null")) {
                                Toast.makeText(mContext, "当前课程暂无视频地址", Toast.LENGTH_SHORT).show();
                            } else {
                                // URLs containing "vhall" are refused with the same toast as a
                                // missing URL.
                                if (videoUrl.contains("vhall")) {
                                    Toast.makeText(mContext, "当前课程暂无视频地址", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only a non-empty URL containing "http" is played; anything
                                    // else shows the no-video toast.
                                    if (videoUrl.length() > 0 && videoUrl.contains("http")) {
                                        // Logged with mode "2" and an empty live id, since
                                        // recorded chapters have no live room.
                                        ModelFactory.getStudyModel()
                                                .addStudyLog(banxingID + "", UserInfoUtil.getUserid() + "", xueqi,
                                                        courseId + "", dataBean.getDianbo()
                                                                        .get(child.group.id)
                                                                        .getZhang()
                                                                        .get(child.position)
                                                                        .getId()
                                                                + "", 10, "2", "", new Callback<StudyResultBean>() {
                                                    @Override public void onResponse(Call<StudyResultBean> call,
                                                            Response<StudyResultBean> response) {
                                                        // On HTTP 200 the chapter's cached status is set to
                                                        // "1", so the row stays studied if it is rebound
                                                        // before the next reload.
                                                        if (response.code() == 200) {
                                                            dataBean.getDianbo()
                                                                    .get(child.group.id)
                                                                    .getZhang()
                                                                    .get(child.position)
                                                                    .setStatus("1");
                                                            childVH.tvState.setText("已学习");
                                                            childVH.tvState.setTextColor(Color.parseColor("#FFA8ABBE"));
                                                        }
                                                    }

                                                    @Override public void onFailure(Call<StudyResultBean> call,
                                                            Throwable t) {

                                                    }
                                                });
                                        String videoName = dataBean.getDianbo()
                                                .get(child.group.id)
                                                .getZhang()
                                                .get(child.position)
                                                .getTitle();
                                        // Starts the player with the chapter id and title and the
                                        // lecture's url and teacher. It also passes the chapter's
                                        // course id and duration, banxingID and sSemester.
                                        AliPlayActivity.start(mContext, videoUrl,
                                                dataBean.getDianbo().get(child.group.id).getZhang().get(child.position)
                                                        .getId(), false, videoName,
                                                dataBean.getDianbo().get(child.group.id).getUrl(),
                                                dataBean.getDianbo().get(child.group.id).getTeacher(),
                                                dataBean.getDianbo().get(child.group.id).getZhang().get(child.position)
                                                        .getCourseId(), "",
                                                1, banxingID, sSemester, dataBean.getDianbo()
                                                        .get(child.group.id)
                                                        .getZhang()
                                                        .get(child.position)
                                                        .getVideoDuration() + "", "0", "0", 0.0f);
                                    } else {
                                        Toast.makeText(mContext, "当前课程暂无视频地址", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    });

                    break;
            }
        }
    }

    /**
     * Lecture group item. Its title is shown in GroupVH and its type id makes the adapter use the
     * group layout.
     */
    private class Group extends Item {
        public String title;

        @Override public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Chapter item. It holds a reference to its group so binding can find the lecture index
     * through group.id.
     */
    private class Child extends Item {

        public Group group;

        @Override public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Shows the shared progress dialog, creating it on first use and reusing it afterwards.
     * Nothing happens once the activity is finishing.
     */
    public void showCenterDialog() {
        if (isFinishing()) {
            return;
        }
        if (mCenterDialog == null) {
            mCenterDialog = new ProgressDialog(mContext);
            mCenterDialog.setCanceledOnTouchOutside(false); // 点击外部不取消
            // The key listener returns false, so keys are not consumed and keep their default
            // handling after dialogOnKey runs.
            mCenterDialog.setOnKeyListener((dialog, keyCode, event) -> {
                dialogOnKey(dialog, keyCode, event);
                return false;
            });
        }
        mCenterDialog.start();
    }

    /**
     * Hook called on every key event in the progress dialog.
     */
    public void dialogOnKey(DialogInterface dialog, int keyCode, KeyEvent event) {

    }

    ProgressDialog mCenterDialog;

    /**
     * Closes the progress dialog if it is showing. Calls made while finishing are ignored.
     */
    public void cancelCenterDialog() {
        if (isFinishing()) {
            return;
        }
        if (mCenterDialog != null && mCenterDialog.isShowing()) {
            mCenterDialog.cancel();
            mCenterDialog.dismiss();
        }
    }

    /**
     * Builds a full-width bottom dialog for a teacher and fills it from getTeacherInfo. The dialog
     * is shown only after a successful response, so a failed request only shows a toast.
     */
    private void show(String id) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_teacher_info, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The content width is set to the screen width in pixels, so the dialog spans the full
        // screen.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        List<TeacherInfoBean.DataBean.KeListBean> listData = new ArrayList<>();
        ImageView ivClose = contentView.findViewById(R.id.iv_pop_close);
        ImageView ivHead = contentView.findViewById(R.id.iv_head);
        TextView tvDetail = contentView.findViewById(R.id.tv_jieshao);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        LinearLayout layoutKecheng = contentView.findViewById(R.id.layout_kecheng);
        TextView tvTime = contentView.findViewById(R.id.tv_time);
        // The course chips scroll horizontally using the shared keAdapter.
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(keAdapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        ModelFactory.getStudyModel().getTeacherInfo(id, new Callback<TeacherInfoBean>() {
            @Override public void onResponse(Call<TeacherInfoBean> call, Response<TeacherInfoBean> response) {
                // Both the HTTP status 200 and body code 0 are required before any view is filled
                // or the dialog is shown.
                if (response.code() == 200 && response.body().getCode() == 0) {
                    // The course section becomes visible only when the list is not empty, and the
                    // returned courses are appended to keAdapter.
                    if (response.body().getData().getKeList().size() > 0) {
                        layoutKecheng.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.VISIBLE);
                        keAdapter.addAll(response.body().getData().getKeList());
                    }
                    String content = response.body().getData().getEduTeacher().getTDetails() + "";
                    Glide.with(mContext).load(response.body().getData().getEduTeacher().getTHead()).apply(
                            new RequestOptions().placeholder(R.mipmap.icon_default_photo)).into(ivHead);
                    tvName.setText(response.body().getData().getEduTeacher().getTName());

                    // The description is turned into a string first, so a null prints as "null".
                    // Both that and an empty string show the placeholder text, and anything else
                    // has its HTML tags stripped.
                    if (content.length() > 0 && !content.equals("null")) {
                        tvDetail.setText(StringUtils.deleteHtml(content));
                    } else {
                        tvDetail.setText("暂无该老师简介信息");
                    }
                    bottomDialog.show();
                }
            }

            // A network failure only shows a global toast, and the dialog is never shown.
            @Override public void onFailure(Call<TeacherInfoBean> call, Throwable t) {
                GlobalToast.show("网络请求失败，请检查网络设置");
            }
        });
    }
}
