// Stand-in for the PhotoViewer image viewer: shows one tapped image full screen over the activity; a tap closes it.
package com.acxq.ichong.ui.view.photoviewer;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class PhotoViewer {
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    private String url;
    private ImageView clickedView;
    private ShowImageViewInterface showImageViewInterface;

    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    private PhotoViewer() {
    }

    public PhotoViewer setClickSingleImg(String url, ImageView clickedView) {
        this.url = url;
        this.clickedView = clickedView;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        this.showImageViewInterface = showImageViewInterface;
        return this;
    }

    // The tapped thumbnail shows at once; the interface then loads the full image into the same view.
    public void start(AppCompatActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setImageDrawable(clickedView.getDrawable());
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        showImageViewInterface.show(imageView, url);
        dialog.show();
        clickedView = null;
        showImageViewInterface = null;
    }
}
