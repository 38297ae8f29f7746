/*
 * Binds OperatingActivity's three annotated view fields to views in its window and clears them
 * again on unbind. Construction fills the fields, and unbind nulls them and the target once.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class OperatingActivity_ViewBinding implements Unbinder {
    private OperatingActivity target;

    public OperatingActivity_ViewBinding(OperatingActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OperatingActivity_ViewBinding(OperatingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OperatingActivity target = this.target;
        // A second call to unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.layoutHead = null;
        target.recyclerview = null;
    }
}
