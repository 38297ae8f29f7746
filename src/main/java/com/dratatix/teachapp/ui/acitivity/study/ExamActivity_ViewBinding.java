/*
 * Binds an ExamActivity's views to its fields and clears them again. The constructor looks up each
 * required view by ID under a source view and assigns it to the activity's fields. unbind nulls
 * those fields and may run only once after construction.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamActivity_ViewBinding(ExamActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type. The first three IDs
    // come from the imported R class, the rest from com.dratatix.teachapp.R.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJindu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    target.tvTimu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_timu, "field 'tvTimu'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_submit, "field 'btSubmit'", LinearLayout.class);
    target.layoutLast = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_last, "field 'layoutLast'", LinearLayout.class);
    target.btNext = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_next, "field 'btNext'", TextView.class);
    target.btLast = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_last, "field 'btLast'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamActivity target = this.target;
    // Because target is nulled right after this check, a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.ivBack = null;
    target.tvName = null;
    target.tvJindu = null;
    target.tvTimu = null;
    target.btSubmit = null;
    target.layoutLast = null;
    target.btNext = null;
    target.btLast = null;
  }
}
