/*
 * Binds SendMsgActivity's views and click handlers in the style of ButterKnife. The constructor
 * looks up each view under a root, by default the window's decor view, stores it in the activity's
 * field and gives three of them a debounced listener that forwards to onViewClicked. unbind undoes
 * all of this and can run only once.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class SendMsgActivity_ViewBinding implements Unbinder {
  private SendMsgActivity target;

  /**
   * References to the three clickable views, kept so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view7f090319;

  private View view7f0903b2;

  private View view7f090969;

  public SendMsgActivity_ViewBinding(com.dratatix.teachapp.ui.acitivity.message.SendMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMsgActivity_ViewBinding(final com.dratatix.teachapp.ui.acitivity.message.SendMsgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the described field when the id is
    // missing from the layout.
    target.hvSendMsg = Utils.findRequiredViewAsType(source, R.id.hv_send_msg, "field 'hvSendMsg'", HeaderBarView.class);
    target.rvSendMsg = Utils.findRequiredViewAsType(source, R.id.rv_send_msg, "field 'rvSendMsg'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    view7f090319 = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
    // thread, which stops rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topic, "field 'ivTopic' and method 'onViewClicked'");
    target.ivTopic = Utils.castView(view, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f090969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    com.dratatix.teachapp.ui.acitivity.message.SendMsgActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvSendMsg = null;
    target.rvSendMsg = null;
    target.ivEmoji = null;
    target.ivTopic = null;
    target.edittext = null;
    target.tvSend = null;

    // Listeners are removed from the stored views themselves, because the activity's fields were
    // already set to null above.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f090969.setOnClickListener(null);
    view7f090969 = null;
  }
}
