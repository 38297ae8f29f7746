/*
 * Finds the seven views of a MyApplyAdapter normal row by id and stores them in the holder's
 * fields, then releases them again. The normal row has the same ids and classes as the group row.
 * unbind nulls each field so the holder stops referencing the views.
 */
package com.dratatix.teachapp.adapter.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class MyApplyAdapter$NormalItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the binding as
   * cleared.
   */
  private MyApplyAdapter.NormalItemHolder target;

  @UiThread
  public MyApplyAdapter$NormalItemHolder_ViewBinding(MyApplyAdapter.NormalItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception that names the quoted
    // field.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.layoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'layoutGroup'", LinearLayout.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyAdapter.NormalItemHolder target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvYear = null;
    target.layoutGroup = null;
    target.ivPoint = null;
    target.tvName = null;
    target.tvExamTime = null;
    target.layoutItem = null;
  }
}
