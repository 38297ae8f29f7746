/*
 * Looks up all nineteen views of a single-choice item by resource id and stores them in
 * PraticeAdapter.SingleHolder. These are the question text, image and web view, plus four views
 * for each of the options A to D: a letter view, a content view, a clickable row layout and an
 * image view. The constructor sets every field, and unbind nulls the same fields and drops the
 * target, so it can run only once per binding.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class PraticeAdapter$SingleHolder_ViewBinding implements Unbinder {
  private PraticeAdapter.SingleHolder target;

  /**
   * Lookups are required, so ButterKnife throws during construction if the item layout lacks any
   * of these ids or one has another view class, and the exception leaves the holder's constructor.
   */
  public PraticeAdapter$SingleHolder_ViewBinding(PraticeAdapter.SingleHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Options are bound in groups of three per letter: the letter text, the content text and the
    // row layout that the adapter attaches click listeners to.
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvAContent = Utils.findRequiredViewAsType(source, R.id.tv_a_content, "field 'tvAContent'", TextView.class);
    target.layoutA = Utils.findRequiredViewAsType(source, R.id.layout_a, "field 'layoutA'", LinearLayout.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvBContent = Utils.findRequiredViewAsType(source, R.id.tv_b_content, "field 'tvBContent'", TextView.class);
    target.layoutB = Utils.findRequiredViewAsType(source, R.id.layout_b, "field 'layoutB'", LinearLayout.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvCContent = Utils.findRequiredViewAsType(source, R.id.tv_c_content, "field 'tvCContent'", TextView.class);
    target.layoutC = Utils.findRequiredViewAsType(source, R.id.layout_c, "field 'layoutC'", LinearLayout.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvDContent = Utils.findRequiredViewAsType(source, R.id.tv_d_content, "field 'tvDContent'", TextView.class);
    target.layoutD = Utils.findRequiredViewAsType(source, R.id.layout_d, "field 'layoutD'", LinearLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    // There is one image view per option, and the adapter loads a picture into it when an option
    // is an image instead of text.
    target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
    target.ivB = Utils.findRequiredViewAsType(source, R.id.iv_b, "field 'ivB'", ImageView.class);
    target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
    target.ivD = Utils.findRequiredViewAsType(source, R.id.iv_d, "field 'ivD'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PraticeAdapter.SingleHolder target = this.target;
    // An already-cleared binding throws here, so a second unbind is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvA = null;
    target.tvAContent = null;
    target.layoutA = null;
    target.tvB = null;
    target.tvBContent = null;
    target.layoutB = null;
    target.tvC = null;
    target.tvCContent = null;
    target.layoutC = null;
    target.tvD = null;
    target.tvDContent = null;
    target.layoutD = null;
    target.ivContent = null;
    target.ivA = null;
    target.ivB = null;
    target.ivC = null;
    target.ivD = null;
    target.webView = null;
  }
}
