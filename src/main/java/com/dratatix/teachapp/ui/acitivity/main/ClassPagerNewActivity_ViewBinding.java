/*
 * Fills ClassPagerNewActivity's five annotated view fields from a layout and clears them again in
 * unbind; no click listeners are attached here. The one-argument constructor binds against the
 * activity's window decor view.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;

public class ClassPagerNewActivity_ViewBinding implements Unbinder {
  private ClassPagerNewActivity target;

  @UiThread
  public ClassPagerNewActivity_ViewBinding(ClassPagerNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassPagerNewActivity_ViewBinding(ClassPagerNewActivity target, View source) {
    this.target = target;

    // Three ids come from the player library's R class imported here and two from the app's R,
    // matching the activity's own annotations; any missing view throws during binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClassPagerNewActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
