/*
 * Binds ExamFragment's five view fields from an inflated layout and clears them again. The
 * constructor looks each view up by id with ButterKnife's required lookup, which fails if the view
 * is missing or of another type. unbind nulls the fields and the stored target, so the target
 * shows whether unbinding has already happened.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
  }

  @Override
  public void unbind() {
    ExamFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivContent = null;
    target.webview = null;
    target.rvOption = null;
    target.etAnswer = null;
  }
}
