/*
 * Wires the nine views a ProgressActivity declares with @BindView: each is looked up under a root
 * view by id, checked against its expected class and assigned to the matching field, and unbind
 * sets every field back to null. A missing or mistyped view makes the required lookup throw at
 * bind time, not later at first use.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;

public class ProgressActivity_ViewBinding implements Unbinder {
  private ProgressActivity target;

  /**
   * Uses the window's decor view as the root, so it only finds views once the activity's layout
   * has been set.
   */
  public ProgressActivity_ViewBinding(ProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgressActivity_ViewBinding(ProgressActivity target, View source) {
    this.target = target;

    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvClassYixue = Utils.findRequiredViewAsType(source, R.id.tv_class_yixue, "field 'tvClassYixue'", TextView.class);
    target.tvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tvPer'", TextView.class);
    target.tvBaokao = Utils.findRequiredViewAsType(source, R.id.tv_baokao, "field 'tvBaokao'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProgressActivity target = this.target;
    // A second unbind throws; since target is only set in the constructor, a cleared binding
    // cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.tvName = null;
    target.tvStaus = null;
    target.tvDate = null;
    target.tvClassYixue = null;
    target.tvPer = null;
    target.tvBaokao = null;
    target.tab = null;
    target.viewpager = null;
  }
}
