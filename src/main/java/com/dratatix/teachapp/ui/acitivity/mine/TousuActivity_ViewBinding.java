/*
 * Binds the complaint-submission screen's views to fields of its activity and clears them again.
 * The one-argument constructor uses the window's decor view as the root and hands off to the
 * two-argument constructor, which looks up each field by id under that root. `unbind` then nulls
 * the same twelve fields. Binding has to happen before the activity touches these fields, and
 * `unbind` works only once per binding object.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.MyGridView;

public class TousuActivity_ViewBinding implements Unbinder {
  private TousuActivity target;

  /**
   * The decor view holds the whole window, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public TousuActivity_ViewBinding(TousuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TousuActivity_ViewBinding(TousuActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with an error naming the field string, if the id is absent
    // under the root or the view has another type. A layout edit that drops or retypes a view
    // therefore fails at bind time. The back arrow's id is taken from the player library's R
    // class; every other id comes from the app's own R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.etInfo = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_num, "field 'tvNum'", TextView.class);
    // `line1` and `line2` are looked up as plain `View`, so no type check applies to them.
    target.line1 = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.line1, "field 'line1'");
    target.gridPic = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.grid_pic, "field 'gridPic'", MyGridView.class);
    target.line2 = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.line2, "field 'line2'");
    target.etPhone = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_info, "field 'layoutInfo'", ConstraintLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    TousuActivity target = this.target;
    // The target is nulled on the first call, so a repeated call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeadName = null;
    target.layoutHistory = null;
    target.layoutHead = null;
    target.etInfo = null;
    target.tvNum = null;
    target.line1 = null;
    target.gridPic = null;
    target.line2 = null;
    target.etPhone = null;
    target.layoutInfo = null;
    target.tvSubmit = null;
  }
}
