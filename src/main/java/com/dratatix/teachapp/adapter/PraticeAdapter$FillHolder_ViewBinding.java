/*
 * Looks up the four views of a fill-in item by resource id in the inflated item view, stores them
 * in the fields of PraticeAdapter.FillHolder, and later clears them. The constructor fills the
 * fields, and unbind empties them and may run only once.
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

public class PraticeAdapter$FillHolder_ViewBinding implements Unbinder {
  private PraticeAdapter.FillHolder target;

  /**
   * Each view is required: a missing id, or a view of another class, makes ButterKnife throw with
   * the quoted field name in its message.
   */
  public PraticeAdapter$FillHolder_ViewBinding(PraticeAdapter.FillHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etFill = Utils.findRequiredViewAsType(source, R.id.et_fill, "field 'etFill'", EditText.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PraticeAdapter.FillHolder target = this.target;
    // Because target is cleared first, a second unbind throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etFill = null;
    target.ivContent = null;
    target.webView = null;
  }
}
