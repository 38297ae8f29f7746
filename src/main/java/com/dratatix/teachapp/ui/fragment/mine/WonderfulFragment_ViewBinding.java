/*
 * Fills WonderfulFragment's layoutEmpty and rvList from the views with those ids under the given
 * root, and sets them to null in unbind. A missing or wrongly typed view makes the constructor
 * fail. The list id here is rv_list, unlike the rvList id MyApplyFragment's binding uses.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class WonderfulFragment_ViewBinding implements Unbinder {
  private WonderfulFragment target;

  public WonderfulFragment_ViewBinding(WonderfulFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WonderfulFragment target = this.target;
    // unbind works only once; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvList = null;
  }
}
