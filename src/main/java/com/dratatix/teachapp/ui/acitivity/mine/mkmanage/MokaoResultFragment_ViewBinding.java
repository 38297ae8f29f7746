/*
 * Binds MokaoResultFragment's view fields to the views inside a given root and clears them again.
 * The constructor looks up each view by id under source, casts it to the field's type and stores
 * it on the target. unbind then nulls those same fields and detaches the target, so it must come
 * after construction and may run only once.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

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

public class MokaoResultFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; a null value marks the binding as
   * released.
   */
  private MokaoResultFragment target;

  /**
   * Takes the root view explicitly, so it must be called after the fragment's layout is inflated.
   * Each lookup is required, and ButterKnife throws IllegalStateException when an id is absent
   * under source or the view cannot be cast to the field type, which stops binding part way.
   */
  public MokaoResultFragment_ViewBinding(MokaoResultFragment target, View source) {
    this.target = target;

    target.layoutTimao = Utils.findRequiredViewAsType(source, R.id.layout_timao, "field 'layoutTimao'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webTimao = Utils.findRequiredViewAsType(source, R.id.web_timao, "field 'webTimao'", WebView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvMyDaan = Utils.findRequiredViewAsType(source, R.id.tv_my_daan, "field 'tvMyDaan'", TextView.class);
    target.layoutJiexi = Utils.findRequiredViewAsType(source, R.id.layout_jiexi, "field 'layoutJiexi'", LinearLayout.class);
    target.webviewJiexi = Utils.findRequiredViewAsType(source, R.id.webview_jiexi, "field 'webviewJiexi'", WebView.class);
    target.wbDaanContent = Utils.findRequiredViewAsType(source, R.id.wb_daan_content, "field 'wbDaanContent'", WebView.class);
    target.wbMyContent = Utils.findRequiredViewAsType(source, R.id.wb_my_content, "field 'wbMyContent'", WebView.class);
    target.layoutMy = Utils.findRequiredViewAsType(source, R.id.layout_my, "field 'layoutMy'", LinearLayout.class);
    target.layoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'layoutAnswer'", LinearLayout.class);
    target.etUserAnswer = Utils.findRequiredViewAsType(source, R.id.et_user_answer, "field 'etUserAnswer'", EditText.class);
    target.gridPic = Utils.findRequiredViewAsType(source, R.id.grid_pic, "field 'gridPic'", MyGridView.class);
    target.layoutDaan = Utils.findRequiredViewAsType(source, R.id.layout_daan, "field 'layoutDaan'", LinearLayout.class);
    target.layoutMyDaan = Utils.findRequiredViewAsType(source, R.id.layout_my_daan, "field 'layoutMyDaan'", LinearLayout.class);
    target.layoutUserAnswer = Utils.findRequiredViewAsType(source, R.id.layout_user_answer, "field 'layoutUserAnswer'", LinearLayout.class);
    // viewline is fetched with findRequiredView rather than the typed form, so it is stored as a
    // plain View with no cast.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.tvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tvDefen'", TextView.class);
    target.layoutZhuguan = Utils.findRequiredViewAsType(source, R.id.layout_zhuguan, "field 'layoutZhuguan'", LinearLayout.class);
    target.tvZhuguan = Utils.findRequiredViewAsType(source, R.id.tv_zhuguan, "field 'tvZhuguan'", TextView.class);
    target.layoutAnswerTitle = Utils.findRequiredViewAsType(source, R.id.layout_answer_title, "field 'layoutAnswerTitle'", LinearLayout.class);
    target.gridZhuguan = Utils.findRequiredViewAsType(source, R.id.grid_zhuguan, "field 'gridZhuguan'", MyGridView.class);
  }

  @Override
  public void unbind() {
    MokaoResultFragment target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first so that the guard above rejects any later call.
    this.target = null;

    // Nulling every bound field drops the fragment's references to its view hierarchy, so code
    // that touches these fields after unbind sees null.
    target.layoutTimao = null;
    target.webview = null;
    target.webTimao = null;
    target.rvOption = null;
    target.etAnswer = null;
    target.tvMyDaan = null;
    target.layoutJiexi = null;
    target.webviewJiexi = null;
    target.wbDaanContent = null;
    target.wbMyContent = null;
    target.layoutMy = null;
    target.layoutAnswer = null;
    target.etUserAnswer = null;
    target.gridPic = null;
    target.layoutDaan = null;
    target.layoutMyDaan = null;
    target.layoutUserAnswer = null;
    target.viewline = null;
    target.tvDefen = null;
    target.layoutZhuguan = null;
    target.tvZhuguan = null;
    target.layoutAnswerTitle = null;
    target.gridZhuguan = null;
  }
}
