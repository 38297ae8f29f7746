/*
 * Assigns MyApplyFragment's layoutEmpty and rvList from the views with those ids under the given
 * root, and sets them back to null in unbind. If a view is missing or has the wrong type,
 * Utils.findRequiredViewAsType fails the constructor.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class MyApplyFragment_ViewBinding implements Unbinder {
  private MyApplyFragment target;

  public MyApplyFragment_ViewBinding(MyApplyFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyApplyFragment target = this.target;
    // A binding can be released once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvList = null;
  }
}
