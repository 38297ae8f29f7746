/*
 * Connects VideoChooseActivity's annotated fields and its click handler to views found under a
 * given root view, and undoes that connection in unbind. The constructor looks up each view by id
 * and casts it to the field's type. For the back and next views it also installs a click listener
 * that forwards to onViewClicked. Those two views are kept in private fields so that unbind can
 * detach their listeners later.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class VideoChooseActivity_ViewBinding implements Unbinder {
    private VideoChooseActivity target;

    public VideoChooseActivity_ViewBinding(VideoChooseActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VideoChooseActivity_ViewBinding(VideoChooseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names the field and the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        view7f09034a = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        view7f0908f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVideoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'mVideoview'", VideoView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", GridView.class);
    }

    @Override
    public void unbind() {
        VideoChooseActivity target = this.target;
        // A second call to unbind fails at once instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLeft = null;
        target.mTvNext = null;
        target.mVideoview = null;
        target.mGridView = null;

        // Removing the listeners drops the views' references back to the activity through target.
        view7f09034a.setOnClickListener(null);
        view7f09034a = null;
        view7f0908f7.setOnClickListener(null);
        view7f0908f7 = null;
    }

    private View view7f09034a;
    private View view7f0908f7;
}
