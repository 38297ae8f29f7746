/*
 * Finds the five views of MessageInfoActivity by ID, using Butter Knife's required-view lookup,
 * which fails if a view is missing or of the wrong type. unbind then releases them.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageInfoActivity_ViewBinding(MessageInfoActivity target, View source) {
    this.target = target;

    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The layout ID is "webview" but the field is webView; the field name is only used in the
    // error message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MessageInfoActivity target = this.target;
    // The target is cleared before the fields, so any second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so the binding no longer points at the views.
    target.headerview = null;
    target.tvTitle = null;
    target.ivContent = null;
    target.tvContent = null;
    target.webView = null;
  }
}
