/*
 * Connects LoginActivity to its layout. It looks up each annotated view by id, stores it in the
 * activity's field, and gives six clickable views a debouncing listener that forwards to
 * onViewClicked. unbind reverses all of this, so bindings and listeners hold no reference to a
 * dead activity.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginForgetView;

  private View tvLoginModeView;

  private View tvLoginGetverView;

  private View btLoginEnterView;

  private View ivTestView;

  private View tvPrivacyView;

  /**
   * Uses the window's decor view as the root to search, so every id must exist in the layout set
   * by the activity.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or has the wrong view type. The error names
   * the field or method that needed it. The clickable views are kept in fields so unbind can
   * detach their listeners later.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'etLoginUser'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onViewClicked'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    tvLoginForgetView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, which stops a double tap from sending
    // two login or SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_mode, "field 'tvLoginMode' and method 'onViewClicked'");
    target.tvLoginMode = Utils.castView(view, R.id.tv_login_mode, "field 'tvLoginMode'", TextView.class);
    tvLoginModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_getver, "field 'tvLoginGetver' and method 'onViewClicked'");
    target.tvLoginGetver = Utils.castView(view, R.id.tv_login_getver, "field 'tvLoginGetver'", TextView.class);
    tvLoginGetverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_login_enter, "method 'onViewClicked'");
    btLoginEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_test, "method 'onViewClicked'");
    ivTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, then each listener is detached, so neither the
    // views nor the listeners keep the activity reachable.
    target.etLoginUser = null;
    target.etLoginPwd = null;
    target.tvLoginForget = null;
    target.tvLoginMode = null;
    target.tvLoginTitle = null;
    target.tvLoginGetver = null;
    target.cb = null;

    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
    tvLoginModeView.setOnClickListener(null);
    tvLoginModeView = null;
    tvLoginGetverView.setOnClickListener(null);
    tvLoginGetverView = null;
    btLoginEnterView.setOnClickListener(null);
    btLoginEnterView = null;
    ivTestView.setOnClickListener(null);
    ivTestView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
