/*
 * Connects the apply screen's back button, title, tab strip and pager to the activity's fields,
 * searching the window's decor view unless another root is given. unbind releases them once and
 * throws on a second call, because it clears the target first.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;

public class MyApplyActivity_ViewBinding implements Unbinder {
  private MyApplyActivity target;

  public MyApplyActivity_ViewBinding(MyApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyApplyActivity_ViewBinding(MyApplyActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or has a different type, naming the field
    // in the error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
