/*
 * Binds UserInfoNewActivity's views to their fields by id and releases them on unbind. These
 * include the message badge, header, avatar, name and counter labels, and user card. They also
 * include the empty-state views, the list, the new-post image and the back button. Both
 * constructors end in the two-argument form, which fills every field from the given root view.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class UserInfoNewActivity_ViewBinding implements Unbinder {
  private UserInfoNewActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout has to be in place first.
   */
  public UserInfoNewActivity_ViewBinding(UserInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoNewActivity_ViewBinding(UserInfoNewActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view class throws during binding, and the
    // message names the field.
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    // The avatar must be a CircleImageView under iv_head_img, or the type check fails.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.layoutHeadImg = Utils.findRequiredViewAsType(source, R.id.layout_head_img, "field 'layoutHeadImg'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHuozan = Utils.findRequiredViewAsType(source, R.id.tv_huozan, "field 'tvHuozan'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tv_fensi, "field 'tvFensi'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    target.tvAtte = Utils.findRequiredViewAsType(source, R.id.tv_atte, "field 'tvAtte'", TextView.class);
    target.layoutUserCard = Utils.findRequiredViewAsType(source, R.id.layout_user_card, "field 'layoutUserCard'", RelativeLayout.class);
    target.tvTiezi = Utils.findRequiredViewAsType(source, R.id.tv_tiezi, "field 'tvTiezi'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    // The list must be the project's XRecyclerView under the recyclerview id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    // The back button's id comes from a player library's R class rather than the app's, so the
    // inflated layout must carry that library id.
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserInfoNewActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once bindings are
    // released.
    target.ivMsg = null;
    target.tvMsgCount = null;
    target.layoutHead = null;
    target.ivHeadImg = null;
    target.layoutHeadImg = null;
    target.tvName = null;
    target.tvHuozan = null;
    target.tvZan = null;
    target.tvFensi = null;
    target.tvFans = null;
    target.tvGuanzhu = null;
    target.tvAtte = null;
    target.layoutUserCard = null;
    target.tvTiezi = null;
    target.imageview = null;
    target.tvEmpty = null;
    target.layoutEmpty = null;
    target.recyclerview = null;
    target.ivNew = null;
    target.ivBack = null;
  }
}
