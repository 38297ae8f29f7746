/*
 * Wires PayActivity's annotated fields to views found under a root view. Clicks on tv_jfangshi and
 * bt_pay are sent to onViewClicked. unbind undoes both steps and may run only once.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private PayActivity target;

  /**
   * Keeps the tv_jfangshi view so unbind can remove its listener.
   */
  private View view7f0908a8;

  private View view7f0900ee;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing or the view is not the
    // expected type.
    target.hvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.hv_confirm_order, "field 'hvConfirmOrder'", HeaderBarView.class);
    target.tvPayOrderID = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderid, "field 'tvPayOrderID'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jfangshi, "field 'tvJfangshi' and method 'onViewClicked'");
    target.tvJfangshi = Utils.castView(view, R.id.tv_jfangshi, "field 'tvJfangshi'", TextView.class);
    view7f0908a8 = view;
    // The debouncing listener ignores rapid repeat clicks, which guards against duplicate payment
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvConfirmOrder = null;
    target.tvPayOrderID = null;
    target.tvPayMoney = null;
    target.tvJfangshi = null;
    target.btPay = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    view7f0908a8.setOnClickListener(null);
    view7f0908a8 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
