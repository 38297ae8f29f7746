/*
 * Binds the two password fields and the next button of ResetActivity, and routes button clicks to
 * onViewClicked. The button's view is kept in a field so that unbind can remove its listener after
 * the target's references are cleared.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ResetActivity_ViewBinding implements Unbinder {
  private ResetActivity target;

  /**
   * Kept apart from target so the click listener can still be detached in unbind after target has
   * been nulled.
   */
  private View btResetNextView;

  public ResetActivity_ViewBinding(ResetActivity target) {
    // Searches the activity window's decor view for the ids when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    target.etResetNewPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_newpwd, "field 'etResetNewPwd'", EditText.class);
    target.etResetConfirm = Utils.findRequiredViewAsType(source, R.id.et_reset_confirm, "field 'etResetConfirm'", EditText.class);
    View view;
    // A single lookup serves both the field and the click handler, and the error text names both
    // in case the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_reset_next, "field 'btResetNext' and method 'onViewClicked'");
    target.btResetNext = Utils.castView(view, R.id.bt_reset_next, "field 'btResetNext'", Button.class);
    btResetNextView = view;
    // The debouncing listener drops a repeat click that arrives straight after the first, so a
    // double tap does not send two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResetActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etResetNewPwd = null;
    target.etResetConfirm = null;
    target.btResetNext = null;

    // Removing the listener stops a late click from calling onViewClicked on an activity whose
    // fields are now null.
    btResetNextView.setOnClickListener(null);
    btResetNextView = null;
  }
}
