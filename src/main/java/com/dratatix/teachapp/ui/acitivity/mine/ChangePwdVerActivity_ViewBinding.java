/*
 * Connects ChangePwdVerActivity's five annotated view fields to the views under a root view.
 * Clicks on both the code link and the next button go to the single onViewClicked method, which
 * tells them apart by view id. Each clickable view gets a DebouncingOnClickListener and is kept in
 * its own field so unbind can clear it. The one-argument constructor uses the activity's decor
 * view as the root. unbind nulls every field, removes both listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ChangePwdVerActivity_ViewBinding implements Unbinder {
  private ChangePwdVerActivity target;

  /**
   * Held only so unbind can remove the listener set on tv_change_ver.
   */
  private View view7f0907ee;

  /**
   * Held only so unbind can remove the listener set on bt_change_next.
   */
  private View view7f0900d3;

  public ChangePwdVerActivity_ViewBinding(ChangePwdVerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdVerActivity_ViewBinding(final ChangePwdVerActivity target, View source) {
    this.target = target;

    View view;
    target.hvChangepwdVer = Utils.findRequiredViewAsType(source, R.id.hv_changepwd_ver, "field 'hvChangepwdVer'", HeaderBarView.class);
    target.etChangeTel = Utils.findRequiredViewAsType(source, R.id.et_change_tel, "field 'etChangeTel'", EditText.class);
    // The same view object fills tvChangeVer and gets the listener, so the field and the click
    // target are one view.
    view = Utils.findRequiredView(source, R.id.tv_change_ver, "field 'tvChangeVer' and method 'onViewClicked'");
    target.tvChangeVer = Utils.castView(view, R.id.tv_change_ver, "field 'tvChangeVer'", TextView.class);
    view7f0907ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChangeVer = Utils.findRequiredViewAsType(source, R.id.et_change_ver, "field 'etChangeVer'", EditText.class);
    // The local view is reused for the second clickable view; the first one is already saved in
    // its own field.
    view = Utils.findRequiredView(source, R.id.bt_change_next, "field 'btChangeNext' and method 'onViewClicked'");
    target.btChangeNext = Utils.castView(view, R.id.bt_change_next, "field 'btChangeNext'", Button.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdVerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvChangepwdVer = null;
    target.etChangeTel = null;
    target.tvChangeVer = null;
    target.etChangeVer = null;
    target.btChangeNext = null;

    // The listeners are removed after the activity fields are nulled; the view references kept
    // here make that possible.
    view7f0907ee.setOnClickListener(null);
    view7f0907ee = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
