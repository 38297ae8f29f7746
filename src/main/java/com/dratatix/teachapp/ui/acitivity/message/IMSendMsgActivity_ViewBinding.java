/*
 * Binds IMSendMsgActivity's fields to the views of its layout and releases them again. The
 * constructor resolves every required view by id under a root and writes it into the activity. Six
 * of them also get a debounced click listener that calls the activity's onViewClicked, and those
 * six are kept in this object so their listeners can be removed later. unbind nulls the activity's
 * fields, then detaches the listeners; it may run only once.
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

public class IMSendMsgActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; once null, any further unbind throws.
   */
  private IMSendMsgActivity target;

  /**
   * Untyped copies of the clickable views; unbind needs them after it has nulled the activity's
   * own fields.
   */
  private View ivEmojiView;

  private View ivMoreView;

  private View tvSendView;

  private View layoutPhotoView;

  private View layoutTakephotoView;

  private View layoutFileView;

  public IMSendMsgActivity_ViewBinding(IMSendMsgActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target must be final because the anonymous listeners below capture it; each one keeps the
   * activity reachable until its listener is cleared in unbind.
   */
  public IMSendMsgActivity_ViewBinding(final IMSendMsgActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found untyped, cast with a class check,
    // stored, and then given its listener.
    View view;
    target.rvSendMsg = Utils.findRequiredViewAsType(source, R.id.rv_send_msg, "field 'rvSendMsg'", RecyclerView.class);
    // Because the description mentions both the field and the method onViewClicked, a missing id
    // produces an error that names the click binding too.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    ivEmojiView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // dispatched. Every listener forwards to the same onViewClicked, which must branch on p0 to
    // know which view was pressed.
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
    // Views without a listener are bound in one step by findRequiredViewAsType, which throws if
    // the id is absent or the view is of another class.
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
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", LineWaveVoiceView.class);
    target.timerTip = Utils.findRequiredViewAsType(source, R.id.timer_tip, "field 'timerTip'", TextView.class);
    target.layoutAudio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layoutAudio'", RelativeLayout.class);
    target.tvYuyin = Utils.findRequiredViewAsType(source, R.id.tv_yuyin, "field 'tvYuyin'", TextView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivHide = Utils.findRequiredViewAsType(source, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    target.layoutYuyin = Utils.findRequiredViewAsType(source, R.id.layout_yuyin, "field 'layoutYuyin'", RelativeLayout.class);
    target.layoutSend = Utils.findRequiredViewAsType(source, R.id.layout_send, "field 'layoutSend'", LinearLayout.class);
    // ivBack's id comes from a resource class in another package, written in full; every other id
    // here comes from the imported R.
    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    // The sixth clickable view; storing it in layoutFileView is what lets unbind later remove this
    // listener.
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
    // Last required view; if the layout has no view with this id, or it is not a TextView,
    // construction throws here.
    target.tvJinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tvJinyan'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken and the field nulled before anything else, so repeating the call
    // throws instead of clearing twice.
    IMSendMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor assigned; after this the activity must not use them
    // without rebinding.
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
    target.tvJinyan = null;

    // Setting each listener to null drops the anonymous object holding target, so the views no
    // longer keep the activity alive. The local fields are then nulled as well, so this binding
    // holds no view references after unbind.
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
