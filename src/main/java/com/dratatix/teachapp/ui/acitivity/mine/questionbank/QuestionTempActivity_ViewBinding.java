/*
 * Binds the collapsing toolbar, tab strip, app bar and pager of QuestionTempActivity by id,
 * searching from the decor view when given only the activity. unbind nulls those four fields and
 * the target, and a second unbind throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;

public class QuestionTempActivity_ViewBinding implements Unbinder {
  private QuestionTempActivity target;

  @UiThread
  public QuestionTempActivity_ViewBinding(QuestionTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionTempActivity_ViewBinding(QuestionTempActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must supply all four.
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTempActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsing = null;
    target.tabs = null;
    target.appbar = null;
    target.viewpager = null;
  }
}
