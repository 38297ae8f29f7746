/*
 * Finds the six views that GroupFileListActivity declares with @BindView inside a root view and
 * stores them in its fields; unbind sets each of them back to null.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class GroupFileListActivity_ViewBinding implements Unbinder {
  private GroupFileListActivity target;

  /**
   * The decor view is the search root, so the content view must be in place before binding.
   */
  public GroupFileListActivity_ViewBinding(GroupFileListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupFileListActivity_ViewBinding(GroupFileListActivity target, View source) {
    this.target = target;

    // Unqualified R is the imported player library's class, used for iv_back and recyclerview; the
    // other ids use the app's R, matching the activity's annotations.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvDownMy = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_down_my, "field 'tvDownMy'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupFileListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.recyclerview = null;
    target.tvDownMy = null;
    target.ivEmpty = null;
  }
}
