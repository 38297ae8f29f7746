/*
 * Butter Knife view binder for ParseActivity: the constructor finds the seven bound views by id in
 * a root view and stores them in the activity's fields, and unbind sets those fields back to null.
 * The one-argument constructor takes the window's decor view as the root, so the content view has
 * to be set beforehand.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ParseActivity_ViewBinding implements Unbinder {
  private ParseActivity target;

  public ParseActivity_ViewBinding(ParseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParseActivity_ViewBinding(ParseActivity target, View source) {
    this.target = target;

    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    // This id comes from the player library's R class, unlike the others here, and must still
    // resolve to an ImageView in the inflated layout.
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    target.tvTimu = Utils.findRequiredViewAsType(source, R.id.tv_timu, "field 'tvTimu'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParseActivity target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.ivBack = null;
    target.tvJindu = null;
    target.tvTimu = null;
    target.viewpager = null;
    target.btNext = null;
    target.layoutParent = null;
  }
}
