/*
 * Connects ZuoyeFragment's view fields to the views of an inflated layout and releases them again.
 * The constructor looks up each id in the source view with Utils.findRequiredViewAsType, which
 * fails when a view is missing or has another type, and assigns it to the matching package-visible
 * field. unbind clears every field and the target reference, so the fragment no longer holds its
 * views; a second call throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ZuoyeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what marks the bindings as cleared.
   */
  private ZuoyeFragment target;

  /**
   * Runs on the main thread, after the layout holding every listed id has been inflated into
   * source.
   */
  @UiThread
  public ZuoyeFragment_ViewBinding(ZuoyeFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvDaan = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaan'", TextView.class);
    target.tvMyDaan = Utils.findRequiredViewAsType(source, R.id.tv_my_daan, "field 'tvMyDaan'", TextView.class);
    target.layoutJiexi = Utils.findRequiredViewAsType(source, R.id.layout_jiexi, "field 'layoutJiexi'", LinearLayout.class);
    target.webviewJiexi = Utils.findRequiredViewAsType(source, R.id.webview_jiexi, "field 'webviewJiexi'", WebView.class);
    target.wbDaanContent = Utils.findRequiredViewAsType(source, R.id.wb_daan_content, "field 'wbDaanContent'", WebView.class);
    target.wbMyContent = Utils.findRequiredViewAsType(source, R.id.wb_my_content, "field 'wbMyContent'", WebView.class);
    target.layoutMy = Utils.findRequiredViewAsType(source, R.id.layout_my, "field 'layoutMy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoyeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call fails the
    // check above.
    this.target = null;

    target.tvContent = null;
    target.ivContent = null;
    target.webview = null;
    target.rvOption = null;
    target.etAnswer = null;
    target.tvDaan = null;
    target.tvMyDaan = null;
    target.layoutJiexi = null;
    target.webviewJiexi = null;
    target.wbDaanContent = null;
    target.wbMyContent = null;
    target.layoutMy = null;
  }
}
