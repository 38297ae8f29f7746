/*
 * Binds six view fields of GroupNoticeInfoActivity to views found by id under a root view, and
 * nulls them on unbind. The back button's id comes from the R class imported here, and the other
 * five come from the app's own R class. The one-argument constructor binds against the activity
 * window's decor view. Each lookup is required, so a missing id fails during binding.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class GroupNoticeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws IllegalStateException.
   */
  private GroupNoticeInfoActivity target;

  public GroupNoticeInfoActivity_ViewBinding(GroupNoticeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupNoticeInfoActivity_ViewBinding(GroupNoticeInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupNoticeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.tvNoticeTitle = null;
    target.imageview = null;
    target.tvNoticeContent = null;
  }
}
