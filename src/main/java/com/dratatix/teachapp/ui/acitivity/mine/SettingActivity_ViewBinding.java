/*
 * Binds SettingActivity's view fields from a root view. It also puts a debouncing click listener
 * on the privacy, security, logout and customer service rows, and each listener forwards to
 * onViewClicked. References to those four clickable views are kept so unbind can take the
 * listeners off again. The other fields, such as the three switches and their rows, are only
 * looked up and cast.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. The three fields below do the same
   * for their views.
   */
  private View viewSafe;

  private View viewLogout;

  private View viewKefu;

  private View viewYinsi;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, stored, and given
    // a listener.
    View view;
    target.swXiaoxi = Utils.findRequiredViewAsType(source, R.id.sw_xiaoxi, "field 'swXiaoxi'", SwitchButton.class);
    target.btSettingTixing = Utils.findRequiredViewAsType(source, R.id.bt_setting_tixing, "field 'btSettingTixing'", LinearLayout.class);
    target.btSettingWifi = Utils.findRequiredViewAsType(source, R.id.bt_setting_wifi, "field 'btSettingWifi'", LinearLayout.class);
    // Finding and casting in two steps keeps the plain View for the listener. The message names
    // both the field and the method so a missing id explains what needed it.
    view = Utils.findRequiredView(source, R.id.bt_setting_safe, "field 'btSettingSafe' and method 'onViewClicked'");
    target.btSettingSafe = Utils.castView(view, R.id.bt_setting_safe, "field 'btSettingSafe'", LinearLayout.class);
    viewSafe = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled on the main thread, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting_logout, "field 'btSettingLogout' and method 'onViewClicked'");
    target.btSettingLogout = Utils.castView(view, R.id.bt_setting_logout, "field 'btSettingLogout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked through the binding are bound by type only.
    target.swTixing = Utils.findRequiredViewAsType(source, R.id.sw_tixing, "field 'swTixing'", SwitchButton.class);
    target.swWifi = Utils.findRequiredViewAsType(source, R.id.sw_wifi, "field 'swWifi'", SwitchButton.class);
    target.btSettingXiaoxi = Utils.findRequiredViewAsType(source, R.id.bt_setting_xiaoxi, "field 'btSettingXiaoxi'", LinearLayout.class);
    target.hvSetting = Utils.findRequiredViewAsType(source, R.id.hv_setting, "field 'hvSetting'", HeaderBarView.class);
    view = Utils.findRequiredView(source, R.id.bt_setting_kefu, "field 'btSettingKefu' and method 'onViewClicked'");
    target.btSettingKefu = Utils.castView(view, R.id.bt_setting_kefu, "field 'btSettingKefu'", LinearLayout.class);
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting_yinsi, "field 'btSettingYinsi' and method 'onViewClicked'");
    target.btSettingYinsi = Utils.castView(view, R.id.bt_setting_yinsi, "field 'btSettingYinsi'", LinearLayout.class);
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swXiaoxi = null;
    target.btSettingTixing = null;
    target.btSettingWifi = null;
    target.btSettingSafe = null;
    target.btSettingLogout = null;
    target.swTixing = null;
    target.swWifi = null;
    target.btSettingXiaoxi = null;
    target.hvSetting = null;
    target.btSettingKefu = null;
    target.btSettingYinsi = null;

    // Taking the listeners off stops the views from holding listeners that refer to the old
    // activity.
    viewSafe.setOnClickListener(null);
    viewSafe = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
  }
}
