/*
 * Binds the activity's view fields: the constructor looks up each required view in the source
 * view, by default the window's decor view, and casts it to the field's type, and unbind sets
 * those same fields back to null.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;

public class MokaoManageActivity_ViewBinding implements Unbinder {
  private MokaoManageActivity target;

  public MokaoManageActivity_ViewBinding(MokaoManageActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MokaoManageActivity_ViewBinding(MokaoManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the view is missing or
    // is not of the expected type.
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvChooseMonth = Utils.findRequiredViewAsType(source, R.id.tv_choose_month, "field 'tvChooseMonth'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MokaoManageActivity target = this.target;
    // Unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.layoutHead = null;
    target.tvChooseMonth = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.layoutEmpty = null;
  }
}
