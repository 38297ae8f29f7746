/*
 * Connects ShequFragment's layout views to its fields and routes clicks on five of them to
 * onViewClicked, following the same pattern as MineFragment_ViewBinding: required lookups by id in
 * the given root, typed casts, and one debouncing listener per clickable view. The clickable views
 * are also held here so unbind can detach their listeners, because layout_sousuo and tv_search
 * have no field on the fragment. unbind may be called only once; it nulls the fragment's five view
 * fields and removes every listener.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;

public class ShequFragment_ViewBinding implements Unbinder {
  private ShequFragment target;

  private View ivNewClickView;
  private View ivSearchClickView;
  private View layoutSearchClickView;
  private View sousuoClickView;
  private View searchClickView;

  /**
   * tablayout and viewpagerShequ are assigned first and get no listener. The fragment's initView
   * and initFragment use both, so binding must complete before those run.
   */
  public ShequFragment_ViewBinding(final ShequFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpagerShequ = Utils.findRequiredViewAsType(source, R.id.viewpager_shequ, "field 'viewpagerShequ'", ViewPager.class);
    // Each clickable view is found, cast where the fragment has a field for it, recorded for
    // unbind, and given a debouncing listener. That listener passes the view to onViewClicked,
    // whose switch on the view's id picks the action.
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onViewClicked'");
    target.ivNew = Utils.castView(view, R.id.iv_new, "field 'ivNew'", ImageView.class);
    ivNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
    layoutSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_sousuo and tv_search are click targets only, with nothing assigned on the fragment.
    // Both ids are still required, so the layout must contain them.
    view = Utils.findRequiredView(source, R.id.layout_sousuo, "method 'onViewClicked'");
    sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShequFragment target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpagerShequ = null;
    target.ivNew = null;
    target.ivSearch = null;
    target.layoutSearch = null;

    // The anonymous listeners capture the constructor's final target, so clearing this.target
    // alone would leave each view still referring to the fragment; removing the listeners ends
    // that link.
    ivNewClickView.setOnClickListener(null);
    ivNewClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    layoutSearchClickView.setOnClickListener(null);
    layoutSearchClickView = null;
    sousuoClickView.setOnClickListener(null);
    sousuoClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
