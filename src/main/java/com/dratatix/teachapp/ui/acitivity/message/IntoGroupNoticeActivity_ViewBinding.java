/*
 * Finds the back icon, the clear text and the list of IntoGroupNoticeActivity by ID, using Butter
 * Knife's required-view lookup, and stores them in its fields. unbind then sets them to null, and
 * a second call throws.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class IntoGroupNoticeActivity_ViewBinding implements Unbinder {
  private IntoGroupNoticeActivity target;

  public IntoGroupNoticeActivity_ViewBinding(IntoGroupNoticeActivity target) {
    // Without a source view, the search runs through the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntoGroupNoticeActivity_ViewBinding(IntoGroupNoticeActivity target, View source) {
    this.target = target;

    // This ID resolves through the imported library R, while the next two name the app's R in
    // full.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    IntoGroupNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvClear = null;
    target.recyclerview = null;
  }
}
