/*
 * Looks up the four annotated views of FocusActivity by ID in a root view and assigns them to its
 * fields, then sets those fields back to null on unbind. Each lookup requires the view to exist
 * and to have the expected type.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  public FocusActivity_ViewBinding(FocusActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public FocusActivity_ViewBinding(FocusActivity target, View source) {
    this.target = target;

    target.hvFocus = Utils.findRequiredViewAsType(source, R.id.hv_focus, "field 'hvFocus'", HeaderBarView.class);
    target.tbFocus = Utils.findRequiredViewAsType(source, R.id.tb_focus, "field 'tbFocus'", TabLayout.class);
    target.rvFocusUser = Utils.findRequiredViewAsType(source, R.id.rv_focus_user, "field 'rvFocusUser'", XRecyclerView.class);
    target.rvFocusTopic = Utils.findRequiredViewAsType(source, R.id.rv_focus_topic, "field 'rvFocusTopic'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvFocus = null;
    target.tbFocus = null;
    target.rvFocusUser = null;
    target.rvFocusTopic = null;
  }
}
