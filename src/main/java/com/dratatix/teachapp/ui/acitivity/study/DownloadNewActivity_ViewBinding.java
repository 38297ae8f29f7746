/*
 * Wires a DownloadNewActivity to its layout: six required views are looked up by id in the given
 * root and stored in its fields, and the two text buttons get debouncing click listeners that call
 * the activity's download-all and my-downloads handlers. The two clickable views are also kept
 * here so unbind can detach their listeners after nulling the fields; a second unbind throws.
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

public class DownloadNewActivity_ViewBinding implements Unbinder {
  private DownloadNewActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View downAllView;

  private View downMyView;

  public DownloadNewActivity_ViewBinding(DownloadNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call it later.
   */
  public DownloadNewActivity_ViewBinding(final DownloadNewActivity target, View source) {
    this.target = target;

    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TabLayout.class);
    target.rvDown = Utils.findRequiredViewAsType(source, R.id.rv_down, "field 'rvDown'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    View view;
    // The same view both fills the field and receives the click listener; findRequiredView throws
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_down_all, "field 'tvDownAll' and method 'onTvDownAllClicked'");
    target.tvDownAll = Utils.castView(view, R.id.tv_down_all, "field 'tvDownAll'", TextView.class);
    downAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDownAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_my, "field 'tvDownMy' and method 'onTvDownMyClicked'");
    target.tvDownMy = Utils.castView(view, R.id.tv_down_my, "field 'tvDownMy'", TextView.class);
    downMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDownMyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadNewActivity target = this.target;
    // target doubles as the already-unbound flag: null means the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.tbTitle = null;
    target.rvDown = null;
    target.layoutEmpty = null;
    target.tvDownAll = null;
    target.tvDownMy = null;

    downAllView.setOnClickListener(null);
    downAllView = null;
    downMyView.setOnClickListener(null);
    downMyView = null;
  }
}
