/*
 * Uses the same binding scheme for WonderfulActivity: it looks up tablayout, viewpager and ivBack
 * under a root view and nulls them in unbind.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.tablayout.SegmentTabLayout;

public class WonderfulActivity_ViewBinding implements Unbinder {
  private WonderfulActivity target;

  /**
   * Searches the decor view, so the activity's layout must already be set.
   */
  public WonderfulActivity_ViewBinding(WonderfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WonderfulActivity_ViewBinding(WonderfulActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tablayout, "field 'tablayout'", SegmentTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    WonderfulActivity target = this.target;
    // Because target is cleared just below, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.ivBack = null;
  }
}
