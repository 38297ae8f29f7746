/*
 * Connects the views of a ZhuanyeInfoActivity layout to the activity's fields, routes three of
 * those views' clicks to the activity's onViewClicked, and undoes all of it in unbind. The
 * constructor looks up each view by id under the given root view, which is the window's decor view
 * by default. ButterKnife's Utils throws if a required id is missing or its view has the wrong
 * type. The three View fields keep the clickable views so unbind can remove their listeners after
 * the activity's own fields are nulled. The target field doubles as the bound flag, so unbind
 * works only once.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ZhuanyeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private ZhuanyeInfoActivity target;

  /**
   * Held apart from target.btBanxing because unbind nulls the activity fields first and still
   * needs this view to detach its listener.
   */
  private View banxingClickView;

  private View closeClickView;

  private View tranClickView;

  public ZhuanyeInfoActivity_ViewBinding(ZhuanyeInfoActivity target) {
    // Binds against the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches under source, so it must be an ancestor of all the listed ids.
   */
  public ZhuanyeInfoActivity_ViewBinding(final ZhuanyeInfoActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views, between the lookup and the listener setup.
    View view;
    target.hvZhuanyeInfo = Utils.findRequiredViewAsType(source, R.id.hv_zhuanye_info, "field 'hvZhuanyeInfo'", HeaderBarView.class);
    target.tvZhuanyeTitle = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_title, "field 'tvZhuanyeTitle'", TextView.class);
    target.tvZhuanyeDaima = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_daima, "field 'tvZhuanyeDaima'", TextView.class);
    target.tvZhuanyeXueli = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_xueli, "field 'tvZhuanyeXueli'", TextView.class);
    target.tvZhuanyeXuewei = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_xuewei, "field 'tvZhuanyeXuewei'", TextView.class);
    target.tvZhuanyeYuanxiao = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_yuanxiao, "field 'tvZhuanyeYuanxiao'", TextView.class);
    target.tvJiuyenengli = Utils.findRequiredViewAsType(source, R.id.tv_jiuyenengli, "field 'tvJiuyenengli'", TextView.class);
    target.tvZhuanyeNengli = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_nengli, "field 'tvZhuanyeNengli'", TextView.class);
    target.tvPeiyangmubiao = Utils.findRequiredViewAsType(source, R.id.tv_peiyangmubiao, "field 'tvPeiyangmubiao'", TextView.class);
    target.tvZhuanyeMubiao = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_mubiao, "field 'tvZhuanyeMubiao'", TextView.class);
    target.tvKaoshikemu = Utils.findRequiredViewAsType(source, R.id.tv_kaoshikemu, "field 'tvKaoshikemu'", TextView.class);
    target.tvGonggongke = Utils.findRequiredViewAsType(source, R.id.tv_gonggongke, "field 'tvGonggongke'", TextView.class);
    target.tvGonggong2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_gonggong2, "field 'tvGonggong2'", TextView.class);
    target.tvGonggong1 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_gonggong1, "field 'tvGonggong1'", TextView.class);
    target.tvZhuanyeke = Utils.findRequiredViewAsType(source, R.id.tv_zhuanyeke, "field 'tvZhuanyeke'", TextView.class);
    target.tvZhuanyeZhuanye1 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_zhuanye1, "field 'tvZhuanyeZhuanye1'", TextView.class);
    target.tvZhuanyeZhuanye2 = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye_zhuanye2, "field 'tvZhuanyeZhuanye2'", TextView.class);
    target.rlJieshao = Utils.findRequiredViewAsType(source, R.id.rl_jieshao, "field 'rlJieshao'", RelativeLayout.class);
    target.tvFengcai = Utils.findRequiredViewAsType(source, R.id.tv_fengcai, "field 'tvFengcai'", TextView.class);
    // Uses the untyped lookup, then casts, because the plain View is needed both for the field and
    // for the stored click reference.
    view = Utils.findRequiredView(source, R.id.bt_banxing, "field 'btBanxing' and method 'onViewClicked'");
    target.btBanxing = Utils.castView(view, R.id.bt_banxing, "field 'btBanxing'", TextView.class);
    banxingClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same handler, so onViewClicked has to tell them apart by
        // the clicked view.
        target.onViewClicked(clicked);
      }
    });
    target.ivTechaer1 = Utils.findRequiredViewAsType(source, R.id.iv_teacher_1, "field 'ivTechaer1'", ImageView.class);
    target.ivTechaer2 = Utils.findRequiredViewAsType(source, R.id.iv_teacher_2, "field 'ivTechaer2'", ImageView.class);
    target.ivTechaer3 = Utils.findRequiredViewAsType(source, R.id.iv_teacher_3, "field 'ivTechaer3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_zhuanyeinfo_close, "field 'ivZhuanyeinfoClose' and method 'onViewClicked'");
    target.ivZhuanyeinfoClose = Utils.castView(view, R.id.iv_zhuanyeinfo_close, "field 'ivZhuanyeinfoClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rv_class_list, "field 'rvClassList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_tran, "field 'layoutTran' and method 'onViewClicked'");
    target.layoutTran = Utils.castView(view, R.id.layout_tran, "field 'layoutTran'", RelativeLayout.class);
    tranClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBanxing = Utils.findRequiredViewAsType(source, R.id.layout_banxing, "field 'layoutBanxing'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZhuanyeInfoActivity target = this.target;
    // A second unbind, or one after a failed bind, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.hvZhuanyeInfo = null;
    target.tvZhuanyeTitle = null;
    target.tvZhuanyeDaima = null;
    target.tvZhuanyeXueli = null;
    target.tvZhuanyeXuewei = null;
    target.tvZhuanyeYuanxiao = null;
    target.tvJiuyenengli = null;
    target.tvZhuanyeNengli = null;
    target.tvPeiyangmubiao = null;
    target.tvZhuanyeMubiao = null;
    target.tvKaoshikemu = null;
    target.tvGonggongke = null;
    target.tvGonggong2 = null;
    target.tvGonggong1 = null;
    target.tvZhuanyeke = null;
    target.tvZhuanyeZhuanye1 = null;
    target.tvZhuanyeZhuanye2 = null;
    target.rlJieshao = null;
    target.tvFengcai = null;
    target.btBanxing = null;
    target.ivTechaer1 = null;
    target.ivTechaer2 = null;
    target.ivTechaer3 = null;
    target.ivZhuanyeinfoClose = null;
    target.rvClassList = null;
    target.layoutTran = null;
    target.layoutBanxing = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    banxingClickView.setOnClickListener(null);
    banxingClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    tranClickView.setOnClickListener(null);
    tranClickView = null;
  }
}
