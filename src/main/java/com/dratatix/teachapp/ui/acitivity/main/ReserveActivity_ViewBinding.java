/*
 * Binds ten views of ReserveActivity's layout to its fields, and clears them again on unbind. The
 * constructor finds each view by id under a root view and writes it straight into the activity's
 * field of the same name. unbind nulls the activity reference and all ten fields, and it throws if
 * called a second time.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ReserveActivity_ViewBinding implements Unbinder {
  private ReserveActivity target;

  /**
   * The search starts from the window's decor view, so the activity must have set its content view
   * first; otherwise the required lookups throw.
   */
  public ReserveActivity_ViewBinding(ReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReserveActivity_ViewBinding(ReserveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, and the
    // message names the field. Fields bound before the failing one keep their values.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv, "field 'tv'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.layoutDaoxu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_daoxu, "field 'layoutDaoxu'", LinearLayout.class);
    target.tvDaoxu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_daoxu, "field 'tvDaoxu'", TextView.class);
    target.ivDaoxu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_daoxu, "field 'ivDaoxu'", ImageView.class);
    target.rvLive = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.rv_live, "field 'rvLive'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReserveActivity target = this.target;
    // The reference is nulled before the fields, so a repeated unbind hits this check instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.imageview = null;
    target.tv = null;
    target.layoutEmpty = null;
    target.recyclerView = null;
    target.layoutDaoxu = null;
    target.tvDaoxu = null;
    target.ivDaoxu = null;
    target.rvLive = null;
  }
}
