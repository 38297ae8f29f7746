/*
 * Binds ConfirmOrderActivity's views from its layout into the activity's fields, and sends clicks
 * on the tv_confirm_jine text and the bt_confirm_buy button to the activity's onViewClicked. The
 * constructor looks up each id in the source view, so every listed view must exist in the layout.
 * unbind then clears those fields and both click listeners, and may run only once per binding.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvConfirmJineView;

  private View btConfirmBuyView;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // For an activity the whole window's decor view is searched, so ids anywhere in the content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.hvConfirmOrder = Utils.findRequiredViewAsType(source, R.id.hv_confirm_order, "field 'hvConfirmOrder'", HeaderBarView.class);
    target.ivConfirmImg = Utils.findRequiredViewAsType(source, R.id.iv_confirm_img, "field 'ivConfirmImg'", ImageView.class);
    target.tvConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'", TextView.class);
    target.tvConfirmFapiao = Utils.findRequiredViewAsType(source, R.id.tv_confirm_fapiao, "field 'tvConfirmFapiao'", TextView.class);
    target.tvConfirmYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_confirm_yuanjia, "field 'tvConfirmYuanjia'", TextView.class);
    target.tvConfirmYouhui = Utils.findRequiredViewAsType(source, R.id.tv_confirm_youhui, "field 'tvConfirmYouhui'", TextView.class);
    target.tvConfirmZhifu = Utils.findRequiredViewAsType(source, R.id.tv_confirm_zhifu, "field 'tvConfirmZhifu'", TextView.class);
    // Both clickable views call the same onViewClicked, so the activity has to tell them apart by
    // the view it receives, such as by its id.
    view = Utils.findRequiredView(source, R.id.tv_confirm_jine, "field 'tvConfirmJine' and method 'onViewClicked'");
    target.tvConfirmJine = Utils.castView(view, R.id.tv_confirm_jine, "field 'tvConfirmJine'", TextView.class);
    tvConfirmJineView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the pending one
    // has been handled, which limits double taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm_buy, "field 'btConfirmBuy' and method 'onViewClicked'");
    target.btConfirmBuy = Utils.castView(view, R.id.bt_confirm_buy, "field 'btConfirmBuy'", Button.class);
    btConfirmBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConfirmMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_money, "field 'tvConfirmMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvConfirmOrder = null;
    target.ivConfirmImg = null;
    target.tvConfirmTitle = null;
    target.tvConfirmFapiao = null;
    target.tvConfirmYuanjia = null;
    target.tvConfirmYouhui = null;
    target.tvConfirmZhifu = null;
    target.tvConfirmJine = null;
    target.btConfirmBuy = null;
    target.tvConfirmMoney = null;

    // Removing the listeners drops their reference to the activity, since the anonymous listeners
    // capture target.
    tvConfirmJineView.setOnClickListener(null);
    tvConfirmJineView = null;
    btConfirmBuyView.setOnClickListener(null);
    btConfirmBuyView = null;
  }
}
