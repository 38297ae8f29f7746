/*
 * Finds nine views in the StudyProgressActivity layout and stores each in a field of the activity,
 * then nulls those fields again in unbind. The one-argument constructor searches from the window's
 * decor view, and the two-argument constructor searches from any root view it is given. The fields
 * are only usable after a constructor has run. The target field also records whether bindings are
 * live, so unbind works once and throws on any later call.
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

public class StudyProgressActivity_ViewBinding implements Unbinder {
  private StudyProgressActivity target;

  public StudyProgressActivity_ViewBinding(StudyProgressActivity target) {
    // The decor view is the root of the whole window, so every id placed in the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public StudyProgressActivity_ViewBinding(StudyProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.hvStudy = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'hvStudy'", HeaderBarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tvPer'", TextView.class);
    target.tvBaokao = Utils.findRequiredViewAsType(source, R.id.tv_baokao, "field 'tvBaokao'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvClassYixue = Utils.findRequiredViewAsType(source, R.id.tv_class_yixue, "field 'tvClassYixue'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyProgressActivity target = this.target;
    // Because this.target is cleared before the fields, a second unbind finds null here and fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvStudy = null;
    target.tvName = null;
    target.tvStaus = null;
    target.tvDate = null;
    target.tvPer = null;
    target.tvBaokao = null;
    target.tab = null;
    target.viewpager = null;
    target.tvClassYixue = null;
  }
}
