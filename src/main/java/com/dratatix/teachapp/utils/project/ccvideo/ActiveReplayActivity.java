/*
 * Shows an event replay whose video id is read from the "replayrecordid" entry of the
 * "live_login_info" preferences, not from the intent, so that entry must be written before start
 * is called. initView fills the header, wires the back button and hands a VidSts to the Aliyun
 * player. The lifecycle overrides pass onResume, onStop and onDestroy on to the player.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidSts;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;

/**
 * Plays an event's CC replay after its login (CCLoginUtils.activeLoginUtils), which saved the
 * record id in "live_login_info".
 */
public class ActiveReplayActivity extends BaseActivity {

    private AliyunVodPlayerView videoView;

    /**
     * Only className and teacherName are put in the intent; the video id comes from preferences in
     * initView.
     */
    public static void start(Context context, String className, String classImg, String teacherName) {
        Intent intent = new Intent(context, ActiveReplayActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("teacherName", teacherName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_replay;
    }

    @Override
    public void initView() {
        String className = getIntent().getStringExtra("className");
        ((TextView) findViewById(R.id.tv_title)).setText(className);
        ((TextView) findViewById(R.id.tv_teacher)).setText("主讲：" + getIntent().getStringExtra("teacherName"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        videoView = findViewById(R.id.video_view);
        videoView.setAutoPlay(true);
        VidSts vidSts = new VidSts();
        // The stored record id becomes the vid, and the title reuses the class name shown in the
        // header.
        vidSts.setVid(getSharedPreferences("live_login_info", MODE_PRIVATE).getString("replayrecordid", ""));
        vidSts.setTitle(className);
        videoView.setVidSts(vidSts);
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
        // Player teardown runs before super.onDestroy, the opposite order from onResume and
        // onStop, where super comes first.
        videoView.onDestroy();
        super.onDestroy();
    }
}
