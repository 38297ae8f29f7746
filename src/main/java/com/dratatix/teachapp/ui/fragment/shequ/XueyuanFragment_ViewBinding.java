/*
 * Binds six views of the fragment from the inflated layout and attaches click handlers to two of
 * them. Both click handlers route to the fragment's single onViewClicked, which receives the
 * clicked view. The binding keeps its own references to those two clickable views so that unbind()
 * can detach their listeners after it clears the fragment's fields.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class XueyuanFragment_ViewBinding implements Unbinder {
  private XueyuanFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field is nulled first,
   * so this is the last reference.
   */
  private View layoutChangeView;

  private View tvXueyuanJianjieView;

  @UiThread
  public XueyuanFragment_ViewBinding(final XueyuanFragment target, View source) {
    this.target = target;

    target.layoutXueyuan = Utils.findRequiredViewAsType(source, R.id.layout_xueyuan, "field 'layoutXueyuan'", RelativeLayout.class);
    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // raw View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.layout_change, "field 'layoutChange' and method 'onViewClicked'");
    target.layoutChange = Utils.castView(view, R.id.layout_change, "field 'layoutChange'", LinearLayout.class);
    layoutChangeView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as layoutChange: both views share one click method, and the view passed in is
    // what tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_xueyuan_jianjie, "field 'tvXueyuanJianjie' and method 'onViewClicked'");
    target.tvXueyuanJianjie = Utils.castView(view, R.id.tv_xueyuan_jianjie, "field 'tvXueyuanJianjie'", TextView.class);
    tvXueyuanJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvZhiding = Utils.findRequiredViewAsType(source, R.id.rv_zhiding, "field 'rvZhiding'", XRecyclerView.class);
    target.rvXueyuanTiezi = Utils.findRequiredViewAsType(source, R.id.rv_xueyuan_tiezi, "field 'rvXueyuanTiezi'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueyuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutXueyuan = null;
    target.layoutChange = null;
    target.tvXueyuanJianjie = null;
    target.rvZhiding = null;
    target.rvXueyuanTiezi = null;
    target.layoutEmpty = null;

    // Removing the listener matters because the anonymous listener captures target; leaving it
    // attached would keep the fragment reachable from the view.
    layoutChangeView.setOnClickListener(null);
    layoutChangeView = null;
    tvXueyuanJianjieView.setOnClickListener(null);
    tvXueyuanJianjieView = null;
  }
}
