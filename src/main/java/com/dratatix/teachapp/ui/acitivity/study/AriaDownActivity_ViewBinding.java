/*
 * Binds AriaDownActivity's view fields by id and routes clicks on the two download buttons to its
 * handler methods. The two clickable views are kept in their own fields, so unbind can remove
 * their listeners after clearing the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class AriaDownActivity_ViewBinding implements Unbinder {
  private AriaDownActivity target;

  private View viewDownAll;

  private View viewDownMy;

  public AriaDownActivity_ViewBinding(AriaDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AriaDownActivity_ViewBinding(final AriaDownActivity target, View source) {
    this.target = target;

    View view;
    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TabLayout.class);
    target.rvDown = Utils.findRequiredViewAsType(source, R.id.rv_down, "field 'rvDown'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // Lookup and cast are separate steps so the same view can also receive a listener. Either step
    // throws IllegalStateException when the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.tv_down_all, "field 'tvDownAll' and method 'onTvDownAllClicked'");
    target.tvDownAll = Utils.castView(view, R.id.tv_down_all, "field 'tvDownAll'", TextView.class);
    viewDownAll = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a fast double tap calls onTvDownAllClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDownAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_my, "field 'tvDownMy' and method 'onTvDownMyClicked'");
    target.tvDownMy = Utils.castView(view, R.id.tv_down_my, "field 'tvDownMy'", TextView.class);
    viewDownMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDownMyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AriaDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.tbTitle = null;
    target.rvDown = null;
    target.layoutEmpty = null;
    target.tvDownAll = null;
    target.tvDownMy = null;

    // Removing the listeners drops their references to the activity.
    viewDownAll.setOnClickListener(null);
    viewDownAll = null;
    viewDownMy.setOnClickListener(null);
    viewDownMy = null;
  }
}
