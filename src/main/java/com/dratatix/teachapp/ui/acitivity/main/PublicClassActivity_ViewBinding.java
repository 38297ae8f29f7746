/*
 * Binds the annotated view fields of PublicClassActivity by resource id and sets them back to null
 * on unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * throws if the view is absent or has a different type, naming the field in the message. unbind
 * works only once.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.tablayout.CommonTabLayout;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublicClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private PublicClassActivity target;

  public PublicClassActivity_ViewBinding(PublicClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicClassActivity_ViewBinding(PublicClassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source, so every field is either
    // set or the binding fails outright.
    target.ivOrderBack = Utils.findRequiredViewAsType(source, R.id.iv_order_back, "field 'ivOrderBack'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.imgClearSearch = Utils.findRequiredViewAsType(source, R.id.img_clear_search, "field 'imgClearSearch'", ImageView.class);
    target.titlebarEditCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_edit_center, "field 'titlebarEditCenter'", EditText.class);
    target.titlebarSearchRight = Utils.findRequiredViewAsType(source, R.id.titlebar_search_right, "field 'titlebarSearchRight'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.tagClass = Utils.findRequiredViewAsType(source, R.id.tag_class, "field 'tagClass'", TagFlowLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
    // This id comes from the player library's R class, not the app's, so the layout must include
    // that library's view with this id.
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublicClassActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means any later access to these views in the activity gets null.
    target.ivOrderBack = null;
    target.layoutBack = null;
    target.imgClearSearch = null;
    target.titlebarEditCenter = null;
    target.titlebarSearchRight = null;
    target.layoutTitle = null;
    target.layoutParent = null;
    target.layoutSearch = null;
    target.tagClass = null;
    target.tabLayout = null;
    target.layoutEmpty = null;
    target.rvList = null;
    target.ivBack = null;
  }
}
