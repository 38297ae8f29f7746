/*
 * Butter Knife view binder for PracticeActivity: the constructor looks up the eight bound views by
 * id in a root view and assigns them to the activity's fields, and unbind nulls them again. With
 * the one-argument constructor the root is the window's decor view, so the activity's content view
 * must already be set.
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

import com.aliyun.player.alivcplayerexpand.R;

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeActivity_ViewBinding(PracticeActivity target, View source) {
    this.target = target;

    // Unqualified ids resolve through the player library's R class imported here, while the rest
    // name the app's R; each must still match a view of the expected type in the inflated layout.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    // Each lookup throws, naming the field, if the id is missing or the view found has a different
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJindu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    target.tvTimu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_timu, "field 'tvTimu'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.layoutLast = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_last, "field 'layoutLast'", LinearLayout.class);
    target.btNext = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  public void unbind() {
    PracticeActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than clear the fields twice.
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
  }
}
