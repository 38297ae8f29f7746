/*
 * Looks up the three views a BaokaoNewActivity needs under a root view, checks each against its
 * expected class and stores it in the activity's fields, and unbind sets them back to null. The
 * back icon's id comes from the player library's R class, not the app's own.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class BaokaoNewActivity_ViewBinding implements Unbinder {
  private BaokaoNewActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public BaokaoNewActivity_ViewBinding(BaokaoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaokaoNewActivity_ViewBinding(BaokaoNewActivity target, View source) {
    this.target = target;

    target.rvBaokaoTerm = Utils.findRequiredViewAsType(source, R.id.rv_baokao_term, "field 'rvBaokaoTerm'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaokaoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaokaoTerm = null;
    target.layoutParent = null;
    target.ivBack = null;
  }
}
