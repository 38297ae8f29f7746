/*
 * Binds an ExamAdapter.SingleHolder to the single-choice row. The constructor finds nineteen views
 * by id in source and assigns them to the holder: the stem text, image and WebView, plus four
 * option slots A to D, each made of a letter text, a content text, a clickable LinearLayout and an
 * image. unbind nulls every one of them, once.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ExamAdapter$SingleHolder_ViewBinding implements Unbinder {
  private ExamAdapter.SingleHolder target;

  @UiThread
  public ExamAdapter$SingleHolder_ViewBinding(ExamAdapter.SingleHolder target, View source) {
    this.target = target;

    // Lookups run in the order shown; the first missing or mistyped view throws and the fields
    // after it stay unset.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvAContent = Utils.findRequiredViewAsType(source, R.id.tv_a_content, "field 'tvAContent'", TextView.class);
    // Each layout id is the clickable row for its option; the adapter toggles its selected state
    // and hides C and D for shorter questions.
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
    target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
    target.ivB = Utils.findRequiredViewAsType(source, R.id.iv_b, "field 'ivB'", ImageView.class);
    target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
    target.ivD = Utils.findRequiredViewAsType(source, R.id.iv_d, "field 'ivD'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExamAdapter.SingleHolder target = this.target;
    // A cleared target means unbind already ran, so the repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields are nulled so the holder stops referencing the row's views, including
    // the WebView.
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
