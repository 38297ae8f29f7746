/*
 * Finds the six views of a ClassAdapter normal row by id and stores them in the holder's fields,
 * then releases them again. The row has no tvTime, unlike the group row. unbind nulls each field
 * so the holder drops its references to the views.
 */
package com.dratatix.teachapp.adapter.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ClassAdapter$NormalItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards means the bindings are
   * cleared.
   */
  private ClassAdapter.NormalItemHolder target;

  @UiThread
  public ClassAdapter$NormalItemHolder_ViewBinding(ClassAdapter.NormalItemHolder target, View source) {
    this.target = target;

    // viewWeidu is looked up as a plain View, so no class check applies; the other lookups also
    // check the view's class and fail with the quoted field name.
    target.viewWeidu = Utils.findRequiredView(source, R.id.view_weidu, "field 'viewWeidu'");
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    target.tvClassTop = Utils.findRequiredViewAsType(source, R.id.tv_class_top, "field 'tvClassTop'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAdapter.NormalItemHolder target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWeidu = null;
    target.tvGonggao = null;
    target.tvClassTop = null;
    target.layoutTitle = null;
    target.tvClassContent = null;
    target.layoutItem = null;
  }
}
