/*
 * Binds the five header and pager views of ScoreMessageActivity, looking each one up by id under a
 * root view and casting it to the field's type, and clears them again on unbind.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;

public class ScoreMessageActivity_ViewBinding implements Unbinder {
    private ScoreMessageActivity target;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched.
     */
    public ScoreMessageActivity_ViewBinding(ScoreMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Butter Knife's findRequiredViewAsType throws an exception naming the field if the id is
     * missing from the layout or the view has another type.
     */
    public ScoreMessageActivity_ViewBinding(ScoreMessageActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.ivChange = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_change, "field 'ivChange'", ImageView.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ScoreMessageActivity target = this.target;
        // Unbinding clears target, so a second call fails here instead of nulling fields on an
        // object that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tablayout = null;
        target.ivChange = null;
        target.layoutHead = null;
        target.viewpager = null;
    }
}
