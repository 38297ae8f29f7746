/*
 * Binds KefuBoardActivity's annotated view fields from a root view and sends clicks on three views
 * to onViewClicked. Each lookup is a required one that throws when the id is missing or the view
 * has the wrong type. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind clears the target's fields and those listeners, and it works only
 * once, because the target reference is dropped on the first call.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class KefuBoardActivity_ViewBinding implements Unbinder {
  private KefuBoardActivity target;

  private View ivEmojiView;

  private View layoutPhotoView;

  private View layoutTakephotoView;

  /**
   * Uses the window's decor view as the root, so it must run after the content view is set or the
   * lookups will fail.
   */
  public KefuBoardActivity_ViewBinding(KefuBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KefuBoardActivity_ViewBinding(final KefuBoardActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", CircleImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // The id backs both a field and the click method, so it is fetched untyped first, then cast,
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    ivEmojiView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_photo, "field 'layoutPhoto' and method 'onViewClicked'");
    target.layoutPhoto = Utils.castView(view, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    layoutPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_takephoto, "field 'layoutTakephoto' and method 'onViewClicked'");
    target.layoutTakephoto = Utils.castView(view, R.id.layout_takephoto, "field 'layoutTakephoto'", LinearLayout.class);
    layoutTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KefuBoardActivity target = this.target;
    // A second unbind throws instead of running silently on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.imageview = null;
    target.recyclerView = null;
    target.ivPic = null;
    target.ivEmoji = null;
    target.edittext = null;
    target.tvSend = null;
    target.layoutBottom = null;
    target.vpEmoji = null;
    target.layoutPhoto = null;
    target.layoutTakephoto = null;
    target.layoutPic = null;

    // Removing the listeners stops the views from keeping the activity alive through their click
    // callbacks after unbinding.
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    layoutPhotoView.setOnClickListener(null);
    layoutPhotoView = null;
    layoutTakephotoView.setOnClickListener(null);
    layoutTakephotoView = null;
  }
}
