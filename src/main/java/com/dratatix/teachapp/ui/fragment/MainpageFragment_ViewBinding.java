/*
 * Assigns the fragment's recycler and empty-layout fields from the given root view, throwing if
 * either id is missing or of another class. unbind nulls both fields and throws if called a second
 * time.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

/**
 * Binds MainpageFragment's views by id.
 */
public class MainpageFragment_ViewBinding implements Unbinder {
  private MainpageFragment target;

  /**
   * Takes the root view explicitly, since a fragment has no window of its own to search; it must
   * be the fragment's inflated view.
   */
  public MainpageFragment_ViewBinding(MainpageFragment target, View source) {
    this.target = target;

    target.rvMainPage = Utils.findRequiredViewAsType(source, R.id.rv_mainpage, "field 'rvMainPage'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainpageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainPage = null;
    target.layoutEmpty = null;
  }
}
