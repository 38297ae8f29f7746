package com.dratatix.teachapp.ui.view.photoviewer.photoview;

import android.widget.ImageView;

/**
 * Hears a tap on the image of a PhotoView; x and y are where, from 0 to 1 across the image.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
