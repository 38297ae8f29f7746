/*
 * Fills the fragment's three @BindView fields (the activity list, the parent layout and the
 * empty-state layout) from the inflated view, and unbind() nulls them. initView reads rvActive and
 * layoutEmpty straight away, so this binding must run before it.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ActiveClassFragment_ViewBinding implements Unbinder {
  private ActiveClassFragment target;

  @UiThread
  public ActiveClassFragment_ViewBinding(ActiveClassFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different type throws here instead of
    // leaving the field null.
    target.rvActive = Utils.findRequiredViewAsType(source, R.id.rv_active, "field 'rvActive'", RecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveClassFragment target = this.target;
    // target is nulled just below, so calling unbind a second time throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActive = null;
    target.layoutParent = null;
    target.layoutEmpty = null;
  }
}
