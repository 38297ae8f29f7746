/*
 * Looks up the four views of a subjective item (question text, answer input, image and web view)
 * by resource id, stores them in PraticeAdapter.SubjectiveHolder, and clears them again on unbind.
 * Unbind drops the target first, so calling it twice throws.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class PraticeAdapter$SubjectiveHolder_ViewBinding implements Unbinder {
  private PraticeAdapter.SubjectiveHolder target;

  /**
   * ButterKnife throws if any of the four ids is absent from source or has a different view class,
   * and the quoted field name goes into its message.
   */
  public PraticeAdapter$SubjectiveHolder_ViewBinding(PraticeAdapter.SubjectiveHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etSubjective = Utils.findRequiredViewAsType(source, R.id.et_subjective, "field 'etSubjective'", EditText.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PraticeAdapter.SubjectiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etSubjective = null;
    target.ivContent = null;
    target.webView = null;
  }
}
