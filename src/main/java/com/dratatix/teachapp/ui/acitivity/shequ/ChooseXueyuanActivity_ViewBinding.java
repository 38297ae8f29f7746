/*
 * Binds ChooseXueyuanActivity's header and eight site rows and routes each row's click to
 * onViewClicked. The constructor looks up each row once, stores it both in the activity field and
 * in a private click-view field, and attaches a debouncing listener. unbind() later clears the
 * activity fields and uses the private fields to detach those listeners. Calling unbind() a second
 * time throws, so each binding instance supports one bind/unbind cycle.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ChooseXueyuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(), and its null value is how a repeated unbind is
   * detected.
   */
  private ChooseXueyuanActivity target;

  /**
   * These eight fields keep the clicked views separately from the activity fields, so unbind() can
   * still detach listeners after it has nulled the activity's references.
   */
  private View siteZhuanbenClickView;

  private View siteKaoyanClickView;

  private View siteJinrongClickView;

  private View siteJiaoshiClickView;

  private View siteJianzhuClickView;

  private View siteYiyaoClickView;

  private View siteCaikuaiClickView;

  private View siteZhiyeClickView;

  /**
   * Searches from the decor view, so the activity's layout must already be set or every required
   * lookup throws.
   */
  public ChooseXueyuanActivity_ViewBinding(ChooseXueyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each anonymous click listener captures it to call onViewClicked.
   */
  public ChooseXueyuanActivity_ViewBinding(final ChooseXueyuanActivity target, View source) {
    this.target = target;

    // One local is reused for every row so each view can be both cast into its field and given a
    // listener.
    View view;
    // The header is only looked up, with no click wiring, because its clicks are handled in
    // initView through setOnViewClick.
    target.hvChoose = Utils.findRequiredViewAsType(source, R.id.hv_choose, "field 'hvChoose'", HeaderBarView.class);
    // The lookup and the cast are separate steps: findRequiredView fails if the id is missing, and
    // castView fails if the view is not a LinearLayout. Each error message names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.site_zhuanben, "field 'siteZhuanben' and method 'onViewClicked'");
    target.siteZhuanben = Utils.castView(view, R.id.site_zhuanben, "field 'siteZhuanben'", LinearLayout.class);
    siteZhuanbenClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. A
    // fast double tap therefore runs onViewClicked once and avoids a second setResult and finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining seven rows repeat the same find, cast, store and listen steps with their own
    // ids. All of them call the single onViewClicked, which tells them apart by the id of the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.site_kaoyan, "field 'siteKaoyan' and method 'onViewClicked'");
    target.siteKaoyan = Utils.castView(view, R.id.site_kaoyan, "field 'siteKaoyan'", LinearLayout.class);
    siteKaoyanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_jinrong, "field 'siteJinrong' and method 'onViewClicked'");
    target.siteJinrong = Utils.castView(view, R.id.site_jinrong, "field 'siteJinrong'", LinearLayout.class);
    siteJinrongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_jiaoshi, "field 'siteJiaoshi' and method 'onViewClicked'");
    target.siteJiaoshi = Utils.castView(view, R.id.site_jiaoshi, "field 'siteJiaoshi'", LinearLayout.class);
    siteJiaoshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_jianzhu, "field 'siteJianzhu' and method 'onViewClicked'");
    target.siteJianzhu = Utils.castView(view, R.id.site_jianzhu, "field 'siteJianzhu'", LinearLayout.class);
    siteJianzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_yiyao, "field 'siteYiyao' and method 'onViewClicked'");
    target.siteYiyao = Utils.castView(view, R.id.site_yiyao, "field 'siteYiyao'", LinearLayout.class);
    siteYiyaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_caikuai, "field 'siteCaikuai' and method 'onViewClicked'");
    target.siteCaikuai = Utils.castView(view, R.id.site_caikuai, "field 'siteCaikuai'", LinearLayout.class);
    siteCaikuaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_zhiye, "field 'siteZhiye' and method 'onViewClicked'");
    target.siteZhiye = Utils.castView(view, R.id.site_zhiye, "field 'siteZhiye'", LinearLayout.class);
    siteZhiyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then removes the click listeners, which all capture
   * the target activity.
   */
  @Override
  public void unbind() {
    ChooseXueyuanActivity target = this.target;
    // Reads the stored target into a local and nulls the field, so a second call is rejected here
    // before any click view is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvChoose = null;
    target.siteZhuanben = null;
    target.siteKaoyan = null;
    target.siteJinrong = null;
    target.siteJiaoshi = null;
    target.siteJianzhu = null;
    target.siteYiyao = null;
    target.siteCaikuai = null;
    target.siteZhiye = null;

    // Setting the listener to null stops these views from keeping the captured activity reachable,
    // and it prevents late clicks from reaching a closed screen. The field is then nulled so this
    // binding also releases the view.
    siteZhuanbenClickView.setOnClickListener(null);
    siteZhuanbenClickView = null;
    siteKaoyanClickView.setOnClickListener(null);
    siteKaoyanClickView = null;
    siteJinrongClickView.setOnClickListener(null);
    siteJinrongClickView = null;
    siteJiaoshiClickView.setOnClickListener(null);
    siteJiaoshiClickView = null;
    siteJianzhuClickView.setOnClickListener(null);
    siteJianzhuClickView = null;
    siteYiyaoClickView.setOnClickListener(null);
    siteYiyaoClickView = null;
    siteCaikuaiClickView.setOnClickListener(null);
    siteCaikuaiClickView = null;
    siteZhiyeClickView.setOnClickListener(null);
    siteZhiyeClickView = null;
  }
}
