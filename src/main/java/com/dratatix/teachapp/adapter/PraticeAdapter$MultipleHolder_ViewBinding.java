/*
 * Looks up the four views of a multiple-choice item by resource id and stores them in
 * PraticeAdapter.MultipleHolder, including the XRecyclerView that lists its options, and later
 * clears them. The constructor sets the fields, and unbind empties them and may run once per
 * binding.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class PraticeAdapter$MultipleHolder_ViewBinding implements Unbinder {
  private PraticeAdapter.MultipleHolder target;

  /**
   * A missing id, or a view of the wrong class, makes ButterKnife throw with the quoted field name
   * in its message.
   */
  public PraticeAdapter$MultipleHolder_ViewBinding(PraticeAdapter.MultipleHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PraticeAdapter.MultipleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rvOption = null;
    target.ivContent = null;
    target.webView = null;
  }
}
