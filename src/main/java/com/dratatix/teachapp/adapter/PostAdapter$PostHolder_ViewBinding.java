/*
 * Wires each view field of a PostAdapter.PostHolder to the matching child of an inflated row and
 * later releases those references. The constructor looks up twenty-three views by resource id
 * through ButterKnife's Utils and stores each one into the holder. unbind clears the same fields
 * and may run only once per binding, after construction.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.MyGridView;

/**
 * Implements Unbinder, whose unbind method undoes every assignment the constructor makes on the
 * holder.
 */
public class PostAdapter$PostHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is kept so unbind can reach the same fields, and it is set to null
   * there to mark the binding as cleared.
   */
  private PostAdapter.PostHolder target;

  /**
   * Must run on the UI thread. Each lookup searches source, the row's root view, for an id and
   * casts the result to the given class. If an id is absent it throws, so the layout must contain
   * every one of these ids or construction fails.
   */
  @UiThread
  public PostAdapter$PostHolder_ViewBinding(PostAdapter.PostHolder target, View source) {
    this.target = target;

    // The quoted third argument only names the field in the error message. For example, a layout
    // without iv_item_touxiang fails here with a message mentioning 'ivItemTouxiang'.
    target.ivItemTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_item_touxiang, "field 'ivItemTouxiang'", CircleImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.ivGuanzhuState = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu_state, "field 'ivGuanzhuState'", ImageView.class);
    target.tvItemGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_item_guanzhu, "field 'tvItemGuanzhu'", TextView.class);
    target.layoutItemGuanzhu = Utils.findRequiredViewAsType(source, R.id.layout_item_guanzhu, "field 'layoutItemGuanzhu'", LinearLayout.class);
    target.layoutAuthor = Utils.findRequiredViewAsType(source, R.id.layout_author, "field 'layoutAuthor'", RelativeLayout.class);
    target.itemDongtaiImgContent = Utils.findRequiredViewAsType(source, R.id.item_dongtai_img_content, "field 'itemDongtaiImgContent'", TextView.class);
    target.ivPostinfoSingleimg = Utils.findRequiredViewAsType(source, R.id.iv_postinfo_singleimg, "field 'ivPostinfoSingleimg'", ImageView.class);
    target.gvPostinfoImages = Utils.findRequiredViewAsType(source, R.id.gv_postinfo_images, "field 'gvPostinfoImages'", MyGridView.class);
    target.rvPostinfoImages = Utils.findRequiredViewAsType(source, R.id.rv_postinfo_images, "field 'rvPostinfoImages'", RecyclerView.class);
    target.nglImages = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'nglImages'", NineGridImageView.class);
    target.ivPostinfoVideopic = Utils.findRequiredViewAsType(source, R.id.iv_postinfo_videopic, "field 'ivPostinfoVideopic'", ImageView.class);
    target.layoutVideoImg = Utils.findRequiredViewAsType(source, R.id.layout_video_img, "field 'layoutVideoImg'", RelativeLayout.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvItemFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_item_fenxiang, "field 'tvItemFenxiang'", TextView.class);
    target.layoutZhuanfa = Utils.findRequiredViewAsType(source, R.id.layout_zhuanfa, "field 'layoutZhuanfa'", LinearLayout.class);
    target.tvItemPinglun = Utils.findRequiredViewAsType(source, R.id.tv_item_pinglun, "field 'tvItemPinglun'", TextView.class);
    target.layoutPinglun = Utils.findRequiredViewAsType(source, R.id.layout_pinglun, "field 'layoutPinglun'", LinearLayout.class);
    target.ivItemDianzan = Utils.findRequiredViewAsType(source, R.id.iv_item_dianzan, "field 'ivItemDianzan'", ImageView.class);
    target.tvItemDianzan = Utils.findRequiredViewAsType(source, R.id.tv_item_dianzan, "field 'tvItemDianzan'", TextView.class);
    target.layoutDianzan = Utils.findRequiredViewAsType(source, R.id.layout_dianzan, "field 'layoutDianzan'", LinearLayout.class);
    target.layoutPost = Utils.findRequiredViewAsType(source, R.id.layout_post, "field 'layoutPost'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super. The target is read into a local first so the
   * field can be nulled before the holder's fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostAdapter.PostHolder target = this.target;
    // A second call finds target already null and throws, so unbinding is a one-time step for each
    // binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the holder no longer
    // references any view from the row's layout.
    target.ivItemTouxiang = null;
    target.tvItemName = null;
    target.tvItemTime = null;
    target.ivGuanzhuState = null;
    target.tvItemGuanzhu = null;
    target.layoutItemGuanzhu = null;
    target.layoutAuthor = null;
    target.itemDongtaiImgContent = null;
    target.ivPostinfoSingleimg = null;
    target.gvPostinfoImages = null;
    target.rvPostinfoImages = null;
    target.nglImages = null;
    target.ivPostinfoVideopic = null;
    target.layoutVideoImg = null;
    target.ivCategory = null;
    target.tvItemFenxiang = null;
    target.layoutZhuanfa = null;
    target.tvItemPinglun = null;
    target.layoutPinglun = null;
    target.ivItemDianzan = null;
    target.tvItemDianzan = null;
    target.layoutDianzan = null;
    target.layoutPost = null;
  }
}
