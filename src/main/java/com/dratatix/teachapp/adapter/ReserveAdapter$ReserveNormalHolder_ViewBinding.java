/*
 * Binds the six view fields of ReserveAdapter.ReserveNormalHolder from an inflated row, and
 * releases them on unbind. Each lookup fails at once if the id is absent from source or the view
 * has another type.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ReserveAdapter$ReserveNormalHolder_ViewBinding implements Unbinder {
  private ReserveAdapter.ReserveNormalHolder target;

  public ReserveAdapter$ReserveNormalHolder_ViewBinding(ReserveAdapter.ReserveNormalHolder target,
      View source) {
    this.target = target;

    // These are the same ids as the group binding, minus the day header, so both row layouts must
    // carry them.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReserveAdapter.ReserveNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw rather than null the fields twice.
    this.target = null;

    target.imageview = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvStudy = null;
    target.layoutItem = null;
  }
}
