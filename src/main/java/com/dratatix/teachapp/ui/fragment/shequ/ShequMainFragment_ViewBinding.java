/*
 * Binds the fragment's recommended-post recycler view and its empty-state layout from the inflated
 * view, and unbind() releases both. Every view is required, so a missing id or a wrong type throws
 * at construction.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ShequMainFragment_ViewBinding implements Unbinder {
  private ShequMainFragment target;

  @UiThread
  public ShequMainFragment_ViewBinding(ShequMainFragment target, View source) {
    this.target = target;

    target.rvTuijianTiezi = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_tiezi, "field 'rvTuijianTiezi'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShequMainFragment target = this.target;
    // Guards against a double unbind: target is nulled just below, so a repeat call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views, so the view tree is not
    // kept alive once unbound.
    target.rvTuijianTiezi = null;
    target.layoutEmpty = null;
  }
}
