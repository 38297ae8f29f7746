/*
 * Fills the activity's header bar and WebView fields from a view tree and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and findRequiredViewAsType fails
 * if an id is absent or has another type.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class VhallLiveActivity_ViewBinding implements Unbinder {
  private VhallLiveActivity target;

  public VhallLiveActivity_ViewBinding(VhallLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VhallLiveActivity_ViewBinding(VhallLiveActivity target, View source) {
    this.target = target;

    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    VhallLiveActivity target = this.target;
    // A binding can be cleared only once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.webview = null;
  }
}
