/*
 * Binds five StudyNewFragment fields and routes clicks on the progress circle to onViewClicked.
 * Unlike StudyFragment, tv_jindu is bound here as a field only, with no click handler. unbind
 * nulls the fields, detaches the one listener, and throws if it is called twice.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleProgressView;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;

public class StudyNewFragment_ViewBinding implements Unbinder {
  private StudyNewFragment target;

  /**
   * Kept so unbind can clear the listener set on the progress view.
   */
  private View progressClickView;

  public StudyNewFragment_ViewBinding(final StudyNewFragment target, View source) {
    this.target = target;

    target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomVP.class);
    target.spName = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'spName'", NiceSpinner.class);
    View view;
    // The message names both the field and the method, so a missing R.id.progress reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.progress, "field 'progressView' and method 'onViewClicked'");
    target.progressView = Utils.castView(view, R.id.progress, "field 'progressView'", CircleProgressView.class);
    progressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudyNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJindu = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.spName = null;
    target.progressView = null;

    // Detaching the listener releases its captured reference to the fragment.
    progressClickView.setOnClickListener(null);
    progressClickView = null;
  }
}
