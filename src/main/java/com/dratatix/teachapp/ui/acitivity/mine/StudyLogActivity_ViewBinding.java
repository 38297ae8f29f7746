/*
 * Binds six views of a StudyLogActivity by id into its fields and releases them on unbind. Binding
 * must happen after the layout is inflated, and unbind may happen once, when the views are no
 * longer needed.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class StudyLogActivity_ViewBinding implements Unbinder {
  private StudyLogActivity target;

  public StudyLogActivity_ViewBinding(StudyLogActivity target) {
    // Searches from the decor view, so this must run after the content view is set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StudyLogActivity_ViewBinding(StudyLogActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the requested class,
    // so a broken layout fails here at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes any later unbind call throw instead of
    // repeating the work.
    this.target = null;

    // Setting these to null drops the activity's references to its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.recyclerview = null;
    target.layoutParent = null;
    target.layoutEmpty = null;
  }
}
