/*
 * Looks up each of SignatureActivity's eight bound views by id and assigns it to the matching
 * field, and unbind later sets those fields back to null. Lookups use either the activity's decor
 * view or a supplied root view. A missing view or a view of the wrong type makes
 * findRequiredViewAsType fail, and the quoted field name identifies the field.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.PaletteView;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  /**
   * Without an explicit root, the activity window's decor view is searched, which contains the
   * whole content layout.
   */
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLast = Utils.findRequiredViewAsType(source, R.id.iv_last, "field 'ivLast'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signView'", PaletteView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind throws because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbinding.
    target.ivBack = null;
    target.ivLast = null;
    target.ivNext = null;
    target.ivDel = null;
    target.layoutHead = null;
    target.signView = null;
    target.btConfirm = null;
    target.imageView = null;
  }
}
