/*
 * Wires IMP2PMsgActivity to its layout. The constructor finds each required view under a root view
 * and stores it in the activity's field. For six of those views it also attaches a click listener
 * that forwards to the activity's onViewClicked. Those six views are also kept in this object's
 * own fields, so unbind can detach their listeners after the activity's fields are cleared. The
 * expected order is constructor, then a single unbind; a second unbind throws.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.record.LineWaveVoiceView;

public class IMP2PMsgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null afterwards, which is what the check in unbind
   * tests.
   */
  private IMP2PMsgActivity target;

  /**
   * The clickable views are kept here as plain View references because unbind nulls the activity's
   * typed fields first and still needs these to remove the listeners.
   */
  private View ivEmojiView;

  private View ivMoreView;

  private View tvSendView;

  private View layoutPhotoView;

  private View layoutTakephotoView;

  private View layoutFileView;

  public IMP2PMsgActivity_ViewBinding(IMP2PMsgActivity target) {
    // The decor view is the search root, so the content view must already be set before this is
    // called, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it; until unbind removes the
   * listeners, every clickable view keeps the activity reachable.
   */
  public IMP2PMsgActivity_ViewBinding(final IMP2PMsgActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView finds it untyped, castView then checks its
    // class, and the same instance is saved and given a listener.
    View view;
    target.rvSendMsg = Utils.findRequiredViewAsType(source, R.id.rv_send_msg, "field 'rvSendMsg'", RecyclerView.class);
    // The description names both the field and the method, so a missing id reports that the click
    // binding failed as well as the field.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    ivEmojiView = view;
    // The debouncing listener suppresses repeated clicks that arrive before the previous one has
    // finished dispatching. All six listeners call the same onViewClicked, which can tell them
    // apart only by the view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutLuyin = Utils.findRequiredViewAsType(source, R.id.layout_luyin, "field 'layoutLuyin'", LinearLayout.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", Chronometer.class);
    // The class check requires the layout to declare this custom view type, or a subclass of it,
    // under this id.
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LineWaveVoiceView.class);
    target.timerTip = Utils.findRequiredViewAsType(source, R.id.timer_tip, "field 'timerTip'", TextView.class);
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layoutAudio'", RelativeLayout.class);
    target.tvYuyin = Utils.findRequiredViewAsType(source, R.id.tv_yuyin, "field 'tvYuyin'", TextView.class);
    // The lookup casts to Button, so the element with this id must be a Button or a subclass, or
    // binding throws.
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivHide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    target.layoutYuyin = Utils.findRequiredViewAsType(source, R.id.layout_yuyin, "field 'layoutYuyin'", RelativeLayout.class);
    target.layoutSend = Utils.findRequiredViewAsType(source, R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
    // This one id is taken from a resource class in another package, named in full; the
    // surrounding lookups use the imported R.
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    // The sixth and last clickable view; it is bound the same way as the earlier five, and its own
    // field lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_file, "field 'layoutFile' and method 'onViewClicked'");
    target.layoutFile = Utils.castView(view, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    layoutFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.layoutPlayAudio = Utils.findRequiredViewAsType(source, R.id.layout_play_audio, "field 'layoutPlayAudio'", LinearLayout.class);
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    // Binding stops at the last required view; any field of the activity not assigned here is left
    // as the activity set it.
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second call hit the null
    // check and throw IllegalStateException.
    IMP2PMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is returned to null; code in the activity that reads
    // these after unbind must expect null.
    target.rvSendMsg = null;
    target.ivEmoji = null;
    target.ivMore = null;
    target.edittext = null;
    target.tvSend = null;
    target.vpEmoji = null;
    target.layoutPhoto = null;
    target.layoutTakephoto = null;
    target.layoutPic = null;
    target.layoutBottom = null;
    target.layoutLuyin = null;
    target.timer = null;
    target.lineview = null;
    target.timerTip = null;
    target.layoutAudio = null;
    target.tvYuyin = null;
    target.ivRecord = null;
    target.tvHint = null;
    target.ivHide = null;
    target.layoutYuyin = null;
    target.layoutSend = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.layoutFile = null;
    target.layoutParent = null;
    target.layoutPlayAudio = null;
    target.layoutCancel = null;
    target.rvQuestion = null;
    target.ivTeacher = null;

    // Removing each listener drops the anonymous object that holds target, so these views stop
    // referencing the activity. This relies on the six fields still being set, and the earlier
    // null check keeps a second call from reaching here.
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    layoutPhotoView.setOnClickListener(null);
    layoutPhotoView = null;
    layoutTakephotoView.setOnClickListener(null);
    layoutTakephotoView = null;
    layoutFileView.setOnClickListener(null);
    layoutFileView = null;
  }
}
