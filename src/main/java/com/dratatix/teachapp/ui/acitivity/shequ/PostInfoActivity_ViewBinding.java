/*
 * Connects PostInfoActivity's fields to the views of its layout. Twenty-seven fields are assigned
 * by id, and six of those views also get a debouncing click listener that forwards to the
 * activity's one onViewClicked method. Each clickable view is also kept in a field here, because
 * after unbind nulls every activity field it still needs those views to detach their listeners. A
 * lookup fails with a message naming the field when an id is missing or has the wrong view type,
 * so the layout and the field declarations must change together.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class PostInfoActivity_ViewBinding implements Unbinder {
  private PostInfoActivity target;

  /**
   * Six saved views, one for each listener set in the constructor; unbind clears both the listener
   * and the reference for each one.
   */
  private View ivItemTouxiangView;
  private View btPostinfoDaoxuView;
  private View tvPostinfoPinglunView;
  private View ivPostinfoBiaoqingView;
  private View ivPostinfoDianzanView;
  private View ivPostinfoZhuanfaView;

  public PostInfoActivity_ViewBinding(PostInfoActivity target) {
    // The one-argument form searches the activity window's decor view, so it only works after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PostInfoActivity_ViewBinding(final PostInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object can be cast into the field, saved for
    // unbind and given a listener.
    View view;
    target.hvTalklist = Utils.findRequiredViewAsType(source, R.id.hv_talklist, "field 'hvTalklist'", HeaderBarView.class);
    // The quoted text goes into the error raised when the id is absent; it names the method as
    // well because this view carries a click binding.
    view = Utils.findRequiredView(source, R.id.iv_item_touxiang, "field 'ivItemTouxiang' and method 'onViewClicked'");
    target.ivItemTouxiang = Utils.castView(view, R.id.iv_item_touxiang, "field 'ivItemTouxiang'", CircleImageView.class);
    ivItemTouxiangView = view;
    // Clicks are debounced across all debounced views, so a quick second tap made while the first
    // is still being handled is dropped instead of being delivered to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display views are fetched and cast in one call, since no listener needs the untyped
    // view.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
    target.tvItemGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_item_guanzhu, "field 'tvItemGuanzhu'", TextView.class);
    target.layoutAuthor = Utils.findRequiredViewAsType(source, R.id.layout_author, "field 'layoutAuthor'", RelativeLayout.class);
    target.tvPostinfoContent = Utils.findRequiredViewAsType(source, R.id.tv_postinfo_content, "field 'tvPostinfoContent'", TextView.class);
    // tvLiulanliang is cast to ImageView, so the activity field must be declared with a type that
    // ImageView can be assigned to.
    target.tvLiulanliang = Utils.findRequiredViewAsType(source, R.id.tv_liulanliang, "field 'tvLiulanliang'", ImageView.class);
    target.tvPostinfoRenshu = Utils.findRequiredViewAsType(source, R.id.tv_postinfo_renshu, "field 'tvPostinfoRenshu'", TextView.class);
    target.layoutRenshu = Utils.findRequiredViewAsType(source, R.id.layout_renshu, "field 'layoutRenshu'", LinearLayout.class);
    target.ivPostinfoSingleimg = Utils.findRequiredViewAsType(source, R.id.iv_postinfo_singleimg, "field 'ivPostinfoSingleimg'", ImageView.class);
    target.nglImages = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'nglImages'", NineGridImageView.class);
    // Like the author avatar, this view and the three action views below all forward to the same
    // onViewClicked, which has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.bt_postinfo_daoxu, "field 'btPostinfoDaoxu' and method 'onViewClicked'");
    target.btPostinfoDaoxu = Utils.castView(view, R.id.bt_postinfo_daoxu, "field 'btPostinfoDaoxu'", LinearLayout.class);
    btPostinfoDaoxuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPinglun = Utils.findRequiredViewAsType(source, R.id.rv_pinglun, "field 'rvPinglun'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_postinfo_pinglun, "field 'tvPostinfoPinglun' and method 'onViewClicked'");
    target.tvPostinfoPinglun = Utils.castView(view, R.id.tv_postinfo_pinglun, "field 'tvPostinfoPinglun'", TextView.class);
    tvPostinfoPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_postinfo_biaoqing, "field 'ivPostinfoBiaoqing' and method 'onViewClicked'");
    target.ivPostinfoBiaoqing = Utils.castView(view, R.id.iv_postinfo_biaoqing, "field 'ivPostinfoBiaoqing'", ImageView.class);
    ivPostinfoBiaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_postinfo_dianzan, "field 'ivPostinfoDianzan' and method 'onViewClicked'");
    target.ivPostinfoDianzan = Utils.castView(view, R.id.iv_postinfo_dianzan, "field 'ivPostinfoDianzan'", ImageView.class);
    ivPostinfoDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_postinfo_zhuanfa, "field 'ivPostinfoZhuanfa' and method 'onViewClicked'");
    target.ivPostinfoZhuanfa = Utils.castView(view, R.id.iv_postinfo_zhuanfa, "field 'ivPostinfoZhuanfa'", ImageView.class);
    ivPostinfoZhuanfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining bindings carry no listener, and tvItemGuanzhu and layoutItemGuanzhu above have
    // none either; any click handler for them has to be attached by the activity.
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvPinglunDaoxu = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_daoxu, "field 'tvPinglunDaoxu'", TextView.class);
    target.ivPinglunDaoxu = Utils.findRequiredViewAsType(source, R.id.iv_pinglun_daoxu, "field 'ivPinglunDaoxu'", ImageView.class);
    target.ivPostinfoVideopic = Utils.findRequiredViewAsType(source, R.id.iv_postinfo_videopic, "field 'ivPostinfoVideopic'", ImageView.class);
    target.layoutVideoImg = Utils.findRequiredViewAsType(source, R.id.layout_video_img, "field 'layoutVideoImg'", RelativeLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutItemGuanzhu = Utils.findRequiredViewAsType(source, R.id.layout_item_guanzhu, "field 'layoutItemGuanzhu'", LinearLayout.class);
    target.ivGuanzhuState = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu_state, "field 'ivGuanzhuState'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostInfoActivity target = this.target;
    // Throwing on a null target makes a second unbind fail with a clear message instead of
    // dereferencing saved views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call even if a step below throws.
    this.target = null;

    target.hvTalklist = null;
    target.ivItemTouxiang = null;
    target.tvItemName = null;
    target.tvItemTime = null;
    target.tvItemGuanzhu = null;
    target.layoutAuthor = null;
    target.tvPostinfoContent = null;
    target.tvLiulanliang = null;
    target.tvPostinfoRenshu = null;
    target.layoutRenshu = null;
    target.ivPostinfoSingleimg = null;
    target.nglImages = null;
    target.btPostinfoDaoxu = null;
    target.rvPinglun = null;
    target.tvPostinfoPinglun = null;
    target.ivPostinfoBiaoqing = null;
    target.ivPostinfoDianzan = null;
    target.ivPostinfoZhuanfa = null;
    target.layoutParent = null;
    target.tvPinglunDaoxu = null;
    target.ivPinglunDaoxu = null;
    target.ivPostinfoVideopic = null;
    target.layoutVideoImg = null;
    target.layoutEmpty = null;
    target.tvTime = null;
    target.layoutItemGuanzhu = null;
    target.ivGuanzhuState = null;

    // Each anonymous listener captures the final target, so clearing the listeners stops the views
    // from holding on to the activity.
    ivItemTouxiangView.setOnClickListener(null);
    ivItemTouxiangView = null;
    btPostinfoDaoxuView.setOnClickListener(null);
    btPostinfoDaoxuView = null;
    tvPostinfoPinglunView.setOnClickListener(null);
    tvPostinfoPinglunView = null;
    ivPostinfoBiaoqingView.setOnClickListener(null);
    ivPostinfoBiaoqingView = null;
    ivPostinfoDianzanView.setOnClickListener(null);
    ivPostinfoDianzanView = null;
    ivPostinfoZhuanfaView.setOnClickListener(null);
    ivPostinfoZhuanfaView = null;
  }
}
