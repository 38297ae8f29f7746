/*
 * Binds ScholarshipActivity's view fields by finding each id under a root view and casting it, and
 * unbind sets them back to null. The one-argument constructor uses the activity window's decor
 * view as the root. The back icon id comes from the player library's R class, and the other ids
 * come from the app's R class.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;

public class ScholarshipActivity_ViewBinding implements Unbinder {
  private ScholarshipActivity target;

  public ScholarshipActivity_ViewBinding(ScholarshipActivity target) {
    // Looks up views under the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ScholarshipActivity_ViewBinding(ScholarshipActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScholarshipActivity target = this.target;
    // target is cleared before the fields, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.layoutMore = null;
    target.layoutTab = null;
    target.layoutParent = null;
  }
}
