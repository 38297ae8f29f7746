/*
 * Attaches ApplyHisFragment's four annotated view fields to views looked up by id in the inflated
 * layout, and nulls them on unbind. findRequiredViewAsType throws when a view is missing or has
 * another type, so the layout ids and the field types must match. unbind can succeed once only,
 * because it clears target.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ApplyHisFragment_ViewBinding implements Unbinder {
  private ApplyHisFragment target;

  public ApplyHisFragment_ViewBinding(ApplyHisFragment target, View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyHisFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.tv = null;
    target.layoutEmpty = null;
    target.recyclerview = null;
  }
}
