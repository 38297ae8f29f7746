/*
 * Binds the activity's annotated view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches under the window's decor view; the two-argument one looks
 * up each id under source and requires a view of the given type, naming the field in the error if
 * it is absent. unbind nulls the target reference before the fields, so a second call throws
 * IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class MokaoExamResultActivity_ViewBinding implements Unbinder {
  private MokaoExamResultActivity target;

  public MokaoExamResultActivity_ViewBinding(MokaoExamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MokaoExamResultActivity_ViewBinding(MokaoExamResultActivity target, View source) {
    this.target = target;

    // ivBack's id comes from the R class imported above and the others from
    // com.dratatix.teachapp.R, matching the fields' @BindView annotations.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MokaoExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeadName = null;
    target.tvPosition = null;
    target.tvTotal = null;
    target.tvType = null;
    target.tvTime = null;
    target.viewpager = null;
    target.layoutCard = null;
  }
}
