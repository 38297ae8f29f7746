/*
 * Attaches BaokaoNewFragment's empty layout and rvList fields to views in the inflated layout, and
 * nulls them on unbind. A missing view or a wrong type makes the constructor throw. unbind nulls
 * target first, so calling it twice throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class BaokaoNewFragment_ViewBinding implements Unbinder {
  private BaokaoNewFragment target;

  public BaokaoNewFragment_ViewBinding(BaokaoNewFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaokaoNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvList = null;
  }
}
