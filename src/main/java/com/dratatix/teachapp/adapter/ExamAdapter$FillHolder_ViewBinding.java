/*
 * Binds an ExamAdapter.FillHolder to its row view. ButterKnife.bind in the holder's constructor
 * creates this class, whose constructor looks up four views by id and writes them into the
 * holder's fields. unbind later sets those fields back to null.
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

public class ExamAdapter$FillHolder_ViewBinding implements Unbinder {
  private ExamAdapter.FillHolder target;

  @UiThread
  public ExamAdapter$FillHolder_ViewBinding(ExamAdapter.FillHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etFill = Utils.findRequiredViewAsType(source, R.id.et_fill, "field 'etFill'", EditText.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExamAdapter.FillHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etFill = null;
    target.ivContent = null;
    target.webView = null;
  }
}
