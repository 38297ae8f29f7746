/*
 * Binds nine view fields of MokaoExamActivity from a root view and clears them again on unbind.
 * The one-argument constructor looks them up in the activity's decor view, so it needs the content
 * view already set. The two-argument one takes any root view. The fields are written directly, so
 * they must stay non-private in the activity.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class MokaoExamActivity_ViewBinding implements Unbinder {
  private MokaoExamActivity target;

  public MokaoExamActivity_ViewBinding(MokaoExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * so the layout must keep all nine ids with matching view types.
   */
  public MokaoExamActivity_ViewBinding(MokaoExamActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_type, "field 'tvType'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MokaoExamActivity target = this.target;
    // Only the first unbind succeeds; clearing target before the fields makes any later call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHeadName = null;
    target.tvTotal = null;
    target.tvType = null;
    target.layoutCard = null;
    target.viewPager = null;
    target.tvPosition = null;
    target.tvSubmit = null;
    target.tvTime = null;
  }
}
