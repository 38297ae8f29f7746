/*
 * Binds an ExamAdapter.SubjectiveHolder to its row view. The constructor assigns the content text,
 * answer EditText, image and WebView found by id in source, and unbind nulls those four fields
 * after marking the binding cleared.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ExamAdapter$SubjectiveHolder_ViewBinding implements Unbinder {
  private ExamAdapter.SubjectiveHolder target;

  @UiThread
  public ExamAdapter$SubjectiveHolder_ViewBinding(ExamAdapter.SubjectiveHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Only the annotated views are bound here; the holder's TextWatcher field is set by the
    // adapter, and unbind leaves it alone.
    target.etSubjective = Utils.findRequiredViewAsType(source, R.id.et_subjective, "field 'etSubjective'", EditText.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExamAdapter.SubjectiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etSubjective = null;
    target.ivContent = null;
    target.webView = null;
  }
}
