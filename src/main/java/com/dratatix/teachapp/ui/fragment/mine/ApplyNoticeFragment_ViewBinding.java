/*
 * Attaches ApplyNoticeFragment's empty layout and list fields to views in the inflated layout by
 * id, and nulls them on unbind. A missing view or a type mismatch makes the constructor throw.
 * After one unbind, target is null and a further call throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ApplyNoticeFragment_ViewBinding implements Unbinder {
  private ApplyNoticeFragment target;

  public ApplyNoticeFragment_ViewBinding(ApplyNoticeFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvList = null;
  }
}
