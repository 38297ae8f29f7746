/*
 * Binds VideoCameraActivity's single camera view field to the jcameraview id and clears it on
 * unbind.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.dratatix.teachapp.R;

public class VideoCameraActivity_ViewBinding implements Unbinder {
    private VideoCameraActivity target;

    public VideoCameraActivity_ViewBinding(VideoCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The view under jcameraview must be a JCameraView; if it is missing or of another class,
     * binding throws.
     */
    public VideoCameraActivity_ViewBinding(VideoCameraActivity target, View source) {
        this.target = target;

        target.mJCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'mJCameraView'", JCameraView.class);
    }

    @Override
    public void unbind() {
        VideoCameraActivity target = this.target;
        // A second unbind throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJCameraView = null;
    }
}
