/*
 * Assigns QuBankActivity's view fields by looking up each id in a root view and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. Every lookup
 * is required, so a missing view or a view of the wrong type throws while binding.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.ui.view.CustomVP;

public class QuBankActivity_ViewBinding implements Unbinder {
  private QuBankActivity target;

  /**
   * Binding against the decor view works only once the activity's layout has been set.
   */
  public QuBankActivity_ViewBinding(QuBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuBankActivity_ViewBinding(QuBankActivity target, View source) {
    this.target = target;

    // ivBack's id comes from the imported player R class, matching the activity's annotation,
    // while the other views use the app's R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.image, "field 'image'", ImageView.class);
    target.layoutTiku = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_tiku, "field 'layoutTiku'", LinearLayout.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", CustomVP.class);
    target.layoutZhouqi = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_zhouqi, "field 'layoutZhouqi'", LinearLayout.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
  }

  @Override
  public void unbind() {
    QuBankActivity target = this.target;
    // target is nulled before the fields, so a second unbind call fails on this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutHead = null;
    target.image = null;
    target.layoutTiku = null;
    target.tvClassname = null;
    target.layoutTop = null;
    target.tablayout = null;
    target.viewpager = null;
    target.layoutZhouqi = null;
    target.tvZhouqi = null;
  }
}
