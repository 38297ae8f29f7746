package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dratatix.teachapp.ui.acitivity.shequ.ImageChooseActivity;

/**
 * The image grid where one tap picks the image: its path goes back with result code
 * FROM_IMAGE_CHOOSE under the extra "SingleImageChooseActivity".
 */
public class SingleImageChooseActivity extends ImageChooseActivity {
    public static final int FROM_IMAGE_CHOOSE = 102;

    public static void start(Activity activity, int requestCode, int count) {
        activity.startActivityForResult(new Intent(activity, SingleImageChooseActivity.class)
                .putExtra("count", count), requestCode);
    }

    @Override
    public void initView() {
        super.initView();
        tvDone.setVisibility(View.GONE);
    }

    @Override
    protected void onImageClick(String path) {
        setResult(FROM_IMAGE_CHOOSE, new Intent().putExtra("SingleImageChooseActivity", path));
        finish();
    }
}
