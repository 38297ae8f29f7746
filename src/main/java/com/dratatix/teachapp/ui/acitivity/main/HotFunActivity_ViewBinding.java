/*
 * Connects HotFunActivity's fields and click handler to the views in its layout. The constructor
 * finds each required view under the given root, checks its type and stores it in the activity.
 * Views that respond to taps get a listener that forwards the tap to onViewClicked. Those views
 * are also kept in fields here, so that unbind can later detach their listeners. unbind clears the
 * activity's fields and the listeners, and it can run only once per instance.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class HotFunActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private HotFunActivity target;

  /**
   * One field for each clickable view. unbind uses these to detach listeners after the activity's
   * own fields have already been set to null.
   */
  private View ivBackView;
  private View yuyueView;
  private View jiluView;
  private View baokaoView;
  private View xiazaiView;
  private View mokaoView;
  private View orderView;
  private View publicView;
  private View msgView;
  private View jifenView;
  private View tousuView;

  /**
   * Uses the window's decor view as the root for the lookups. The activity's layout must already
   * be set when this runs, or every required lookup fails.
   */
  public HotFunActivity_ViewBinding(HotFunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotFunActivity_ViewBinding(final HotFunActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under the source view. The text names the field and method, so
    // that the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, using the same field name in its
    // message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the pending re-enable runs on the
    // main thread, so a rapid double tap does not open a screen twice. The anonymous listener
    // captures target, and that is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that have no click handler are found and type-checked in one step, and no reference to
    // them is kept in this class.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_yuyue, "field 'tvYuyue' and method 'onViewClicked'");
    target.tvYuyue = Utils.castView(view, com.dratatix.teachapp.R.id.tv_yuyue, "field 'tvYuyue'", TextView.class);
    yuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, com.dratatix.teachapp.R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    jiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_baokao, "field 'tvBaokao' and method 'onViewClicked'");
    target.tvBaokao = Utils.castView(view, com.dratatix.teachapp.R.id.tv_baokao, "field 'tvBaokao'", TextView.class);
    baokaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_xiazai, "field 'tvXiazai' and method 'onViewClicked'");
    target.tvXiazai = Utils.castView(view, com.dratatix.teachapp.R.id.tv_xiazai, "field 'tvXiazai'", TextView.class);
    xiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_mokao, "field 'tvMokao' and method 'onViewClicked'");
    target.tvMokao = Utils.castView(view, com.dratatix.teachapp.R.id.tv_mokao, "field 'tvMokao'", TextView.class);
    mokaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, com.dratatix.teachapp.R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, com.dratatix.teachapp.R.id.tv_public, "field 'tvPublic'", TextView.class);
    publicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, com.dratatix.teachapp.R.id.tv_msg, "field 'tvMsg'", TextView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_jifen, "field 'tvJifen' and method 'onViewClicked'");
    target.tvJifen = Utils.castView(view, com.dratatix.teachapp.R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_tousu, "field 'tvTousu' and method 'onViewClicked'");
    target.tvTousu = Utils.castView(view, com.dratatix.teachapp.R.id.tv_tousu, "field 'tvTousu'", TextView.class);
    tousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last lookup. A missing layout_parent still throws even though every earlier view bound
    // successfully.
    target.layoutParent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  /**
   * Clears the bindings so that the views and their listeners no longer point at the activity.
   */
  @Override
  public void unbind() {
    HotFunActivity target = this.target;
    // Reading target and then setting it to null makes a second call throw here. The rest of the
    // method would otherwise fail on the listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that touches these fields gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.tv1 = null;
    target.tvYuyue = null;
    target.tvJilu = null;
    target.tvBaokao = null;
    target.tvXiazai = null;
    target.tv2 = null;
    target.tvMokao = null;
    target.tvOrder = null;
    target.tvPublic = null;
    target.tvMsg = null;
    target.tv3 = null;
    target.tvJifen = null;
    target.tvTousu = null;
    target.layoutParent = null;

    // Removing each listener breaks the view-to-listener-to-activity chain that exists while the
    // view object is still referenced. Each field is then set to null so that this binding does
    // not hold the view either.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    yuyueView.setOnClickListener(null);
    yuyueView = null;
    jiluView.setOnClickListener(null);
    jiluView = null;
    baokaoView.setOnClickListener(null);
    baokaoView = null;
    xiazaiView.setOnClickListener(null);
    xiazaiView = null;
    mokaoView.setOnClickListener(null);
    mokaoView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    publicView.setOnClickListener(null);
    publicView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
    // The last clickable view. Any new clickable view needs both a stored field and a matching
    // pair of lines here.
    tousuView.setOnClickListener(null);
    tousuView = null;
  }
}
