/*
 * start passes the video and cover addresses as extras. initView loads the cover, then wires the
 * player and sets its source, and the prepared callback hides the cover and starts playback.
 */
package com.dratatix.teachapp.ui.acitivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.utils.common.GlobalToast;

/**
 * Plays a post's video full screen; its cover shows until the video is ready.
 */
public class VideoActivity extends BaseActivity {

    private VideoView videoView;

    public static void start(Context context, String videoPath, String imgPath) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("imgPath", imgPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Assigned before any early return, so onPause can always pause it.
        videoView = findViewById(R.id.video_view);
        ImageView ivCover = findViewById(R.id.iv_cover);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String imgPath = getIntent().getStringExtra("imgPath");
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(mContext).load(imgPath).into(ivCover);
        }
        String videoPath = getIntent().getStringExtra("videoPath");
        // With no video address only a toast shows and the cover stays; no listeners or source are
        // set.
        if (TextUtils.isEmpty(videoPath)) {
            GlobalToast.show("暂无视频地址");
            return;
        }
        videoView.setMediaController(new MediaController(mContext));
        videoView.setOnPreparedListener(mp -> {
            ivCover.setVisibility(View.GONE);
            videoView.start();
        });
        // Returning true marks the error as handled, so VideoView shows no default error dialog
        // and does not call a completion listener.
        videoView.setOnErrorListener((mp, what, extra) -> {
            GlobalToast.show("视频播放失败");
            return true;
        });
        // Set last so the prepared and error listeners are in place before loading begins.
        videoView.setVideoURI(Uri.parse(videoPath));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground; nothing in this class restarts it
        // on return.
        videoView.pause();
    }
}
