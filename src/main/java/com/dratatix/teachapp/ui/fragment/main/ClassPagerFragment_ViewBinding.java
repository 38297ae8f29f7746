/*
 * Binds the fragment's tab bar and recycler view fields from the inflated view, and clears them on
 * unbind.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ClassPagerFragment_ViewBinding implements Unbinder {
  private ClassPagerFragment target;

  public ClassPagerFragment_ViewBinding(ClassPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // match these field types.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.tablayout = null;
    target.rvClass = null;
  }
}
