/*
 * Lets the user pick a video already on the device, or record a new one, and passes the chosen
 * path on to PostActivity. A LoaderManager cursor query over MediaStore fills the list field, and
 * that list feeds the grid adapter. Picking a grid item marks it selected in the adapter and plays
 * it in the VideoView. The first grid cell instead launches VideoCameraActivity for a result,
 * after a permission check. Playback restarts on the adapter's current selection in onResume and
 * stops in onPause. Both the next button and a successful recording send a one-element JSON path
 * list and finish.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.VideoGridAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.video.VideoInfo;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoChooseActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.videoview)
    VideoView mVideoview;
    @BindView(R.id.grid)
    GridView mGridView;
    VideoGridAdapter mVideoGridAdapter;
    /**
     * Reused across loads: it is cleared and refilled each time the loader delivers a cursor, then
     * handed to the adapter.
     */
    List<VideoInfo> list = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoChooseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_choose;
    }

    @Override
    public void statusBarControl() {
        // Casts mContext to Activity, so this needs mContext to be this activity.
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
        StatusBarUtils.setStatusBarColor((Activity) mContext, "#222222");
    }

    @Override
    public void initView() {
        mVideoGridAdapter = new VideoGridAdapter(mContext, true, 3) {
            @Override
            protected void loadImage(String path, int w, int h, ImageView imageView) {
                Glide.with(VideoChooseActivity.this.mContext).load(Uri.parse("file://" + path)).into(imageView);
            }
        };
        mGridView.setAdapter(mVideoGridAdapter);
        mGridView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // the first grid cell opens the camera
            if (position == 0) {
                showCameraAction();
            } else {
                // getItem is called with the raw grid position, so any offset for the camera cell
                // is handled inside the adapter.
                VideoInfo item = (VideoInfo) parent.getAdapter().getItem(position);
                selectMediaFromGrid(item);
            }
        });
    }

    private void showCameraAction() {
        // Launches the recorder only when check reports the video permissions as held; otherwise
        // onRequestPermissionsResult can retry once request 0 is granted.
        if (CheckPermissionUtil.check(this, CheckPermissionUtil.mVideoPermissions)) {
            Intent intent = new Intent(mContext, VideoCameraActivity.class);
            // Request code 0 is the code onActivityResult matches to pick up the recorded file.
            startActivityForResult(intent, 0);
        }
    }

    private void selectMediaFromGrid(VideoInfo item) {
        // The selection is updated before playback, so the next button and onResume both see the
        // item that is now playing.
        mVideoGridAdapter.select(item);
        playerVideo(item);
    }


    @Override
    public void initData() {
        super.initData();
        // LoaderManager reuses loader id 0, so after a configuration change the existing cursor is
        // delivered again instead of running a new query.
        getLoaderManager().initLoader(0, null, mLoaderCallback);
    }

    private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // A null projection and a null selection fetch every column of every external video,
            // ordered by title. CursorLoader also reloads when that content changes, which calls
            // onLoadFinished again.
            return new CursorLoader(mContext,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            showCenterDialog();
            try {
                list.clear();
                // Rewinds first because a cursor that is delivered again may already sit past its
                // last row.
                data.moveToPosition(-1);
                while (data.moveToNext()) {
                    VideoInfo info = new VideoInfo();
                    info.setPath(data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                    info.setDisplayName(data.getString(data.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                    // The media row _ID, not a timestamp, is what goes into the last-modified
                    // field.
                    info.setLastmodoified(data.getInt(data.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                    list.add(info);
                }
                Collections.sort(list); //排序
                mVideoGridAdapter.setData(list);
                // Selects and plays the first entry after sorting. With no videos, get(0) throws
                // IndexOutOfBoundsException, and the catch absorbs it after the adapter already
                // holds the empty list.
                selectMediaFromGrid(list.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on both success and failure, so the dialog opened above is always closed.
                cancelCenterDialog();
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    };

    /**
     * Synchronized on the activity together with playerVideo, so a stop and a start cannot
     * interleave. Any VideoView error is discarded.
     */
    public synchronized void stopVideo() {
        try {
            if (mVideoview.isPlaying()) {
                mVideoview.stopPlayback();
            }
        } catch (Exception e) {
        }
    }

    public synchronized void playerVideo(VideoInfo info) {
        try {
            Uri uri = Uri.fromFile(new File(info.getPath()));
            mVideoview.setVideoURI(uri);
            mVideoview.start();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the result code returned by VideoCameraActivity after recording
        if (requestCode == 0 && resultCode == 101) {
            // The recorder returns its file path under the extra key video_camera.
            Bundle bundle = data.getExtras();
            String video_path = bundle.getString("video_camera");
            File file = new File(video_path);
            // The screen moves on only if the file exists; otherwise the picker stays open.
            if (file.exists()) {
                // The scan broadcast adds the new recording to MediaStore, so later queries can
                // list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                List<String> videoList = new ArrayList<>();
                videoList.add(video_path);
                // The single path is wrapped in a list and serialized as a one-element JSON string
                // array. This is the same shape the next button sends.
                PostActivity.start(mContext, false, 1, GsonInstance.getGson().toJson(videoList));
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When request 0 comes back and every grant is verified, the camera action is tried again.
        if (requestCode == 0 && CheckPermissionUtil.verifyPermissions(grantResults)) {
            showCameraAction();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_next:
                // With nothing selected, the tap does nothing and the screen stays open.
                VideoInfo select = mVideoGridAdapter.getSelect();
                if (select != null) {
                    List<String> videoList = new ArrayList<>();
                    videoList.add(select.getPath());
                    PostActivity.start(mContext, false, 1, GsonInstance.getGson().toJson(videoList));
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Resumes playback of whatever is selected. The try absorbs any exception from
            // re-selecting, for example before the first load has finished.
            VideoInfo select = mVideoGridAdapter.getSelect();
            selectMediaFromGrid(select);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback so the video does not keep running while the screen is hidden.
        stopVideo();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
