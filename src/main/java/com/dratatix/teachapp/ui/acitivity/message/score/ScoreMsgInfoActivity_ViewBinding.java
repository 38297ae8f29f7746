/*
 * Looks up the five view fields of ScoreMsgInfoActivity by id under a root view and assigns them,
 * and unbind later sets them back to null. The root is the window's decor view unless one is
 * passed in.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class ScoreMsgInfoActivity_ViewBinding implements Unbinder {
  private ScoreMsgInfoActivity target;

  /**
   * Uses the decor view as the root, so the activity's layout must already be set when this runs.
   */
  public ScoreMsgInfoActivity_ViewBinding(ScoreMsgInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreMsgInfoActivity_ViewBinding(ScoreMsgInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is missing from the
    // root or the view has a different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.ivHint = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutConfirm = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_confirm, "field 'layoutConfirm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScoreMsgInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutHead = null;
    target.ivHint = null;
    target.recyclerview = null;
    target.layoutConfirm = null;
  }
}
