/*
 * Binds MainActivity's view fields: the view pager, the bottom tab icons and layouts, the message
 * count text and the parent layout. The constructor looks each one up by resource id and assigns
 * it. unbind() nulls those same fields so the activity no longer holds the views. A binding can be
 * unbound once; a second call throws.
 */
package com.dratatix.teachapp.ui.acitivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before construction.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below uses Butterknife's findRequiredViewAsType, which throws if the id is missing
   * under source or the view is not the requested class. The quoted field name is used in that
   * error message.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewpagerMain = Utils.findRequiredViewAsType(source, R.id.viewpager_main, "field 'viewpagerMain'", CustomViewPager.class);
    target.ivBottomHome = Utils.findRequiredViewAsType(source, R.id.iv_bottom_home, "field 'ivBottomHome'", ImageView.class);
    target.layoutBottomHome = Utils.findRequiredViewAsType(source, R.id.layout_bottom_home, "field 'layoutBottomHome'", RelativeLayout.class);
    target.ivBottomStudy = Utils.findRequiredViewAsType(source, R.id.iv_bottom_study, "field 'ivBottomStudy'", ImageView.class);
    target.layoutBottomStudy = Utils.findRequiredViewAsType(source, R.id.layout_bottom_study, "field 'layoutBottomStudy'", RelativeLayout.class);
    target.ivBottomChat = Utils.findRequiredViewAsType(source, R.id.iv_bottom_chat, "field 'ivBottomChat'", ImageView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.layoutBottomChat = Utils.findRequiredViewAsType(source, R.id.layout_bottom_chat, "field 'layoutBottomChat'", RelativeLayout.class);
    target.ivBottomShequ = Utils.findRequiredViewAsType(source, R.id.iv_bottom_shequ, "field 'ivBottomShequ'", ImageView.class);
    target.layoutBottomShequ = Utils.findRequiredViewAsType(source, R.id.layout_bottom_shequ, "field 'layoutBottomShequ'", RelativeLayout.class);
    target.ivBottomMine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_mine, "field 'ivBottomMine'", ImageView.class);
    target.layoutBottomMine = Utils.findRequiredViewAsType(source, R.id.layout_bottom_mine, "field 'layoutBottomMine'", RelativeLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears the stored reference before nulling the views. A second
    // unbind() therefore finds null and fails fast instead of clearing the fields again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same thirteen fields assigned in the constructor. Any field added there needs
    // a matching line here.
    target.viewpagerMain = null;
    target.ivBottomHome = null;
    target.layoutBottomHome = null;
    target.ivBottomStudy = null;
    target.layoutBottomStudy = null;
    target.ivBottomChat = null;
    target.tvMsgCount = null;
    target.layoutBottomChat = null;
    target.ivBottomShequ = null;
    target.layoutBottomShequ = null;
    target.ivBottomMine = null;
    target.layoutBottomMine = null;
    target.layoutParent = null;
  }
}
