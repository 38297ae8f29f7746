/*
 * Links four view fields of VideoListActivity to views in its layout: a header bar, two
 * XRecyclerView lists and a parent LinearLayout. It sets them back to null on unbind. When no
 * source view is given, the lookup runs on the window's decor view.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
    this.target = target;

    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    // The field rvDianbo is bound from the id rv_class_dianbo, so the field name and the id differ
    // here; a layout without that id makes binding fail.
    target.rvDianbo = Utils.findRequiredViewAsType(source, R.id.rv_class_dianbo, "field 'rvDianbo'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of nulling the fields again.
    this.target = null;

    target.headerview = null;
    target.recyclerview = null;
    target.layoutParent = null;
    target.rvDianbo = null;
  }
}
