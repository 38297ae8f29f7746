/*
 * Binds each view field of ReserveAdapter.ReserveGroupHolder from an inflated row, and clears
 * those fields again on unbind. The constructor looks up every view by id in source and casts it
 * to the field's type, failing when a view is missing or has another type. unbind nulls the same
 * fields and may run only once.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ReserveAdapter$ReserveGroupHolder_ViewBinding implements Unbinder {
  private ReserveAdapter.ReserveGroupHolder target;

  public ReserveAdapter$ReserveGroupHolder_ViewBinding(ReserveAdapter.ReserveGroupHolder target,
      View source) {
    this.target = target;

    // tvHeadTime is the one field the plain-row binding lacks; it holds the day header shown on
    // group rows.
    target.tvHeadTime = Utils.findRequiredViewAsType(source, R.id.tv_head_time, "field 'tvHeadTime'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReserveAdapter.ReserveGroupHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTime = null;
    target.imageview = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvStudy = null;
    target.layoutItem = null;
  }
}
