package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Intent;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.utils.common.GlobalToast;

/**
 * Records a short video with the camera view and hands its path back to VideoChooseActivity
 * (result 101, extra "video_camera"). When the camera can't be opened it says so and closes with
 * no result.
 */
public class VideoCameraActivity extends BaseActivity {
    @BindView(R.id.jcameraview)
    JCameraView mJCameraView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_camera;
    }

    @Override
    public void initView() {
        mJCameraView.setErrorListener(() -> {
            GlobalToast.show("相机打开失败，请检查相机权限");
            finish();
        });
        mJCameraView.setJCameraLisenter((url, firstFrame) -> {
            setResult(101, new Intent().putExtra("video_camera", url));
            finish();
        });
    }
}
