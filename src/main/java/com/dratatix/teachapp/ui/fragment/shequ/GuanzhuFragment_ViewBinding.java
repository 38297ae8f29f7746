/*
 * Looks up the fragment's one required recycler view in the inflated layout and stores it in the
 * fragment's field. unbind() then clears that field, and it works once per binding.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class GuanzhuFragment_ViewBinding implements Unbinder {
  private GuanzhuFragment target;

  @UiThread
  public GuanzhuFragment_ViewBinding(GuanzhuFragment target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists, or if the view is not an XRecyclerView,
    // so a layout mismatch fails here at bind time rather than later.
    target.rvGuanzhuTiezi = Utils.findRequiredViewAsType(source, R.id.rv_guanzhu_tiezi, "field 'rvGuanzhuTiezi'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanzhuFragment target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuanzhuTiezi = null;
  }
}
