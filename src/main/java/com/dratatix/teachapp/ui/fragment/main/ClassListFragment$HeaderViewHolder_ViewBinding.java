/*
 * Binds the two header views of ClassListFragment.HeaderViewHolder from a root view and clears
 * them again: the constructor fills tvTitle and tablayout, failing if either view is absent or of
 * another type, and unbind nulls them along with the target reference.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;

public class ClassListFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private ClassListFragment.HeaderViewHolder target;

  public ClassListFragment$HeaderViewHolder_ViewBinding(ClassListFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ClassListFragment.HeaderViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tablayout = null;
  }
}
