/*
 * Looks up each view that TempActivity declares with @BindView and stores it in the activity's
 * field, then clears those fields again on unbind. The constructor resolves all twenty-nine ids in
 * a fixed order against one root view, and any lookup failure throws before the rest are assigned.
 * unbind() may run once per instance, and a second call fails. The class holds no listeners, so
 * unbinding only drops field references.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.calendarview.CalendarLayout;
import com.dratatix.teachapp.ui.view.calendarview.CalendarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

/**
 * Implements Butter Knife's Unbinder, so the object that creates it can later call unbind() to
 * release the views.
 */
public class TempActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() nulls it, and the null state marks the bindings as
   * cleared.
   */
  private TempActivity target;

  /**
   * Uses the window's decor view as the search root, so this form works only after the activity's
   * content view has been set. Otherwise the required lookups below throw.
   */
  public TempActivity_ViewBinding(TempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source can be any view that contains the ids, which lets the same fields be bound against a
   * view other than the decor view.
   */
  public TempActivity_ViewBinding(TempActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not the expected class. A layout edit that changes, say,
    // calendarView's type fails here at startup rather than later.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.webTimao = Utils.findRequiredViewAsType(source, R.id.web_timao, "field 'webTimao'", WebView.class);
    target.layoutTimao = Utils.findRequiredViewAsType(source, R.id.layout_timao, "field 'layoutTimao'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.etUserAnswer = Utils.findRequiredViewAsType(source, R.id.et_user_answer, "field 'etUserAnswer'", EditText.class);
    target.layoutUserAnswer = Utils.findRequiredViewAsType(source, R.id.layout_user_answer, "field 'layoutUserAnswer'", LinearLayout.class);
    target.tvZhuguan = Utils.findRequiredViewAsType(source, R.id.tv_zhuguan, "field 'tvZhuguan'", TextView.class);
    target.gridZhuguan = Utils.findRequiredViewAsType(source, R.id.grid_zhuguan, "field 'gridZhuguan'", MyGridView.class);
    target.layoutZhuguan = Utils.findRequiredViewAsType(source, R.id.layout_zhuguan, "field 'layoutZhuguan'", LinearLayout.class);
    target.gridPic = Utils.findRequiredViewAsType(source, R.id.grid_pic, "field 'gridPic'", MyGridView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    // Uses the plain findRequiredView with no cast check, because viewline is declared as a plain
    // View and any view type satisfies it.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.layoutAnswerTitle = Utils.findRequiredViewAsType(source, R.id.layout_answer_title, "field 'layoutAnswerTitle'", LinearLayout.class);
    target.tvDaan = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaan'", TextView.class);
    target.layoutDaan = Utils.findRequiredViewAsType(source, R.id.layout_daan, "field 'layoutDaan'", LinearLayout.class);
    target.wbDaanContent = Utils.findRequiredViewAsType(source, R.id.wb_daan_content, "field 'wbDaanContent'", WebView.class);
    target.layoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'layoutAnswer'", LinearLayout.class);
    target.tvMyDaan = Utils.findRequiredViewAsType(source, R.id.tv_my_daan, "field 'tvMyDaan'", TextView.class);
    target.layoutMyDaan = Utils.findRequiredViewAsType(source, R.id.layout_my_daan, "field 'layoutMyDaan'", LinearLayout.class);
    target.wbMyContent = Utils.findRequiredViewAsType(source, R.id.wb_my_content, "field 'wbMyContent'", WebView.class);
    target.layoutMy = Utils.findRequiredViewAsType(source, R.id.layout_my, "field 'layoutMy'", LinearLayout.class);
    target.tvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tvDefen'", TextView.class);
    target.webviewJiexi = Utils.findRequiredViewAsType(source, R.id.webview_jiexi, "field 'webviewJiexi'", WebView.class);
    target.layoutJiexi = Utils.findRequiredViewAsType(source, R.id.layout_jiexi, "field 'layoutJiexi'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
  }

  /**
   * Must be called at most once per binding object. The views themselves are not touched, and only
   * the activity's references to them are cleared.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first, so the null check and the clearing below work on the same
    // reference.
    TempActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any repeat call hit the exception above
    // instead of clearing twice.
    this.target = null;

    // Dropping every view reference lets the views be collected together with the window even if
    // the activity object outlives it. Using any of these fields afterwards yields null.
    target.calendarView = null;
    target.webTimao = null;
    target.layoutTimao = null;
    target.webview = null;
    target.rvOption = null;
    target.etUserAnswer = null;
    target.layoutUserAnswer = null;
    target.tvZhuguan = null;
    target.gridZhuguan = null;
    target.layoutZhuguan = null;
    target.gridPic = null;
    target.tvHint = null;
    target.etAnswer = null;
    target.viewline = null;
    target.layoutAnswerTitle = null;
    target.tvDaan = null;
    target.layoutDaan = null;
    target.wbDaanContent = null;
    target.layoutAnswer = null;
    target.tvMyDaan = null;
    target.layoutMyDaan = null;
    target.wbMyContent = null;
    target.layoutMy = null;
    target.tvDefen = null;
    target.webviewJiexi = null;
    target.layoutJiexi = null;
    target.tvSubmit = null;
    target.nestedScrollView = null;
    target.calendarLayout = null;
  }
}
