/*
 * Connects ForgetActivity to its layout. The constructors look up the two input fields and the two
 * tappable views by id and store them in the activity's fields. Taps on both tappable views go to
 * onViewClicked through debouncing listeners. unbind undoes this by clearing the fields and the
 * listeners.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View tvForgetVerView;

  private View btForgetNextView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.etForgetVer = Utils.findRequiredViewAsType(source, R.id.et_forget_ver, "field 'etForgetVer'", EditText.class);
    target.etForgetPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_phone, "field 'etForgetPhone'", EditText.class);
    // Looked up once as a plain View so the same instance can be cast into the field and also get
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_ver, "field 'tvForgetVer' and method 'onViewClicked'");
    target.tvForgetVer = Utils.castView(view, R.id.tv_forget_ver, "field 'tvForgetVer'", TextView.class);
    tvForgetVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forget_next, "field 'btForgetNext' and method 'onViewClicked'");
    target.btForgetNext = Utils.castView(view, R.id.bt_forget_next, "field 'btForgetNext'", Button.class);
    btForgetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgetVer = null;
    target.etForgetPhone = null;
    target.tvForgetVer = null;
    target.btForgetNext = null;

    // The kept view references let the listeners be removed, so the views stop holding a reference
    // to the activity.
    tvForgetVerView.setOnClickListener(null);
    tvForgetVerView = null;
    btForgetNextView.setOnClickListener(null);
    btForgetNextView = null;
  }
}
