/*
 * Displays one image, given as a string in the launching intent, in a photo view that Glide fills.
 * start packs the string under the key "imgPath" and initView reads it back with the same key, so
 * the two must agree.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.photoviewer.photoview.OnPhotoTapListener;
import com.dratatix.teachapp.ui.view.photoviewer.photoview.PhotoView;

public class PhotoActivity extends BaseActivity {

    @BindView(R.id.img1)
    PhotoView img1;
    private String imgPath;

    public static void start(Context context, String imgPath) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("imgPath", imgPath);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        imgPath = getIntent().getStringExtra("imgPath");
        // Glide loads asynchronously and puts the result into img1 when it is ready; img1 must be
        // bound before this line runs.
        Glide.with(mContext)
                .load(imgPath)
                .into(img1);
        // The tap and click listeners only write to the log at error level, and the exit listener
        // does nothing, so none of them close the screen.
        img1.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                Log.e("PhotoActivity", "onPhotoTap");
            }
        });
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("PhotoActivity", "onClick" );
            }
        });
        img1.setExitListener(new PhotoView.OnExitListener() {
            @Override
            public void exit() {
            }
        });
    }
}
