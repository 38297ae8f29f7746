/*
 * Binds four views of a LearnRateFragment, looked up by id in the source view, into the fragment's
 * fields, and clears them again in unbind. The constructor fills the fields, and unbind may follow
 * only once.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleNewProgressView;

public class LearnRateFragment_ViewBinding implements Unbinder {
  private LearnRateFragment target;

  @UiThread
  public LearnRateFragment_ViewBinding(LearnRateFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the source view or the view has
    // another type.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleNewProgressView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnRateFragment target = this.target;
    // A second unbind finds target already nulled and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tvInfo = null;
    target.recyclerview = null;
    target.scrollview = null;
  }
}
