/*
 * Assigns ActiveInfoActivity's header, images, texts, layouts, comment list and divider views from
 * a view tree, and unbind sets each back to null. The one-argument constructor searches the
 * activity's decor view, so the activity's content must be set before binding. Each field is
 * written directly, so ActiveInfoActivity must keep these fields non-private.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

/**
 * Binds ActiveInfoActivity's views by id.
 */
public class ActiveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private ActiveInfoActivity target;

  public ActiveInfoActivity_ViewBinding(ActiveInfoActivity target) {
    // The decor view contains the whole window, so any id in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Pass a different source to bind against a view other than the window, such as an inflated
   * layout. target is stored first so unbind can reach it.
   */
  public ActiveInfoActivity_ViewBinding(ActiveInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field in its message, when the id
    // is absent or the view has another type. Binding stops at the first failure and leaves the
    // later fields unset.
    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layoutAdress = Utils.findRequiredViewAsType(source, R.id.layout_adress, "field 'layoutAdress'", LinearLayout.class);
    target.tvBmtime = Utils.findRequiredViewAsType(source, R.id.tv_bmtime, "field 'tvBmtime'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.layoutPeople = Utils.findRequiredViewAsType(source, R.id.layout_people, "field 'layoutPeople'", LinearLayout.class);
    target.tvCanyu = Utils.findRequiredViewAsType(source, R.id.tv_canyu, "field 'tvCanyu'", TextView.class);
    target.layoutSignTime = Utils.findRequiredViewAsType(source, R.id.layout_sign_time, "field 'layoutSignTime'", LinearLayout.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.layoutDianzan = Utils.findRequiredViewAsType(source, R.id.layout_dianzan, "field 'layoutDianzan'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, 2131297302, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutPinglun = Utils.findRequiredViewAsType(source, R.id.layout_pinglun, "field 'layoutPinglun'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    // Field and id names differ here: rvCommtent is found under rv_comment, and layoutAdress above
    // under layout_adress, so search by id when tracing a view.
    target.rvCommtent = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommtent'", RecyclerView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivPinglun = Utils.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
    target.tvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    // Typed as plain View, so any widget under these ids passes the type check.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.viewline = Utils.findRequiredViewAsType(source, R.id.viewline, "field 'viewline'", View.class);
    target.viewLine2 = Utils.findRequiredViewAsType(source, R.id.view_line2, "field 'viewLine2'", View.class);
    target.viewLine3 = Utils.findRequiredViewAsType(source, R.id.view_line3, "field 'viewLine3'", View.class);
  }

  @Override
  public void unbind() {
    ActiveInfoActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer references the activity.
    this.target = null;

    // After this every bound field reads null, so code that runs after unbind must check before
    // using them.
    target.headerview = null;
    target.imageview = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.tvAddress = null;
    target.layoutAdress = null;
    target.tvBmtime = null;
    target.tvNotice = null;
    target.tvInfo = null;
    target.layoutPeople = null;
    target.tvCanyu = null;
    target.layoutSignTime = null;
    target.tvNoticeContent = null;
    target.tvSign = null;
    target.layoutDianzan = null;
    target.layoutEmpty = null;
    target.layoutPinglun = null;
    target.layoutParent = null;
    target.rvCommtent = null;
    target.ivDianzan = null;
    target.tvDianzan = null;
    target.tvPinglunNum = null;
    target.ivShare = null;
    target.ivPinglun = null;
    target.tvPinglun = null;
    target.view = null;
    target.viewline = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
  }
}
