/*
 * Binds ConvertSuccessActivity's six view fields to their views and clears them on unbind, which
 * throws if called a second time.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class ConvertSuccessActivity_ViewBinding implements Unbinder {
  private ConvertSuccessActivity target;

  /**
   * Uses the window's decor view as root, so it must run after the activity's content view is set.
   */
  public ConvertSuccessActivity_ViewBinding(ConvertSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvertSuccessActivity_ViewBinding(ConvertSuccessActivity target, View source) {
    this.target = target;

    // ivBack's id is taken from the player library's R class while the others come from the app's
    // own R. Each id must resolve to a view under source, or ButterKnife throws
    // IllegalStateException.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvUse = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_use, "field 'tvUse'", TextView.class);
    // viewline is looked up untyped and kept as a plain View.
    target.viewline = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.viewline, "field 'viewline'");
    target.tvLast = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_last, "field 'tvLast'", TextView.class);
    target.btConfirmBuy = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_confirm_buy, "field 'btConfirmBuy'", Button.class);
  }

  @Override
  public void unbind() {
    ConvertSuccessActivity target = this.target;
    // target doubles as the released flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutHead = null;
    target.tvUse = null;
    target.viewline = null;
    target.tvLast = null;
    target.btConfirmBuy = null;
  }
}
