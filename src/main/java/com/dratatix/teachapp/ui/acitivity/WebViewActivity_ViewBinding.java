/*
 * Assigns WebViewActivity's webview and headerview from a view tree and clears them again on
 * unbind; the one-argument constructor searches the activity's decor view.
 */
package com.dratatix.teachapp.ui.acitivity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

/**
 * Binds WebViewActivity's views by id.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException naming the field.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Calling unbind a second time throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.headerview = null;
  }
}
