/*
 * Finds the eight views that GroupFileDownActivity declares with @BindView inside a root view and
 * assigns them to the activity's fields; unbind sets them back to null.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.utils.project.im.view.ProgressButton;

public class GroupFileDownActivity_ViewBinding implements Unbinder {
  private GroupFileDownActivity target;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this runs.
   */
  public GroupFileDownActivity_ViewBinding(GroupFileDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if a view is missing or has another type, so a layout without
   * one of these ids fails at bind time.
   */
  public GroupFileDownActivity_ViewBinding(GroupFileDownActivity target, View source) {
    this.target = target;

    // Unqualified R is the imported player library's class, matching the activity's @BindView for
    // iv_back; the other ids name the app's own R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.layoutBar = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_bar, "field 'layoutBar'", RelativeLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.btDown = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_down, "field 'btDown'", Button.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.progressButton = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.progress_button, "field 'progressButton'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    GroupFileDownActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.layoutBar = null;
    target.tvFileName = null;
    target.btDown = null;
    target.ivIcon = null;
    target.progressButton = null;
  }
}
