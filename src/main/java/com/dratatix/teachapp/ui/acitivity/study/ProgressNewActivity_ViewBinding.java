/*
 * Connects ProgressNewActivity's view fields to views in its layout and later releases them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup fails at once with an error naming the field if the id is absent or the
 * view has another type. unbind nulls the same fields and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;

public class ProgressNewActivity_ViewBinding implements Unbinder {
    private ProgressNewActivity target;

    public ProgressNewActivity_ViewBinding(ProgressNewActivity target) {
        // Uses the decor view so the lookups cover the whole window content, which only holds
        // these views once the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ProgressNewActivity_ViewBinding(ProgressNewActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvClassYixue = Utils.findRequiredViewAsType(source, R.id.tv_class_yixue, "field 'tvClassYixue'", TextView.class);
        target.tvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tvPer'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.layoutBaokao = Utils.findRequiredViewAsType(source, R.id.layout_baokao, "field 'layoutBaokao'", LinearLayout.class);
        target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
        // The back button id comes from the player library's R class rather than the app's own, so
        // the layout must contain a view with that id.
        target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.layoutXuexilv = Utils.findRequiredViewAsType(source, R.id.layout_xuexilv, "field 'layoutXuexilv'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProgressNewActivity target = this.target;
        // Because target is cleared right after this check, the check catches a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvStaus = null;
        target.tvDate = null;
        target.tvClassYixue = null;
        target.tvPer = null;
        target.tab = null;
        target.viewpager = null;
        target.layoutBaokao = null;
        target.ivEnter = null;
        target.ivBack = null;
        target.tvHeadName = null;
        target.layoutXuexilv = null;
    }
}
