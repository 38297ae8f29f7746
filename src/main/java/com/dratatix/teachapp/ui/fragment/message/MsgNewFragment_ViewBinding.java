/*
 * Connects MsgNewFragment's four view fields, including the tab layout and pager it fills after
 * login, to views looked up by id in the inflated layout. findRequiredViewAsType throws if any id
 * is missing or has a different view type, so the layout must provide all four. unbind clears
 * every field once and rejects a second call.
 */
package com.dratatix.teachapp.ui.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CustomViewPager;

public class MsgNewFragment_ViewBinding implements Unbinder {
  private MsgNewFragment target;

  public MsgNewFragment_ViewBinding(MsgNewFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.ivAddGroup = Utils.findRequiredViewAsType(source, R.id.iv_add_group, "field 'ivAddGroup'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MsgNewFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding its old views after its view hierarchy is
    // torn down while the fragment object itself lives on.
    target.tablayout = null;
    target.ivAddGroup = null;
    target.layout = null;
    target.viewpager = null;
  }
}
