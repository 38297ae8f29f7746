/*
 * Shows the user's study history as a list of watched courses and lets each row resume where it
 * stopped. getStudyLog runs on every resume and on pull-to-refresh; it fills empty class and
 * semester fields with "-1" and rebuilds mList, and the adapter is given that same list. The row
 * binder reads mList to place the "within 7 days" and "earlier" section headers. Tapping a row's
 * button fetches course details according to the course type, then opens the Ali player, a CC
 * replay, or a live room through doLiveLogin. doLiveLogin saves the login data to shared
 * preferences and then opens the live screen through go.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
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
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.main.LiveShowBean;
import com.dratatix.teachapp.engine.bean.main.PublicDetailBean;
import com.dratatix.teachapp.engine.bean.main.VideoShowBean;
import com.dratatix.teachapp.engine.bean.study.TrackingListBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.MyImageSpan;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.ccvideo.CCLoginUtils;
import com.dratatix.teachapp.utils.project.download.utils.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for the study log; BaseActivity supplies mContext, TAG, the center loading dialog, and
 * the initView and getLayoutId hooks this class fills in.
 */
public class StudyLogActivity extends BaseActivity {

    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(com.dratatix.teachapp.R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Binds each TrackingListBean row into the item_normal_reserve layout; built in initView and
     * filled by getStudyLog.
     */
    RcQuickAdapter<TrackingListBean.RowsBean> adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Holds the rows with a non-empty show title, in the order the adapter shows them after a
     * refresh, so the binder can look up the row above the one it is drawing.
     */
    private List<TrackingListBean.RowsBean> mList = new ArrayList<>();
    /**
     * Set back to 1 by pull-to-refresh and handed to getStudyLog.
     */
    private int pageIndex = 1;
    SharedPreferences preferences;
    SimpleDateFormat formatter;

    /**
     * Entry point for other screens; it needs no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StudyLogActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The same space-separated pattern as the section headers. It is used only for the tv_num
        // label.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Private preferences file where writeSharePreference stores the live login fields after a
        // successful CC live login.
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // convert sets the section header, the title with its type icon, the resume time, the
        // cover image and the date, then wires the continue button to the playback route for the
        // row's sType.
        adapter = new RcQuickAdapter<TrackingListBean.RowsBean>(mContext, com.dratatix.teachapp.R.layout.item_normal_reserve) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, TrackingListBean.RowsBean item) {
                // The code treats adapter position p as mList index p-1. Position 1 is therefore
                // the first row, and it always shows a header. The header text depends only on
                // whether that row started within the last seven days.
                if (helper.getAdapterPosition() == 1) {
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_title_time).setVisibility(View.VISIBLE);
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = simpleDateFormat.parse(item.getStartTime());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        // The cutoff is the current moment minus seven calendar days. Start times
                        // are compared in milliseconds, so a row started six days and 23 hours ago
                        // counts as within 7 days.
                        calendar.add(Calendar.DATE, -7);
                        if (calendar.getTime().getTime() < date.getTime()) {
                            Log.e(TAG, "七天内");
                            helper.getTextView(com.dratatix.teachapp.R.id.tv_title_time).setText("7天内");
                        } else {
                            Log.e(TAG, "更早");
                            helper.getTextView(com.dratatix.teachapp.R.id.tv_title_time).setText("更早");
                        }
                    } catch (ParseException e) {
                        Log.e(TAG, e.getMessage());
                    }
                } else {
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date start = simpleDateFormat.parse(item.getStartTime());
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Index p-2 is the row directly above the current one under the same
                        // position-to-index offset. This lookup needs mList to match the adapter's
                        // order.
                        Date previousStart = formatter.parse(mList.get(helper.getAdapterPosition() - 2).getStartTime());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        calendar.add(Calendar.DATE, -7);
                        Date cutoff = calendar.getTime();
                        // The header appears only where the list crosses the cutoff from newer to
                        // older. Example: the cutoff is the 3rd, the row above started on the 5th
                        // and this row on the 2nd, so this row shows "earlier". A second older row
                        // below it hides its header again.
                        if (cutoff.getTime() > start.getTime() && cutoff.getTime() < previousStart.getTime()) {
                            helper.getTextView(com.dratatix.teachapp.R.id.tv_title_time).setVisibility(View.VISIBLE);
                            helper.getTextView(com.dratatix.teachapp.R.id.tv_title_time).setText("更早");
                        } else {
                            helper.getTextView(com.dratatix.teachapp.R.id.tv_title_time).setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
                // Two leading spaces are added to the title. The first one is replaced by the icon
                // span, and the second keeps a gap between the icon and the text.
                SpannableStringBuilder builder = new SpannableStringBuilder("  " + item.getShowTitle());
                // icon in front of the title depends on the course type
                MyImageSpan span;
                if (item.getSType() == 0) {
                    span = new MyImageSpan(mContext, com.dratatix.teachapp.R.drawable.icon_jilu_zhibo);
                } else if (item.getSType() == 2) {
                    span = new MyImageSpan(mContext, com.dratatix.teachapp.R.drawable.icon_jilu_gongkai);
                } else {
                    span = new MyImageSpan(mContext, com.dratatix.teachapp.R.drawable.icon_jilu_lubo);
                }
                // The span covers only character 0, so the icon takes the place of the first space
                // without hiding any of the title. EXCLUSIVE_EXCLUSIVE keeps the span from growing
                // if text is later inserted at its edges.
                builder.setSpan(span,
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.getTextView(com.dratatix.teachapp.R.id.tv_title).setText(builder);
                // Fake bold is set on the view's paint, so it applies to the whole title text of
                // this view.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_title).getPaint().setFakeBoldText(true);
                helper.getTextView(com.dratatix.teachapp.R.id.tv_time).setVisibility(View.VISIBLE);
                // The time point is cast to long, which drops any fractional part. timeToString
                // treats the value as seconds.
                long newTime = (long) item.getTimePoint();
                helper.getTextView(com.dratatix.teachapp.R.id.tv_time).setText("上次看到：" + timeToString(newTime));
                helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setText("继续学习");
                Glide.with(mContext)
                        .load(item.getCourseIcon())
                        .apply(new RequestOptions().placeholder(com.dratatix.teachapp.R.drawable.bcg_default_img))
                        .into(helper.getImageView(com.dratatix.teachapp.R.id.imageview));
                try {
                    // This uses the formatter built in initView. On a parse failure the tv_num
                    // text is left unchanged.
                    Date date = formatter.parse(item.getStartTime());
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_num).setText(CalendarUtils.formatStringWithDate(date, "MM-dd HH:mm"));
                } catch (ParseException e) {
                    Log.e(TAG, e.getMessage());
                }
                // Each tap makes a fresh network request. The request chosen depends on sType: 1
                // fetches the video list, 0 fetches the live show with its playbacks, and 2
                // fetches the public course detail.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button stays disabled and the dialog stays visible until the
                        // request's onResponse or onFailure runs. This stops repeated taps from
                        // starting parallel requests.
                        helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setEnabled(false);
                        showCenterDialog();
                        // Type 1 plays a recorded video. The video is found by matching its id in
                        // the course's video list against the row's showId.
                        if (item.getSType() == 1) {
                            //回放直接播放视频
                            ModelFactory.getMainModel().getVideoShow(item.getCourseId(), new Callback<CommonTModel<VideoShowBean>>() {
                                @Override
                                public void onResponse(Call<CommonTModel<VideoShowBean>> call, Response<CommonTModel<VideoShowBean>> response) {
                                    helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setEnabled(true);
                                    cancelCenterDialog();
                                    // Both the HTTP status and the body's own code must show
                                    // success, and data must be present. Otherwise the "failed to
                                    // get course info" toast is shown.
                                    if (response.code() == 200) {
                                        if (response.isSuccessful() && response.body().getCode() == 0 && response.body().getData() != null) {
                                            // The scan stops at the first video whose id equals
                                            // showId. If none matches, nothing opens and no toast
                                            // is shown.
                                            for (int i = 0; i < response.body().getData().getVideos().size(); i++) {
                                                if (response.body().getData().getVideos().get(i).getId() == item.getShowId()) {
                                                    VideoShowBean.VideosBeanX videosBeanX = response.body().getData().getVideos().get(i);
                                                    // Concatenating with "" turns a null config into the
                                                    // text "null". The first two tests therefore reject
                                                    // both empty and null configs before contains is
                                                    // called, and configs that contain "vhall" are also
                                                    // refused.
                                                    if (("" + videosBeanX.getVideoConfig()).length() > 0
                                                            && !(("" + videosBeanX.getVideoConfig()).equals("null"))
                                                            && !(videosBeanX.getVideoConfig().contains("vhall"))) {
                                                        String tName = item.getTerName() == null ? "" : item.getTerName();

                                                        // An empty or null sClass is passed as -1, and an
                                                        // empty sSemester as "-1". The row's saved time
                                                        // point is passed last so playback can resume from
                                                        // it.
                                                        AliPlayActivity.start(mContext,
                                                                response.body().getData().getVideos().get(i).getVideoConfig(),
                                                                response.body().getData().getVideos().get(i).getId(),
                                                                false,
                                                                response.body().getData().getVideos().get(i).getTitle(),
                                                                item.getShowIcon(),
                                                                tName.length() > 0 ? tName : "王老师",
                                                                response.body().getData().getVideos().get(i).getCourseId(), "",
                                                                1,
                                                                item.getsClass() == null || item.getsClass().length() == 0 ? -1 : Integer.parseInt(item.getsClass()),
                                                                item.getsSemester().length() == 0 ? "-1" : item.getsSemester(), "0", "0", response.body().getData().getVideos().get(i).getGroupId() + "",
                                                                item.getTimePoint());
                                                    } else {
                                                        Toast.makeText(context, "该课程暂未配置视频地址", Toast.LENGTH_SHORT).show();
                                                    }
                                                    // Leaves the loop after the matching video, whether
                                                    // it was played or refused with a toast.
                                                    break;
                                                }
                                            }
                                        } else {
                                            Toast.makeText(mContext, "获取课程信息失败!", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Toast.makeText(mContext, "获取课程信息失败!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<CommonTModel<VideoShowBean>> call, Throwable t) {
                                    cancelCenterDialog();
                                    helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setEnabled(true);
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (item.getSType() == 0) {
                            //直播获取课程下面的直播列表
                            ModelFactory.getMainModel().getLiveShow(item.getCourseId(), new Callback<CommonTModel<LiveShowBean>>() {
                                @Override
                                public void onResponse(Call<CommonTModel<LiveShowBean>> call, Response<CommonTModel<LiveShowBean>> response) {
                                    helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setEnabled(true);
                                    cancelCenterDialog();
                                    if (response.code() == 200) {
                                        if (response.isSuccessful() && response.body().getCode() == 0 && response.body().getData() != null) {
                                            // The row's showId is matched against each playback's
                                            // id. Only the first match is handled.
                                            for (int i = 0; i < response.body().getData().getPlaybacks().size(); i++) {
                                                if (item.getShowId() == response.body().getData().getPlaybacks().get(i).getId()) {
                                                    Log.e(TAG, response.body().getData().getPlaybacks().get(i).getTitle());
                                                    LiveShowBean.PlaybacksBean bean = response.body().getData().getPlaybacks().get(i);
                                                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                                    long now = System.currentTimeMillis();
                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                    try {
                                                        // Start times may come in ISO form with a 'T'
                                                        // separator or with a space. The code picks the
                                                        // parser by whether the text contains "T".
                                                        Date date = bean.getStartTime().contains("T") ? simpleDateFormat1.parse(bean.getStartTime()) : simpleDateFormat.parse(bean.getStartTime());
                                                        long begin = date.getTime();
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTime(date);
                                                        // The end is the start plus the duration in minutes.
                                                        // Example: a start of 19:00 with a duration of 90
                                                        // gives an end of 20:30. A tap at 20:00 takes the
                                                        // live branch, and a tap at 21:00 takes the replay
                                                        // branch.
                                                        calendar.add(Calendar.MINUTE, bean.getDuration());
                                                        long end = calendar.getTime().getTime();
                                                        // Before the start only a toast is shown. Inside the
                                                        // window the app joins the live room, and after the
                                                        // end it plays the replay.
                                                        if (now < begin) {
                                                            Toast.makeText(context, "直播尚未开始", Toast.LENGTH_SHORT).show();
                                                        } else if (now > begin && now < end) {
                                                            // Appending "" turns a null ccConfig into "null", so
                                                            // the checks below turn that into the "no live
                                                            // address configured" toast.
                                                            String url = response.body().getData().getCcConfig() + "";//当前直播地址
                                                            if (url.length() > 0 && !url.equals("null") && url.contains("&")) {
                                                                // Room id is the text between the first '=' and the
                                                                // first '&'. Live uid is everything after the last
                                                                // '='. Example: "x?a=R1&b=U1" gives "R1" and "U1".
                                                                // A URL with no '&' gets the toast.
                                                                String roomid = url.substring(url.indexOf("=") + 1, url.indexOf("&"));//房间号
                                                                String liveuid = url.substring(url.lastIndexOf("=") + 1);//直播id
                                                                // The course data id and the playback id are
                                                                // converted to strings. They travel to the live
                                                                // screen inside the bundle built in doLiveLogin.
                                                                doLiveLogin(roomid, liveuid, response.body().getData().getId() + "", bean.getId() + "", item.getsClass(), item.getsSemester());
                                                            } else {
                                                                Toast.makeText(context, "当前课程暂未配置直播地址", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            //进入回放
                                                            String tName = item.getTerName() == null ? "" : item.getTerName();

                                                            // An empty or null CC recordId means the CC replay
                                                            // is missing, so the Ali video URL is tried instead.
                                                            // Otherwise the CC replay is opened.
                                                            if (("" + bean.getRecordId()).isEmpty() || ("" + bean.getRecordId()).equals("null")) {
                                                                //如果cc录播地址不存在，则使用阿里云录播
                                                                if (!(("" + bean.getAliVideoUrl()).equals("null"))
                                                                        && !(bean.getAliVideoUrl().contains("vhall"))
                                                                        && ("" + bean.getAliVideoUrl()).length() > 0) {
                                                                    AliPlayActivity.start(mContext,
                                                                            bean.getAliVideoUrl(),
                                                                            bean.getId(),
                                                                            true,
                                                                            bean.getTitle(),
                                                                            response.body().getData().getImg(),
                                                                            tName.length() > 0 ? tName : "王老师",
                                                                            bean.getLiveId(),
                                                                            bean.getOther(),
                                                                            0,
                                                                            item.getsClass() == null ? -1 : Integer.parseInt(item.getsClass()),
                                                                            item.getsSemester(), item.getSAgent(), item.getStartTime(), item.getCourseId() + "",
                                                                            item.getTimePoint()
                                                                    );

                                                                } else {
                                                                    Toast.makeText(context, "回放生成中", Toast.LENGTH_SHORT).show();
                                                                }
                                                            } else {
                                                                // The CC replay login gets the activity's content
                                                                // view, which the utility receives as a view
                                                                // parameter. It also gets the ids, the titles and
                                                                // the saved time point.
                                                                CCLoginUtils.doLoginReplay(mContext,
                                                                        bean.getCcRomid(),
                                                                        bean.getRecordId(),
                                                                        StudyLogActivity.this.getWindow().getDecorView().findViewById(android.R.id.content),
                                                                        bean.getId(),
                                                                        true,
                                                                        bean.getTitle(),
                                                                        response.body().getData().getImg(),
                                                                        tName.length() > 0 ? tName : "王老师",
                                                                        response.body().getData().getId(),
                                                                        0,
                                                                        item.getsClass() == null ? -1 : Integer.parseInt(item.getsClass()),
                                                                        item.getsSemester(), "0", item.getStartTime(), item.getTimePoint()
                                                                );
                                                            }
                                                        }
                                                    } catch (ParseException e) {
                                                        // A start time that neither parser accepts is only
                                                        // logged. No toast appears and nothing opens, though
                                                        // the button was already re-enabled above.
                                                        Log.e(TAG, e.toString());
                                                    }
                                                    break;
                                                }
                                            }
                                        } else {
                                            Toast.makeText(mContext, "获取课程信息失败!", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        // On a non-200 status the server's message is shown when a
                                        // body exists; otherwise the generic failure text is
                                        // shown.
                                        cancelCenterDialog();
                                        Toast.makeText(mContext, response.body() != null ? response.body().getMsg() : "获取课程信息失败!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<CommonTModel<LiveShowBean>> call, Throwable t) {
                                    cancelCenterDialog();
                                    helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setEnabled(true);
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else if (item.getSType() == 2) {
                            // Public course detail is requested by course id together with the
                            // user's mobile number.
                            ModelFactory.getStudyModel().getPublicDetail(item.getCourseId(), UserInfoUtil.getMobile(), new Callback<PublicDetailBean>() {
                                @Override
                                public void onResponse(Call<PublicDetailBean> call, Response<PublicDetailBean> response) {
                                    cancelCenterDialog();
                                    helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setEnabled(true);
                                    if (response.body() != null && response.body().getCode() == 0 && response.body().getData() != null) {
                                        // isLive 1 joins the live room, 2 shows "replay being
                                        // generated", and any other value plays the recorded Ali
                                        // source.
                                        if (response.body().getData().getIsLive() == 1) {//直播
                                            if (("" + response.body().getData().getCcConfig()).length() > 0 && !(("" + response.body().getData().getCcConfig()).equals("null")) && response.body().getData().getCcConfig().contains("&")) {
                                                // Uses the same room id and live uid split as the
                                                // live-course branch above: the room id lies between
                                                // the first '=' and the first '&', and the live uid
                                                // follows the last '='.
                                                String roomid = response.body().getData().getCcConfig().substring(response.body().getData().getCcConfig().indexOf("=") + 1, response.body().getData().getCcConfig().indexOf("&"));//房间号
                                                String liveuid = response.body().getData().getCcConfig().substring(response.body().getData().getCcConfig().lastIndexOf("=") + 1);//直播id
                                                // Passes the literal "no" as the course id and the
                                                // show id. These values end up in the live screen's
                                                // bundle.
                                                doLiveLogin(roomid, liveuid, "no", "no", item.getsClass(), item.getsSemester());
                                            } else {
                                                Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (response.body().getData().getIsLive() == 2) {
                                            Toast.makeText(mContext, "回放生成中", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The Ali source must be non-null and contain "http".
                                            // Otherwise the "no video info configured" toast is
                                            // shown.
                                            if (!(("" + response.body().getData().getAliSrc()).equals("null"))
                                                    && response.body().getData().getAliSrc().contains("http")) {
                                                // Integer.parseInt on sClass depends on getStudyLog
                                                // having replaced an empty class with "-1". A class
                                                // that is not numeric would throw
                                                // NumberFormatException.
                                                AliPlayActivity.start(mContext, response.body().getData().getAliSrc(), response.body().getData().getId(), true, response.body().getData().getTitle(), response.body().getData().getImg(),
                                                        "王老师",
                                                        2222,
                                                        response.body().getData().getVideoSrc(),
                                                        2,
                                                        Integer.parseInt(item.getsClass()),
                                                        item.getsSemester(),
                                                        item.getsClass(),
                                                        item.getStartTime(),
                                                        "0",
                                                        item.getTimePoint()
                                                );
                                            } else {
                                                Toast.makeText(mContext, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        Toast.makeText(mContext, response.body() != null ? response.body().getMsg() : "获取课程信息失败!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<PublicDetailBean> call, Throwable t) {
                                    cancelCenterDialog();
                                    helper.getTextView(com.dratatix.teachapp.R.id.tv_study).setEnabled(true);
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    }
                });
            }
        };
        // Vertical list with both pull-to-refresh and load-more switched on.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setPullRefreshEnabled(true);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads from page 1. It also clears the no-more state and turns
                // load-more back on, which the empty-load branch of getStudyLog had turned off.
                pageIndex = 1;
                getStudyLog(pageIndex, false);
                recyclerview.setNoMore(false, false);
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The log is reloaded every time the screen comes to the front, including the first time
        // it is shown. Returning from the player therefore brings in updated resume times.
        getStudyLog(pageIndex, false);
    }

    /**
     * Formats a count of seconds as H:MM:SS when there is at least one hour, or as MM:SS
     * otherwise.
     */
    private String timeToString(long time) {//拆分时长

        // The long quotient goes through a string to become an int. Example: 3725 gives hours 1,
        // minutes (3725-3600)/60 = 2 and seconds 5, so the result is "1:02:05".
        int hours = Integer.parseInt(String.valueOf(time / 3600));
        int minutes = Integer.parseInt(String.valueOf((time - (hours * 3600)) / 60));
        int seconds = (int) (time % 60);
        String minutesText;
        String secondsText;

        if (minutes >= 0 && minutes < 10)
            minutesText = "0" + minutes;
        else
            minutesText = minutes + "";
        if (seconds >= 0 && seconds < 10)
            secondsText = "0" + seconds;
        else
            secondsText = seconds + "";

        // When the hour is zero it is omitted rather than padded. Example: 125 gives "02:05".
        if (hours > 0)
            return hours + ":" + minutesText + ":" + secondsText;
        else
            return minutesText + ":" + secondsText;

    }


    @Override
    public void initData() {
        super.initData();
    }

    private void getStudyLog(int pageIndex, boolean isLoad) {
        showCenterDialog();
        // Fetches the current user's tracking list with the fixed arguments 9999 and 1. The dialog
        // opened just above is closed in both callbacks.
        ModelFactory.getStudyModel().getTrackingList(UserInfoUtil.getUserid() + "", 9999, 1, new Callback<TrackingListBean>() {
            @Override
            public void onResponse(Call<TrackingListBean> call, Response<TrackingListBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().getRows() != null && response.body().getRows().size() > 0) {
                        // Empty or null semester and class values become "-1". The click handlers
                        // rely on this when they parse or forward these fields.
                        for (int i = 0; i < response.body().getRows().size(); i++) {
                            if (response.body().getRows().get(i).getsSemester() == null
                                    || response.body().getRows().get(i).getsSemester().length() == 0) {
                                response.body().getRows().get(i).setsSemester("-1");
                            }
                            if (response.body().getRows().get(i).getsClass() == null
                                    || response.body().getRows().get(i).getsClass().length() == 0) {
                                response.body().getRows().get(i).setsClass("-1");
                            }
                        }
                        layoutEmpty.setVisibility(View.GONE);
                        // The load branch appends rows with titles to mList and adds every
                        // returned row to the adapter. It then ends the load-more spinner.
                        if (isLoad) {
                            for (int i = 0; i < response.body().getRows().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getRows().get(i).getShowTitle())) {
                                    mList.add(response.body().getRows().get(i));
                                }
                            }

                            adapter.addAll(response.body().getRows());
                            adapter.notifyDataSetChanged();
                            recyclerview.loadMoreComplete();
                        } else {
                            // The refresh branch rebuilds mList from rows with a non-empty show
                            // title and gives that same list to the adapter. This keeps the
                            // binder's mList lookups lined up with the rows on screen.
                            mList.clear();
                            for (int i = 0; i < response.body().getRows().size(); i++) {
                                if (!TextUtils.isEmpty(response.body().getRows().get(i).getShowTitle())) {
                                    mList.add(response.body().getRows().get(i));
                                }
                            }
                            adapter.replaceAll(mList);
                            recyclerview.refreshComplete();
                        }

                    } else {
                        // An empty result on refresh empties the list, ends the refresh and
                        // shows the empty layout. On a load it ends loading and turns load-more
                        // off.
                        if (!isLoad) {
                            mList.clear();
                            adapter.replaceAll(mList);
                            recyclerview.refreshComplete();
                            layoutEmpty.setVisibility(View.VISIBLE);

                        } else {
                            recyclerview.loadMoreComplete();
                            recyclerview.setNoMore(true, true);
                            recyclerview.setLoadingMoreEnabled(false);

                        }

                    }


                } else {

                    // For a non-200 status the refresh spinner stops and the empty layout is
                    // shown, while rows already in the adapter stay.
                    recyclerview.refreshComplete();
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TrackingListBean> call, Throwable t) {
                // A network failure stops the refresh spinner, closes the dialog and shows a
                // toast. The list is left as it was.
                recyclerview.refreshComplete();
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs in to a CC live room and, on success, opens TempLiveActivity. The course and show ids
     * and the class and semester values are carried into that screen's bundle.
     */
    private void doLiveLogin(String roomId, String liveUid, String courseId, String showId, String sClass, String sSemester) {
        LoginInfo info = new LoginInfo();
        info.setRoomId(roomId);//直播间房间号
        info.setUserId(liveUid);//直播用户id
        // The viewer name is the user id and the nickname joined by '/'. The same text is stored
        // as liveusername after login.
        info.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());//用户昵称
        info.setViewerToken("123");
        // The listener and login info must be set on the DWLive singleton before startLogin is
        // called below.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override

            public void onLogin(TemplateInfo templateinfo, final Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // The room, uid and viewer name are saved only after the login succeeds.
                writeSharePreference(roomId, liveUid, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());

                Bundle bundle = new Bundle();
                // The viewer's marquee object is passed as a Serializable next to the string ids.
                bundle.putSerializable("marquee", viewer.getMarquee());
                bundle.putString("CourseId", courseId);
                bundle.putString("ShowId", showId);
                bundle.putString("sClass", sClass);
                bundle.putString("sSemester", sSemester);
                go(TempLiveActivity.class, bundle);

            }

            @Override
            public void onException(DWLiveException e) {
                // A login failure only shows the SDK's message; no screen is opened.
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }, info);
        // Starts the login. The result arrives through onLogin or onException.
        DWLive.getInstance().startLogin();
    }

    /**
     * 将直播登录信息保存到SharePreference
     *
     * @param roomId
     * @param liveUid
     * @param viewerName
     */
    private void writeSharePreference(String roomId, String liveUid, String viewerName) {
        // Writes the four live login fields to the "live_login_info" file. apply commits the
        // change in memory at once and writes it to disk in the background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", liveUid);
        editor.putString("liveroomid", roomId);
        editor.putString("liveusername", viewerName);
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /**
     * Opens the given activity with the bundle as intent extras, starting it from mContext.
     */
    public void go(Class clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Layout for this screen; the fields above are bound to views inside it.
        return com.dratatix.teachapp.R.layout.activity_study_log;
    }

}
