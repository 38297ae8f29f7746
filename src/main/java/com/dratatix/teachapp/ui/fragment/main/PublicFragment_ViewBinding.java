/*
 * Looks up PublicFragment's layoutEmpty and rvList in the inflated view and clears both fields on
 * unbind.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class PublicFragment_ViewBinding implements Unbinder {
  private PublicFragment target;

  public PublicFragment_ViewBinding(PublicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has another type, so the layout
    // must hold both.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvList = null;
  }
}
