/*
 * Binds CustomerActivity's header bar and phone text fields from the window's decor view, and
 * fails at bind time if either id is missing or has another type. unbind nulls both fields and
 * throws if called a second time.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(CustomerActivity target, View source) {
    this.target = target;

    target.hvSetting = Utils.findRequiredViewAsType(source, R.id.hv_setting, "field 'hvSetting'", HeaderBarView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvSetting = null;
    target.tvPhone = null;
  }
}
