/*
 * Fills the title text view and tab layout fields of ListFragment.HeaderViewHolder from a header
 * view. unbind later drops both references so the holder no longer keeps those views.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;

public class ListFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private ListFragment.HeaderViewHolder target;

  public ListFragment$HeaderViewHolder_ViewBinding(ListFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view at this id must really be a TabLayout, or the typed lookup throws.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ListFragment.HeaderViewHolder target = this.target;
    // Only the first unbind succeeds; later calls hit the null target and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tablayout = null;
  }
}
