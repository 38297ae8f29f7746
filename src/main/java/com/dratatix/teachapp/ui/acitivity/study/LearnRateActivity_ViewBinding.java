/*
 * Butter Knife view binder for LearnRateActivity: the constructor looks up each bound view by id
 * in a root view and writes it into the activity's fields, and unbind clears those fields again.
 * The one-argument constructor uses the window's decor view as that root, so the activity's
 * content view must already be set.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;

public class LearnRateActivity_ViewBinding implements Unbinder {
  private LearnRateActivity target;

  public LearnRateActivity_ViewBinding(LearnRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnRateActivity_ViewBinding(LearnRateActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view found has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LearnRateActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.layoutHead = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
