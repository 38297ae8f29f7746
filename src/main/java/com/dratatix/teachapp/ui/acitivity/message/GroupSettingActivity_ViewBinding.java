/*
 * Connects the fields of GroupSettingActivity to the views of its layout, and later clears them
 * again. The constructor looks up each view by id under a root view and assigns it straight into
 * the activity's fields. unbind reverses this by setting every one of those fields back to null. A
 * binding object supports exactly one unbind, because it keeps the activity in target only until
 * that call.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.suke.widget.SwitchButton;
import com.dratatix.teachapp.ui.view.CircleImageView;

public class GroupSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses this field turning null to detect a
   * second call.
   */
  private GroupSettingActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below throw.
   */
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if no view with the id exists under source, or the view is not of the
   * stated class, the library throws IllegalStateException quoting the field description. A layout
   * missing one of these ids therefore fails here instead of leaving a null field. No click
   * listeners are attached in this binding.
   */
  public GroupSettingActivity_ViewBinding(GroupSettingActivity target, View source) {
    this.target = target;

    // ivBack takes its id from the imported R class, while every other lookup below names the
    // app's own R class in full; whichever class supplies the id, the view must exist in the
    // inflated layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.ivGroupHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_group_head, "field 'ivGroupHead'", CircleImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupXueyuan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_group_xueyuan, "field 'tvGroupXueyuan'", TextView.class);
    target.tvGroupJianjie = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_group_jianjie, "field 'tvGroupJianjie'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.layoutProple = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_prople, "field 'layoutProple'", LinearLayout.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.textview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.textview, "field 'textview'", TextView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.layoutGonggao = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_gonggao, "field 'layoutGonggao'", LinearLayout.class);
    target.tvGroupNickname = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_group_nickname, "field 'tvGroupNickname'", TextView.class);
    target.btGroupinfoName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_groupinfo_name, "field 'btGroupinfoName'", LinearLayout.class);
    target.swZhiding = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.sw_zhiding, "field 'swZhiding'", SwitchButton.class);
    target.btGroupinfoZhiding = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_groupinfo_zhiding, "field 'btGroupinfoZhiding'", LinearLayout.class);
    target.swDarao = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.sw_darao, "field 'swDarao'", SwitchButton.class);
    target.swJinyan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.sw_jinyan, "field 'swJinyan'", SwitchButton.class);
    target.btGroupinfoJinyan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_groupinfo_jinyan, "field 'btGroupinfoJinyan'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any clearing means a repeated call
    // meets the null check and throws, rather than running again.
    GroupSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields no longer reference the view tree, and any
    // code that reads them after unbind sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.ivGroupHead = null;
    target.tvGroupName = null;
    target.tvGroupXueyuan = null;
    target.tvGroupJianjie = null;
    target.tvGroupNum = null;
    target.layoutProple = null;
    target.rvPeople = null;
    target.textview = null;
    target.layoutFile = null;
    target.layoutGonggao = null;
    target.tvGroupNickname = null;
    target.btGroupinfoName = null;
    target.swZhiding = null;
    target.btGroupinfoZhiding = null;
    target.swDarao = null;
    target.swJinyan = null;
    target.btGroupinfoJinyan = null;
    target.layoutParent = null;
    target.tvName = null;
  }
}
