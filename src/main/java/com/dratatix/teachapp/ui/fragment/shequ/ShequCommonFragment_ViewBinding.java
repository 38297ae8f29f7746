/*
 * Binds the recycler list and the empty-state layout of ShequCommonFragment, then nulls both
 * fields on unbind. No click listeners are set, so only field references need to be released. A
 * second unbind throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ShequCommonFragment_ViewBinding implements Unbinder {
  private ShequCommonFragment target;

  public ShequCommonFragment_ViewBinding(ShequCommonFragment target, View source) {
    this.target = target;

    // This throws if rv_tuijian_tiezi is missing or is not an XRecyclerView.
    target.rvTuijianTiezi = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_tiezi, "field 'rvTuijianTiezi'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShequCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTuijianTiezi = null;
    target.layoutEmpty = null;
  }
}
