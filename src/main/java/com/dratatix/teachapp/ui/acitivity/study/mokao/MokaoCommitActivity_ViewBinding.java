/*
 * Binds MokaoCommitActivity's four view fields from a root view and clears them on unbind. The
 * one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set. findRequiredViewAsType fails when an id is missing or the view has another type.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class MokaoCommitActivity_ViewBinding implements Unbinder {
  private MokaoCommitActivity target;

  public MokaoCommitActivity_ViewBinding(MokaoCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MokaoCommitActivity_ViewBinding(MokaoCommitActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_again, "field 'tvAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    MokaoCommitActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvAgain = null;
  }
}
