/*
 * Connects GroupListActivity's five view fields to the views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup is required, so a layout missing any of these ids fails at bind time
 * and does not leave a null field.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class GroupListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, so a second unbind is detected.
   */
  private GroupListActivity target;

  public GroupListActivity_ViewBinding(GroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupListActivity_ViewBinding(GroupListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.LayoutEmpty = Utils.findRequiredViewAsType(source, R.id.LayoutEmpty, "field 'LayoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.recyclerview = null;
    target.LayoutEmpty = null;
  }
}
