/*
 * Binds the six views of QRConfrimLoginActivity by id and clears them again on unbind. The
 * constructor must run before the activity touches any bound field, and unbind may be called only
 * once.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class QRConfrimLoginActivity_ViewBinding implements Unbinder {
  private QRConfrimLoginActivity target;

  public QRConfrimLoginActivity_ViewBinding(QRConfrimLoginActivity target) {
    // With no root view given, the activity window's decor view is searched, so every id in the
    // content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public QRConfrimLoginActivity_ViewBinding(QRConfrimLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // only appears in that error message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", LinearLayout.class);
    target.btRelogin = Utils.findRequiredViewAsType(source, R.id.bt_relogin, "field 'btRelogin'", Button.class);
  }

  @Override
  public void unbind() {
    QRConfrimLoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.ivClose = null;
    target.btConfirm = null;
    target.btCancel = null;
    target.ivState = null;
    target.layoutLogin = null;
    target.btRelogin = null;
  }
}
