/*
 * Finds the activity's back icon, title text and WebView by id and assigns them to its fields.
 * Unbinding nulls those fields again. Each lookup throws if the id is missing or the view has a
 * different type.
 */
package com.dratatix.teachapp.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class OkPdfActivity_ViewBinding implements Unbinder {
  private OkPdfActivity target;

  public OkPdfActivity_ViewBinding(OkPdfActivity target) {
    // With no explicit root, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OkPdfActivity_ViewBinding(OkPdfActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    OkPdfActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.wv = null;
  }
}
