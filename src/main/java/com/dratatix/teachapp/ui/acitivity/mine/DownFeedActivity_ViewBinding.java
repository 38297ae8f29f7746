/*
 * Binds DownFeedActivity's fourteen view fields from its window, and fails at bind time if any id
 * is missing or the view has a different type. The bare R imported here is the player library's,
 * so only iv_back is looked up through it; every other id is written with the app's full R name.
 * unbind nulls all the fields and refuses a second call.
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
import com.dratatix.teachapp.ui.view.MyRatingBar;

public class DownFeedActivity_ViewBinding implements Unbinder {
  private DownFeedActivity target;

  public DownFeedActivity_ViewBinding(DownFeedActivity target) {
    // The decor view covers the whole window, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DownFeedActivity_ViewBinding(DownFeedActivity target, View source) {
    this.target = target;

    // Resolved through the imported player-library R, unlike the other ids.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv2, "field 'tv2'", TextView.class);
    // line1 is a plain View, so it is fetched without a type check or cast.
    target.line1 = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.line1, "field 'line1'");
    target.tv3 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv4, "field 'tv4'", TextView.class);
    // rating must be the app's MyRatingBar; another view type under this id fails the bind.
    target.rating = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.rating, "field 'rating'", MyRatingBar.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_info, "field 'layoutInfo'", ConstraintLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_info, "field 'etInfo'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DownFeedActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind; no listeners
    // were set here, so none need clearing.
    target.ivBack = null;
    target.tvHeadName = null;
    target.layoutHead = null;
    target.tvName = null;
    target.layoutName = null;
    target.tv2 = null;
    target.line1 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.rating = null;
    target.layoutInfo = null;
    target.tvSubmit = null;
    target.etInfo = null;
    target.tvNum = null;
  }
}
