/*
 * Wires the message board screen's views into fields of a MsgBoardActivity and sends clicks on the
 * emoji icon, the photo layout and the take-photo layout to the activity's onViewClicked. The
 * constructor looks up each view by id under a root view and fails as soon as one is missing.
 * unbind reverses that work: it nulls the activity's fields and detaches the three click
 * listeners. The binding keeps its own references to the three clickable views because the
 * activity fields that point at them are cleared before the listeners are removed.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class MsgBoardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MsgBoardActivity target;

  /**
   * These three views carry click listeners. They are held here, apart from the activity's fields,
   * so unbind can still reach them after those fields are nulled.
   */
  private View emojiClickView;

  private View photoClickView;

  private View takephotoClickView;

  @UiThread
  public MsgBoardActivity_ViewBinding(MsgBoardActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgBoardActivity_ViewBinding(final MsgBoardActivity target, View source) {
    this.target = target;

    View view;
    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // Looked up as a plain View first so one reference serves both the typed field and the click
    // listener. The description string ends up in the exception message if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    emojiClickView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_photo, "field 'layoutPhoto' and method 'onViewClicked'");
    target.layoutPhoto = Utils.castView(view, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_takephoto, "field 'layoutTakephoto' and method 'onViewClicked'");
    target.layoutTakephoto = Utils.castView(view, R.id.layout_takephoto, "field 'layoutTakephoto'", LinearLayout.class);
    takephotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgBoardActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.recyclerView = null;
    target.ivEmoji = null;
    target.ivPic = null;
    target.edittext = null;
    target.tvSend = null;
    target.layoutBottom = null;
    target.vpEmoji = null;
    target.layoutPhoto = null;
    target.layoutTakephoto = null;
    target.layoutPic = null;

    // Detaching each listener drops the inner class's reference to the activity, so the views no
    // longer keep the activity reachable.
    emojiClickView.setOnClickListener(null);
    emojiClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    takephotoClickView.setOnClickListener(null);
    takephotoClickView = null;
  }
}
