/*
 * Builds a replay screen from intent extras. The Aliyun player plays the VidSts named by recordID,
 * and two tabs switch between a segment list taken from the layout and a Q&A view created here for
 * classId and id. initView stores id, isLive and timePoint in fields, and initData needs the first
 * two to fetch segments from the main model. Playback jumps to timePoint once the player is
 * prepared, and videoSeek lets the segment view move it. Lifecycle calls are passed on to the
 * player.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidSts;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.SegmentBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays a CC replay after its login (CCLoginUtils): the recording in the player, then the
 * lesson's segments (a tap seeks there) and its Q&A.
 */
public class CustomReplayActivity extends BaseActivity {

    private AliyunVodPlayerView videoView;
    private ReplaySegmentComponent segmentView;
    private ReplayQACustomComponent qaView;
    private TextView tvSegment;
    private TextView tvQa;
    private int id;
    private boolean isLive;
    private float timePoint;

    /**
     * Of all the parameters, only id, isLive, className, teacherName, recordID, classId and
     * timePoint are put in the intent.
     */
    public static void start(Context context, int id, boolean isLive, String className, String classImg, String teacherName,
                             int courseId, int classType, String recordID, int classId, String sSemester, String duration,
                             String startTime, float timePoint) {
        Intent intent = new Intent(context, CustomReplayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isLive", isLive);
        intent.putExtra("className", className);
        intent.putExtra("teacherName", teacherName);
        intent.putExtra("recordID", recordID);
        intent.putExtra("classId", classId);
        intent.putExtra("timePoint", timePoint);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_replay;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        // isLive defaults to true when the extra is missing, which selects the "liveCourses"
        // segments in initData.
        isLive = getIntent().getBooleanExtra("isLive", true);
        timePoint = getIntent().getFloatExtra("timePoint", 0);
        String className = getIntent().getStringExtra("className");
        ((TextView) findViewById(R.id.tv_title)).setText(className);
        ((TextView) findViewById(R.id.tv_teacher)).setText("主讲：" + getIntent().getStringExtra("teacherName"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        segmentView = findViewById(R.id.segment_view);
        // The Q&A view is created in code and added to layout_content, while the segment view
        // comes from the layout; it gets classId and this replay's id.
        qaView = new ReplayQACustomComponent(mContext, getIntent().getIntExtra("classId", 0), id);
        ((FrameLayout) findViewById(R.id.layout_content)).addView(qaView);
        tvSegment = findViewById(R.id.tv_segment);
        tvQa = findViewById(R.id.tv_qa);
        tvSegment.setOnClickListener(v -> showTab(true));
        tvQa.setOnClickListener(v -> showTab(false));
        // Selecting the segment tab here sets the first visibility and tab colours before any
        // click.
        showTab(true);

        // The recording is named by its record id; playback starts where the viewer left off.
        videoView = findViewById(R.id.video_view);
        videoView.setAutoPlay(true);
        // timePoint is in seconds and seekTo takes milliseconds, so 75.5 seeks to 75500; zero
        // means no seek, and playback starts at the beginning.
        videoView.setOnPreparedListener(() -> {
            if (timePoint != 0)
                videoView.seekTo((int) (timePoint * 1000));
        });
        VidSts vidSts = new VidSts();
        vidSts.setVid(getIntent().getStringExtra("recordID"));
        vidSts.setTitle(className);
        videoView.setVidSts(vidSts);
    }

    @Override
    public void initData() {
        // The course type string follows isLive, and the call passes 0 and 99 as its last two
        // arguments.
        ModelFactory.getMainModel().getSegment(id, isLive ? "liveCourses" : "videoCourses", 0, 99, new Callback<SegmentBean>() {
            @Override
            public void onResponse(Call<SegmentBean> call, Response<SegmentBean> response) {
                // A missing body or null rows become an empty list, as does a failed request, so
                // the segment view always gets a non-null list.
                segmentView.setSegmentList(response.body() != null && response.body().getRows() != null
                        ? response.body().getRows() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<SegmentBean> call, Throwable t) {
                segmentView.setSegmentList(new ArrayList<>());
            }
        });
    }

    /**
     * Only one content view is visible at a time; the chosen tab gets #FF00A2E9 and the other gets
     * #FF27323F.
     */
    private void showTab(boolean segment) {
        segmentView.setVisibility(segment ? View.VISIBLE : View.GONE);
        qaView.setVisibility(segment ? View.GONE : View.VISIBLE);
        tvSegment.setTextColor(segment ? Color.parseColor("#FF00A2E9") : Color.parseColor("#FF27323F"));
        tvQa.setTextColor(segment ? Color.parseColor("#FF27323F") : Color.parseColor("#FF00A2E9"));
    }

    /**
     * Moves the replay to ms from its start; ReplaySegmentComponent calls it for a tapped segment.
     */
    public void videoSeek(long ms) {
        // ms is narrowed to int for the player; a segment at 90 s arrives as 90000.
        videoView.seekTo((int) ms);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.onStop();
    }

    @Override
    protected void onDestroy() {
        videoView.onDestroy();
        super.onDestroy();
    }
}
