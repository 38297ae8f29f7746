/*
 * Attaches BaokaoFragment's empty layout and the list with id rvList to its fields, and nulls them
 * on unbind. findRequiredViewAsType throws if either view is missing or has another type. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class BaokaoFragment_ViewBinding implements Unbinder {
  private BaokaoFragment target;

  public BaokaoFragment_ViewBinding(BaokaoFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaokaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvList = null;
  }
}
