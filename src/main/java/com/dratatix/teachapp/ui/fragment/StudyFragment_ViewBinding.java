/*
 * Binds four StudyFragment fields and sends clicks from tv_jindu and layout_jindu to the
 * fragment's onViewClicked, which gets the clicked view so it can tell the two apart. The two
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after nulling the fragment's fields. A second unbind throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment has no field for layout_jindu.
   */
  private View tvJinduView;

  private View layoutJinduView;

  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, because the same view is both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_jindu, "field 'tvJindu' and method 'onViewClicked'");
    target.tvJindu = Utils.castView(view, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    tvJinduView = view;
    // The debouncing listener filters rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomVP.class);
    target.spName = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'spName'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.layout_jindu, "method 'onViewClicked'");
    layoutJinduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJindu = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.spName = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    tvJinduView.setOnClickListener(null);
    tvJinduView = null;
    layoutJinduView.setOnClickListener(null);
    layoutJinduView = null;
  }
}
