/*
 * Binds PointAddAdressActivity's annotated view fields by looking each view up by id in a root
 * view, and clears them again on unbind. A required view that is missing or of the wrong type
 * fails the binding, with the quoted field name in the message.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class PointAddAdressActivity_ViewBinding implements Unbinder {
  private PointAddAdressActivity target;

  public PointAddAdressActivity_ViewBinding(PointAddAdressActivity target) {
    // With no root given, lookups run against the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointAddAdressActivity_ViewBinding(PointAddAdressActivity target, View source) {
    this.target = target;

    // iv_back is resolved through the imported R class, while the other ids use the app's own R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.view, "field 'view'");
    target.etName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSheng = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_sheng, "field 'etSheng'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_detail, "field 'etDetail'", EditText.class);
    target.tb1 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tb1, "field 'tb1'", ToggleButton.class);
    target.btSave = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  public void unbind() {
    PointAddAdressActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutHead = null;
    target.view = null;
    target.etName = null;
    target.etPhone = null;
    target.etSheng = null;
    target.etDetail = null;
    target.tb1 = null;
    target.btSave = null;
  }
}
