/*
 * Binds the views of PublicInfoActivity's layout to the activity's fields, and clears them again.
 * The constructor finds each of fourteen views by id inside a root view and stores it on the
 * activity. unbind drops the activity reference and sets every one of those fields back to null.
 * An instance can be unbound once. After that the activity must not use these fields.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class PublicInfoActivity_ViewBinding implements Unbinder {
  private PublicInfoActivity target;

  /**
   * The search root is the window's decor view, so any view in the activity's content can be
   * found. The activity must already have set its content view before this runs.
   */
  public PublicInfoActivity_ViewBinding(PublicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicInfoActivity_ViewBinding(PublicInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view is not of the given
    // class, the call throws and names the field in its message. A layout change therefore fails
    // here rather than later as a null field.
    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.ivClassHead = Utils.findRequiredViewAsType(source, R.id.iv_class_head, "field 'ivClassHead'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvClassPeople = Utils.findRequiredViewAsType(source, R.id.tv_class_people, "field 'tvClassPeople'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomVP.class);
    target.layoutKefu = Utils.findRequiredViewAsType(source, R.id.layout_kefu, "field 'layoutKefu'", LinearLayout.class);
    target.layoutInvite = Utils.findRequiredViewAsType(source, R.id.layout_invite, "field 'layoutInvite'", LinearLayout.class);
    target.btClassBuy = Utils.findRequiredViewAsType(source, R.id.bt_class_buy, "field 'btClassBuy'", TextView.class);
    target.btBanxing = Utils.findRequiredViewAsType(source, R.id.bt_banxing, "field 'btBanxing'", LinearLayout.class);
    target.layoutLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layoutLive'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.layoutPinglun = Utils.findRequiredViewAsType(source, R.id.layout_pinglun, "field 'layoutPinglun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field is nulled before any views are cleared. A
    // second unbind then sees null and throws instead of clearing twice.
    PublicInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.ivClassHead = null;
    target.tvClassName = null;
    target.tvClassTime = null;
    target.tvClassPeople = null;
    target.tablayout = null;
    target.viewpager = null;
    target.layoutKefu = null;
    target.layoutInvite = null;
    target.btClassBuy = null;
    target.btBanxing = null;
    target.layoutLive = null;
    target.layoutParent = null;
    target.layoutPinglun = null;
  }
}
