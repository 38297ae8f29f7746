/*
 * Connects PostActivity's twelve fields to the views of its layout and routes clicks on four of
 * them to the activity's single onViewClicked method. The constructor looks up each view by id and
 * assigns it to the matching field. For clickable views it also keeps the view here, so that
 * unbind can detach the listener later. unbind may run only once: it nulls all twelve fields and
 * then removes the four listeners.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.MyGridView;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  private View tvAddHuatiView;
  private View tvAddXueyuanView;
  private View btTupianView;
  private View btShipinView;

  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    // Scratch variable: each clickable view is fetched once, then used for the typed field, the
    // saved reference and the listener.
    View view;
    target.hvPost = Utils.findRequiredViewAsType(source, R.id.hv_post, "field 'hvPost'", HeaderBarView.class);
    target.etPostContent = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'etPostContent'", EditText.class);
    // Clickable views are found untyped first and cast afterwards, so the same View object can
    // receive the listener; the message names both the field and the method for the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_add_huati, "field 'tvAddHuati' and method 'onViewClicked'");
    target.tvAddHuati = Utils.castView(view, R.id.tv_add_huati, "field 'tvAddHuati'", TextView.class);
    tvAddHuatiView = view;
    // Debouncing listeners ignore further clicks on any debounced view until the main thread has
    // finished handling the current one, which stops a double tap from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call this one method, so onViewClicked has to tell them apart
        // by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_xueyuan, "field 'tvAddXueyuan' and method 'onViewClicked'");
    target.tvAddXueyuan = Utils.castView(view, R.id.tv_add_xueyuan, "field 'tvAddXueyuan'", TextView.class);
    tvAddXueyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_tupian, "field 'btTupian' and method 'onViewClicked'");
    target.btTupian = Utils.castView(view, R.id.bt_tupian, "field 'btTupian'", LinearLayout.class);
    btTupianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShipin = Utils.findRequiredViewAsType(source, R.id.iv_shipin, "field 'ivShipin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_shipin, "field 'btShipin' and method 'onViewClicked'");
    target.btShipin = Utils.castView(view, R.id.bt_shipin, "field 'btShipin'", LinearLayout.class);
    btShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid, the video preview, its container and the close icon are bound without listeners,
    // so any click handling for them has to be set by the activity itself.
    target.gridPostSendImage = Utils.findRequiredViewAsType(source, R.id.grid_post_send_image, "field 'gridPostSendImage'", MyGridView.class);
    target.ivFeedSendVideo = Utils.findRequiredViewAsType(source, R.id.iv_feed_send_video, "field 'ivFeedSendVideo'", ImageView.class);
    target.layoutFeedSendVideo = Utils.findRequiredViewAsType(source, R.id.layout_feed_send_video, "field 'layoutFeedSendVideo'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvPost = null;
    target.etPostContent = null;
    target.tvAddHuati = null;
    target.tvAddXueyuan = null;
    target.ivTupian = null;
    target.btTupian = null;
    target.ivShipin = null;
    target.btShipin = null;
    target.gridPostSendImage = null;
    target.ivFeedSendVideo = null;
    target.layoutFeedSendVideo = null;
    target.ivClose = null;

    // Each listener holds the final target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    tvAddHuatiView.setOnClickListener(null);
    tvAddHuatiView = null;
    tvAddXueyuanView.setOnClickListener(null);
    tvAddXueyuanView = null;
    btTupianView.setOnClickListener(null);
    btTupianView = null;
    btShipinView.setOnClickListener(null);
    btShipinView = null;
  }
}
