/*
 * Binds PointDetailActivity's annotated view fields by id lookup in a root view and nulls them on
 * unbind. A missing required view or a type mismatch fails the binding, naming the field in the
 * message.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;

public class PointDetailActivity_ViewBinding implements Unbinder {
  private PointDetailActivity target;

  public PointDetailActivity_ViewBinding(PointDetailActivity target) {
    // Without an explicit root, lookups use the window's decor view, so the activity layout must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PointDetailActivity_ViewBinding(PointDetailActivity target, View source) {
    this.target = target;

    // iv_back comes from the imported R class; the remaining ids use the app's R class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_last, "field 'tvLast'", TextView.class);
    target.view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.view, "field 'view'");
    target.tablayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PointDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutHead = null;
    target.tvYue = null;
    target.tvLast = null;
    target.view = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
