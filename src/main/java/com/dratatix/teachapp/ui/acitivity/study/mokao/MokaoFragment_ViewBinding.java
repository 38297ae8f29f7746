/*
 * Wires MokaoFragment's view fields to the inflated layout. The constructor looks up each of the
 * 18 ids in source and casts the view to the field's type, so the layout must hold every id with a
 * matching view class. unbind clears the same fields and drops the target, and it works only once.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class MokaoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private MokaoFragment target;

  public MokaoFragment_ViewBinding(MokaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another class. The quoted
    // text names the field in that error.
    target.layoutTimao = Utils.findRequiredViewAsType(source, R.id.layout_timao, "field 'layoutTimao'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webTimao = Utils.findRequiredViewAsType(source, R.id.web_timao, "field 'webTimao'", WebView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvDaan = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaan'", TextView.class);
    target.tvMyDaan = Utils.findRequiredViewAsType(source, R.id.tv_my_daan, "field 'tvMyDaan'", TextView.class);
    target.layoutJiexi = Utils.findRequiredViewAsType(source, R.id.layout_jiexi, "field 'layoutJiexi'", LinearLayout.class);
    target.webviewJiexi = Utils.findRequiredViewAsType(source, R.id.webview_jiexi, "field 'webviewJiexi'", WebView.class);
    target.wbDaanContent = Utils.findRequiredViewAsType(source, R.id.wb_daan_content, "field 'wbDaanContent'", WebView.class);
    target.wbMyContent = Utils.findRequiredViewAsType(source, R.id.wb_my_content, "field 'wbMyContent'", WebView.class);
    target.layoutMy = Utils.findRequiredViewAsType(source, R.id.layout_my, "field 'layoutMy'", LinearLayout.class);
    target.etUserAnswer = Utils.findRequiredViewAsType(source, R.id.et_user_answer, "field 'etUserAnswer'", EditText.class);
    target.gridPic = Utils.findRequiredViewAsType(source, R.id.grid_pic, "field 'gridPic'", MyGridView.class);
    target.layoutDaan = Utils.findRequiredViewAsType(source, R.id.layout_daan, "field 'layoutDaan'", LinearLayout.class);
    target.layoutMyDaan = Utils.findRequiredViewAsType(source, R.id.layout_my_daan, "field 'layoutMyDaan'", LinearLayout.class);
    target.layoutUserAnswer = Utils.findRequiredViewAsType(source, R.id.layout_user_answer, "field 'layoutUserAnswer'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    MokaoFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling every view field stops the fragment from holding its views after unbinding.
    target.layoutTimao = null;
    target.webview = null;
    target.webTimao = null;
    target.rvOption = null;
    target.etAnswer = null;
    target.tvDaan = null;
    target.tvMyDaan = null;
    target.layoutJiexi = null;
    target.webviewJiexi = null;
    target.wbDaanContent = null;
    target.wbMyContent = null;
    target.layoutMy = null;
    target.etUserAnswer = null;
    target.gridPic = null;
    target.layoutDaan = null;
    target.layoutMyDaan = null;
    target.layoutUserAnswer = null;
    target.tvHint = null;
  }
}
