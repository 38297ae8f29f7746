/*
 * Connects each view field of QubankExamFragment to the view with the matching ID inside the
 * inflated layout, and clears those fields again. The constructor must run after the layout is
 * inflated and before initView, which reads every field. unbind is called once when the views are
 * released; after it every view field of the fragment is null.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class QubankExamFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private QubankExamFragment target;

  public QubankExamFragment_ViewBinding(QubankExamFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is missing from source or the
    // view has another type. A layout change is therefore caught at bind time rather than later in
    // initView.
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
    target.layoutDaan = Utils.findRequiredViewAsType(source, R.id.layout_daan, "field 'layoutDaan'", LinearLayout.class);
    target.layoutMyDaan = Utils.findRequiredViewAsType(source, R.id.layout_my_daan, "field 'layoutMyDaan'", LinearLayout.class);
    target.layoutUserAnswer = Utils.findRequiredViewAsType(source, R.id.layout_user_answer, "field 'layoutUserAnswer'", LinearLayout.class);
    target.tvShowAnswer = Utils.findRequiredViewAsType(source, R.id.tv_show_answer, "field 'tvShowAnswer'", TextView.class);
    target.tvZhuguan = Utils.findRequiredViewAsType(source, R.id.tv_zhuguan, "field 'tvZhuguan'", TextView.class);
    target.layoutZhuguan = Utils.findRequiredViewAsType(source, R.id.layout_zhuguan, "field 'layoutZhuguan'", LinearLayout.class);
    // viewline is declared as a plain View, so it needs only a lookup with no type check.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.layoutAnswerTitle = Utils.findRequiredViewAsType(source, R.id.layout_answer_title, "field 'layoutAnswerTitle'", LinearLayout.class);
    target.layoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'layoutAnswer'", LinearLayout.class);
    target.tvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tvDefen'", TextView.class);
  }

  @Override
  public void unbind() {
    QubankExamFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views. Code that runs afterwards
    // must check for null, as setPracticeMode does with tvShowAnswer.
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
    target.layoutDaan = null;
    target.layoutMyDaan = null;
    target.layoutUserAnswer = null;
    target.tvShowAnswer = null;
    target.tvZhuguan = null;
    target.layoutZhuguan = null;
    target.viewline = null;
    target.layoutAnswerTitle = null;
    target.layoutAnswer = null;
    target.tvDefen = null;
  }
}
