/*
 * Butter Knife binding for ClassListActivity. The constructor looks up the five annotated views by
 * id under a root view and assigns them to the activity's fields, failing with the given field
 * description if a view is missing or has the wrong type. unbind clears those fields and can run
 * only once.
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

public class ClassListActivity_ViewBinding implements Unbinder {
  private ClassListActivity target;

  public ClassListActivity_ViewBinding(ClassListActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
    this.target = target;

    target.hvClasslist = Utils.findRequiredViewAsType(source, R.id.hv_classlist, "field 'hvClasslist'", HeaderBarView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TabLayout.class);
    target.tagClass = Utils.findRequiredViewAsType(source, R.id.tag_class, "field 'tagClass'", TagFlowLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", XRecyclerView.class);
    target.rvZhuanye = Utils.findRequiredViewAsType(source, R.id.rv_zhuanye, "field 'rvZhuanye'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassListActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvClasslist = null;
    target.tbTitle = null;
    target.tagClass = null;
    target.rvClass = null;
    target.rvZhuanye = null;
  }
}
