/*
 * Connects ClassInfoActivity's annotated view fields to the views in a layout and routes clicks on
 * the buy button and btBanxing to its onViewClicked. The constructor looks up each id under a root
 * view, checks its type and writes it into the activity. unbind reverses this once, nulling the
 * fields and detaching the two click listeners.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ClassInfoActivity_ViewBinding implements Unbinder {
  private ClassInfoActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View btBanxingClickView;

  private View btClassBuyClickView;

  @UiThread
  public ClassInfoActivity_ViewBinding(ClassInfoActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassInfoActivity_ViewBinding(final ClassInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.hvClassInfo = Utils.findRequiredViewAsType(source, R.id.hv_class_info, "field 'hvClassInfo'", HeaderBarView.class);
    target.ivClassHead = Utils.findRequiredViewAsType(source, R.id.iv_class_head, "field 'ivClassHead'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassFenlei = Utils.findRequiredViewAsType(source, R.id.tv_class_fenlei, "field 'tvClassFenlei'", TextView.class);
    target.tvClassCost = Utils.findRequiredViewAsType(source, R.id.tv_class_cost, "field 'tvClassCost'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomVP.class);
    view = Utils.findRequiredView(source, R.id.bt_banxing, "field 'btBanxing' and method 'onViewClicked'");
    target.btBanxing = Utils.castView(view, R.id.bt_banxing, "field 'btBanxing'", LinearLayout.class);
    btBanxingClickView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread re-enables clicks,
    // so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassPeople = Utils.findRequiredViewAsType(source, R.id.tv_class_people, "field 'tvClassPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_class_buy, "field 'btClassBuy' and method 'onViewClicked'");
    target.btClassBuy = Utils.castView(view, R.id.bt_class_buy, "field 'btClassBuy'", Button.class);
    btClassBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvClassInfo = null;
    target.ivClassHead = null;
    target.tvClassName = null;
    target.tvClassFenlei = null;
    target.tvClassCost = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btBanxing = null;
    target.tvClassPeople = null;
    target.btClassBuy = null;

    btBanxingClickView.setOnClickListener(null);
    btBanxingClickView = null;
    btClassBuyClickView.setOnClickListener(null);
    btClassBuyClickView = null;
  }
}
