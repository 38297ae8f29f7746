/*
 * Connects GroupInfoActivity's annotated fields to the views in its layout and routes clicks on
 * the nickname, notice and close views to its onViewClicked handler. The one-argument constructor
 * searches the activity's decor view, so the activity's content must already be set. Each lookup
 * names its field in a description string used when the view is missing or has the wrong type.
 * unbind reverses everything: it nulls the activity's view fields, detaches the three click
 * listeners and clears its own references. It can run once; a second call throws.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.suke.widget.SwitchButton;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView2;
import com.dratatix.teachapp.ui.view.PercentCircleView;
import com.dratatix.teachapp.ui.view.PercentCircleView2;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private GroupInfoActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View nicknameView;

  private View gonggaoView;

  private View logoutView;

  /**
   * Uses the window's decor view as the search root for every id.
   */
  public GroupInfoActivity_ViewBinding(GroupInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast to their field type in one call.
    target.tvGroupInfoName = Utils.findRequiredViewAsType(source, R.id.tv_group_info_name, "field 'tvGroupInfoName'", TextView.class);
    target.hvGroupInfo = Utils.findRequiredViewAsType(source, R.id.hv_group_info, "field 'hvGroupInfo'", HeaderBarView2.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.circleTime = Utils.findRequiredViewAsType(source, R.id.circle_time, "field 'circleTime'", PercentCircleView.class);
    target.circleNumber = Utils.findRequiredViewAsType(source, R.id.circle_number, "field 'circleNumber'", PercentCircleView2.class);
    target.tvQunzhu = Utils.findRequiredViewAsType(source, R.id.tv_qunzhu, "field 'tvQunzhu'", TextView.class);
    target.ivItemTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_item_touxiang, "field 'ivItemTouxiang'", CircleImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_item_guanzhu, "field 'tvItemGuanzhu'", TextView.class);
    target.layoutAuthor = Utils.findRequiredViewAsType(source, R.id.layout_author, "field 'layoutAuthor'", RelativeLayout.class);
    target.ivGroupinfoGroupHeader = Utils.findRequiredViewAsType(source, R.id.iv_groupinfo_group_header, "field 'ivGroupinfoGroupHeader'", CircleImageView.class);
    target.tvGroupinfoKemuName = Utils.findRequiredViewAsType(source, R.id.tv_groupinfo_kemu_name, "field 'tvGroupinfoKemuName'", TextView.class);
    target.tvGroupinfoJianjie = Utils.findRequiredViewAsType(source, R.id.tv_groupinfo_jianjie, "field 'tvGroupinfoJianjie'", TextView.class);
    target.tvGroupinfoChengyuan = Utils.findRequiredViewAsType(source, R.id.tv_groupinfo_chengyuan, "field 'tvGroupinfoChengyuan'", TextView.class);
    // Clickable views are found first and cast separately, because the same view also receives the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.tv_groupinfo_nickname, "field 'tvGroupinfoNickname' and method 'onViewClicked'");
    target.tvGroupinfoNickname = Utils.castView(view, R.id.tv_groupinfo_nickname, "field 'tvGroupinfoNickname'", TextView.class);
    nicknameView = view;
    // The debouncing listener filters rapid repeat taps before passing the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_groupinfo_gonggao, "field 'btGroupinfoGonggao' and method 'onViewClicked'");
    target.btGroupinfoGonggao = Utils.castView(view, R.id.bt_groupinfo_gonggao, "field 'btGroupinfoGonggao'", LinearLayout.class);
    gonggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These switch and row views get no click handling from this class.
    target.btGroupinfoFile = Utils.findRequiredViewAsType(source, R.id.bt_groupinfo_file, "field 'btGroupinfoFile'", LinearLayout.class);
    target.swMiaodarao = Utils.findRequiredViewAsType(source, R.id.sw_miaodarao, "field 'swMiaodarao'", SwitchButton.class);
    target.btSettingTixing = Utils.findRequiredViewAsType(source, R.id.bt_setting_tixing, "field 'btSettingTixing'", LinearLayout.class);
    target.swZhiding = Utils.findRequiredViewAsType(source, R.id.sw_zhiding, "field 'swZhiding'", SwitchButton.class);
    target.btGroupinfoZhiding = Utils.findRequiredViewAsType(source, R.id.bt_groupinfo_zhiding, "field 'btGroupinfoZhiding'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_setting_logout, "field 'btSettingLogout' and method 'onViewClicked'");
    target.btSettingLogout = Utils.castView(view, R.id.bt_setting_logout, "field 'btSettingLogout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'nScrollView'", NestedScrollView.class);
    target.rvGroupPeople = Utils.findRequiredViewAsType(source, R.id.rv_group_people, "field 'rvGroupPeople'", RecyclerView.class);
    target.tvGroupInfoMore = Utils.findRequiredViewAsType(source, R.id.tv_groupinfo_more, "field 'tvGroupInfoMore'", TextView.class);
    target.layoutItemGuanzhu = Utils.findRequiredViewAsType(source, R.id.layout_item_guanzhu, "field 'layoutItemGuanzhu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    // A second unbind fails here instead of hitting null references further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.tvGroupInfoName = null;
    target.hvGroupInfo = null;
    target.appbar = null;
    target.circleTime = null;
    target.circleNumber = null;
    target.tvQunzhu = null;
    target.ivItemTouxiang = null;
    target.tvItemName = null;
    target.tvItemTime = null;
    target.tvItemGuanzhu = null;
    target.layoutAuthor = null;
    target.ivGroupinfoGroupHeader = null;
    target.tvGroupinfoKemuName = null;
    target.tvGroupinfoJianjie = null;
    target.tvGroupinfoChengyuan = null;
    target.tvGroupinfoNickname = null;
    target.btGroupinfoGonggao = null;
    target.btGroupinfoFile = null;
    target.swMiaodarao = null;
    target.btSettingTixing = null;
    target.swZhiding = null;
    target.btGroupinfoZhiding = null;
    target.btSettingLogout = null;
    target.nScrollView = null;
    target.rvGroupPeople = null;
    target.tvGroupInfoMore = null;
    target.layoutItemGuanzhu = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    gonggaoView.setOnClickListener(null);
    gonggaoView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
