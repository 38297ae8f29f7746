/*
 * Looks up the text, image, web view and sub-question list of a material item by resource id and
 * stores them in PraticeAdapter.QuestionHolder. The constructor sets the four fields and unbind
 * sets them back to null, so the holder keeps no view references afterwards.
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

public class PraticeAdapter$QuestionHolder_ViewBinding implements Unbinder {
  private PraticeAdapter.QuestionHolder target;

  /**
   * Every lookup is required: ButterKnife throws if source lacks the id or the view is not the
   * expected class.
   */
  public PraticeAdapter$QuestionHolder_ViewBinding(PraticeAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PraticeAdapter.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivContent = null;
    target.webview = null;
    target.rvOption = null;
  }
}
