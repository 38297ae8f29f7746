/*
 * Binds the complaint-detail screen's views to fields of its activity and releases them
 * afterwards. The one-argument constructor passes the window's decor view as the root to the
 * two-argument constructor, which fills all twenty-five fields from that root. `unbind` nulls
 * exactly those fields and the stored target. Fields must be bound before `initView` or `loadInfo`
 * use them, and `unbind` can run only once per binding object.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.MyGridView;

public class TousuInfoActivity_ViewBinding implements Unbinder {
  private TousuInfoActivity target;

  /**
   * The decor view spans the whole window, so the content layout must be set first, or every
   * required lookup fails.
   */
  public TousuInfoActivity_ViewBinding(TousuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TousuInfoActivity_ViewBinding(TousuInfoActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, with the quoted field name in the
    // error. Renaming or retyping a view in the layout therefore fails at bind time. The back
    // arrow's id comes from the player library's R class; all the others come from the app's R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv1, "field 'tv1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    // `line1`, `line2`, `view` and `view2` are looked up as plain `View`, so no type check applies
    // to these four.
    target.line1 = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.line1, "field 'line1'");
    target.iv2 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.line2, "field 'line2'");
    target.iv3 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_body, "field 'tvBody'", TextView.class);
    target.view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.view, "field 'view'");
    target.tvContent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.view2 = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.view2, "field 'view2'");
    target.layoutPic = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_pic, "field 'layoutPic'", ConstraintLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.gridImg = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.grid_img, "field 'gridImg'", MyGridView.class);
    target.tvDafen = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_dafen, "field 'tvDafen'", TextView.class);
  }

  @Override
  public void unbind() {
    TousuInfoActivity target = this.target;
    // The target is cleared on the first call, so a second call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes the guard above trip on any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.iv1 = null;
    target.tv1 = null;
    target.tvTime1 = null;
    target.line1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.tvTime2 = null;
    target.line2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.tvTime3 = null;
    target.tvBody = null;
    target.view = null;
    target.tvContent = null;
    target.tvPic = null;
    target.view2 = null;
    target.layoutPic = null;
    target.tvTitle2 = null;
    target.tvPhone = null;
    target.layoutParent = null;
    target.gridImg = null;
    target.tvDafen = null;
  }
}
