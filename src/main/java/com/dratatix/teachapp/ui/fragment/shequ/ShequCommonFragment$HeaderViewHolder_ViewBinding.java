/*
 * Fills the three view fields of ShequCommonFragment.HeaderViewHolder from an inflated header
 * layout and clears them again in unbind. The constructor must run first, and unbind may run only
 * once per binding.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ShequCommonFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private ShequCommonFragment.HeaderViewHolder target;

  public ShequCommonFragment$HeaderViewHolder_ViewBinding(ShequCommonFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if source lacks the id or the view
    // found is of another type.
    target.tvJingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tvJingxuan'", TextView.class);
    target.btTuijianMore = Utils.findRequiredViewAsType(source, R.id.bt_tuijian_more, "field 'btTuijianMore'", LinearLayout.class);
    target.rvTuijianHuati = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_huati, "field 'rvTuijianHuati'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShequCommonFragment.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the check above and throw.
    this.target = null;

    target.tvJingxuan = null;
    target.btTuijianMore = null;
    target.rvTuijianHuati = null;
  }
}
