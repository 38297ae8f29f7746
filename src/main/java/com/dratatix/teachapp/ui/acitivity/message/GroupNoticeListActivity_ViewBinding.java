/*
 * Connects the five annotated view fields of GroupNoticeListActivity to real views. The
 * constructors look up each field by id in the given root view, or in the window's decor view when
 * no root is given. A lookup fails, naming the field, if the view is missing or has the wrong
 * type. unbind nulls those fields and the stored target, so a second unbind throws.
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

public class GroupNoticeListActivity_ViewBinding implements Unbinder {
  private GroupNoticeListActivity target;

  public GroupNoticeListActivity_ViewBinding(GroupNoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupNoticeListActivity_ViewBinding(GroupNoticeListActivity target, View source) {
    this.target = target;

    // iv_back is resolved through a different R class than the other ids, matching the activity's
    // annotation.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupNoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.recyclerview = null;
    target.layoutEmpty = null;
  }
}
