/*
 * Looks up each view field of an OrderInfoActivity under a given root and assigns it to the
 * activity, then hooks four views to the activity's single onViewClicked handler; unbind later
 * clears all of it. Each lookup throws if the id is absent from the layout or the view is of
 * another class, so the layout and the activity's fields must change together. The clickable views
 * are also kept in this class's own fields, because unbind needs them to detach their listeners
 * after the activity's fields are cleared.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

/**
 * Binds OrderInfoActivity's views by id and sends its clicks to onViewClicked.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private OrderInfoActivity target;

  /**
   * The clickable view with the numeric id bound below; it has no field on the activity, so this
   * is its only reference.
   */
  private View view2131298572View;

  private View btPayView;

  private View layoutInfoView;

  private View layoutOrderinfoKefuView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity window;
   * the content view must already be set, or the required lookups fail.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup and its cast, listener and saved reference.
    View view;
    target.ivOrderinfoImg = Utils.findRequiredViewAsType(source, R.id.iv_orderinfo_img, "field 'ivOrderinfoImg'", ImageView.class);
    target.tvOrderinfoName = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_name, "field 'tvOrderinfoName'", TextView.class);
    target.tvOrderinfoZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_zhuanye, "field 'tvOrderinfoZhuanye'", TextView.class);
    target.tvOrderinfoZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_zhanghao, "field 'tvOrderinfoZhanghao'", TextView.class);
    target.tvOrderinfoYouhui = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_youhui, "field 'tvOrderinfoYouhui'", TextView.class);
    target.tvOrderinfoShijian = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_shijian, "field 'tvOrderinfoShijian'", TextView.class);
    target.tvOrderinfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_detail, "field 'tvOrderinfoDetail'", TextView.class);
    target.tvOrderinfoJine = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_jine, "field 'tvOrderinfoJine'", TextView.class);
    target.tvOrderinfoFukuan = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_fukuan, "field 'tvOrderinfoFukuan'", TextView.class);
    target.tvOrderinfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_status, "field 'tvOrderinfoStatus'", TextView.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvOrderinfoBianhao = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_bianhao, "field 'tvOrderinfoBianhao'", TextView.class);
    target.tvOrderinfoTime = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo_time, "field 'tvOrderinfoTime'", TextView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvFukuan = Utils.findRequiredViewAsType(source, R.id.tv_fukuan, "field 'tvFukuan'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    // The message names both the field and the method, so a missing view reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.layout_orderinfo_kefu, "field 'layoutKefu' and method 'onViewClicked'");
    target.layoutKefu = Utils.castView(view, R.id.layout_orderinfo_kefu, "field 'layoutKefu'", LinearLayout.class);
    layoutOrderinfoKefuView = view;
    // The listener passes the tapped view on, so onViewClicked receives that view and can tell the
    // four sources apart by it. The debouncing listener drops a click that comes before the main
    // thread has run the re-enable posted by the previous one, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    // btPay is typed as TextView, so the layout's bt_pay must be a TextView or a subclass such as
    // a Button.
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", TextView.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RelativeLayout.class);
    target.hvOrderinfo = Utils.findRequiredViewAsType(source, R.id.hv_orderinfo, "field 'hvOrderinfo'", HeaderBarView.class);
    view = Utils.findRequiredView(source, R.id.layout_info, "field 'layoutInfo' and method 'onViewClicked'");
    target.layoutInfo = Utils.castView(view, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    layoutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", View.class);
    // This view is bound only for its click, with no field on the activity, so only the numeric id
    // ties it to the layout.
    view = Utils.findRequiredView(source, 2131298572, "method 'onViewClicked'");
    view2131298572View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity holds no views after unbind.
    target.ivOrderinfoImg = null;
    target.tvOrderinfoName = null;
    target.tvOrderinfoZhuanye = null;
    target.tvOrderinfoZhanghao = null;
    target.tvOrderinfoYouhui = null;
    target.tvOrderinfoShijian = null;
    target.tvOrderinfoDetail = null;
    target.tvOrderinfoJine = null;
    target.tvOrderinfoFukuan = null;
    target.tvOrderinfoStatus = null;
    target.tvBianhao = null;
    target.tvOrderinfoBianhao = null;
    target.tvOrderinfoTime = null;
    target.tvYouhui = null;
    target.tvZhanghao = null;
    target.tvShijian = null;
    target.tvFukuan = null;
    target.tvJine = null;
    target.layoutKefu = null;
    target.btPay = null;
    target.ivIcon1 = null;
    target.rvOrder = null;
    target.hvOrderinfo = null;
    target.layoutInfo = null;
    target.line = null;
    target.line2 = null;
    target.line3 = null;

    // Removing the listeners matters too: each anonymous listener captures target, so a view still
    // holding one would keep the activity reachable.
    view2131298572View.setOnClickListener(null);
    view2131298572View = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    layoutInfoView.setOnClickListener(null);
    layoutInfoView = null;
    layoutOrderinfoKefuView.setOnClickListener(null);
    layoutOrderinfoKefuView = null;
  }
}
