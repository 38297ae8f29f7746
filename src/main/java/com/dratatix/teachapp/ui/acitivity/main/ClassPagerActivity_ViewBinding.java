/*
 * Looks up the five view fields of ClassPagerActivity by id, each required and cast to its
 * declared type, and sets them back to null on unbind.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ClassPagerActivity_ViewBinding implements Unbinder {
  private ClassPagerActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public ClassPagerActivity_ViewBinding(ClassPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassPagerActivity_ViewBinding(ClassPagerActivity target, View source) {
    this.target = target;

    target.hvClasslist = Utils.findRequiredViewAsType(source, R.id.hv_classlist, "field 'hvClasslist'", HeaderBarView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TabLayout.class);
    target.tagClass = Utils.findRequiredViewAsType(source, R.id.tag_class, "field 'tagClass'", TagFlowLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", XRecyclerView.class);
    target.rvZhuanye = Utils.findRequiredViewAsType(source, R.id.rv_zhuanye, "field 'rvZhuanye'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassPagerActivity target = this.target;
    // target is set to null before the fields are cleared, so unbind works once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvClasslist = null;
    target.tbTitle = null;
    target.tagClass = null;
    target.rvClass = null;
    target.rvZhuanye = null;
  }
}
