/*
 * Connects ChangePwdActivity's annotated fields to the views under a root view, and sends clicks
 * on the relogin button to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as that root. unbind undoes this once: it
 * nulls every bound field and removes the click listener, and a second call throws
 * IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on bt_change_relogin.
   */
  private View view7f0900d4;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.hvChangepwd = Utils.findRequiredViewAsType(source, R.id.hv_changepwd, "field 'hvChangepwd'", HeaderBarView.class);
    // One lookup fills both the field and the click target; findRequiredView throws if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.bt_change_relogin, "field 'btChangeRelogin' and method 'onViewClicked'");
    target.btChangeRelogin = Utils.castView(view, R.id.bt_change_relogin, "field 'btChangeRelogin'", Button.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChangePsw1 = Utils.findRequiredViewAsType(source, R.id.et_change_psw1, "field 'etChangePsw1'", EditText.class);
    target.etChangePsw2 = Utils.findRequiredViewAsType(source, R.id.et_change_psw2, "field 'etChangePsw2'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvChangepwd = null;
    target.btChangeRelogin = null;
    target.etChangePsw1 = null;
    target.etChangePsw2 = null;

    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
  }
}
