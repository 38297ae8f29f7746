/*
 * Binds an ExamAdapter.MultipleHolder to its row view. The constructor, run through
 * ButterKnife.bind, fills the holder's content text, XRecyclerView option list, image and WebView
 * fields from ids in source. unbind nulls them so the holder no longer references the views.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ExamAdapter$MultipleHolder_ViewBinding implements Unbinder {
  private ExamAdapter.MultipleHolder target;

  @UiThread
  public ExamAdapter$MultipleHolder_ViewBinding(ExamAdapter.MultipleHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExamAdapter.MultipleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rvOption = null;
    target.ivContent = null;
    target.webView = null;
  }
}
