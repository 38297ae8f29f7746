/*
 * Looks up ActiveFragment's empty layout and XRecyclerView by id under the fragment's root view,
 * and unbind sets both fields back to null.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ActiveFragment_ViewBinding implements Unbinder {
  private ActiveFragment target;

  /**
   * The caller must pass the fragment's inflated root view; each lookup throws when its id is
   * missing or the view has the wrong type.
   */
  public ActiveFragment_ViewBinding(ActiveFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvList = null;
  }
}
