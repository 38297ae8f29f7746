/*
 * Binds four views of BaokaoTestActivity, a list, a root layout, a tab bar and a back icon, by
 * looking each up under a root view and assigning it to the activity's field. No click handling is
 * wired here. unbind nulls those fields and may be called only once.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class BaokaoTestActivity_ViewBinding implements Unbinder {
  private BaokaoTestActivity target;

  public BaokaoTestActivity_ViewBinding(BaokaoTestActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaokaoTestActivity_ViewBinding(BaokaoTestActivity target, View source) {
    this.target = target;

    target.rvBaokaoTerm = Utils.findRequiredViewAsType(source, R.id.rv_baokao_term, "field 'rvBaokaoTerm'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The back icon's id comes from a library module's R class rather than the app's, so the
    // layout must use that module's id.
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaokaoTestActivity target = this.target;
    // Throws on a repeated call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaokaoTerm = null;
    target.layoutParent = null;
    target.tabLayout = null;
    target.ivBack = null;
  }
}
