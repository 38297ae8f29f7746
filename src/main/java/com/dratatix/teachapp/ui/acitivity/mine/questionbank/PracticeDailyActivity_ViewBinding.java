/*
 * Binds PracticeDailyActivity's views by id into its fields and clears them again in unbind(). The
 * constructor fills 35 fields from one root view: a header with calendar, several WebViews, answer
 * inputs and grids, and a submit control. unbind() nulls the same set so the activity stops
 * holding the views. A binding instance serves one construct-then-unbind cycle, and a second
 * unbind() throws.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.MyGridView;
import com.dratatix.teachapp.ui.view.calendarview.CalendarLayout;
import com.dratatix.teachapp.ui.view.calendarview.CalendarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class PracticeDailyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null as the cleared marker.
   */
  private PracticeDailyActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must be in place before this
   * runs.
   */
  public PracticeDailyActivity_ViewBinding(PracticeDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source or the found view is not of the stated
   * class, so the layout must contain every one of these ids with compatible types; the quoted
   * field name identifies the failing field in the message.
   */
  public PracticeDailyActivity_ViewBinding(PracticeDailyActivity target, View source) {
    this.target = target;

    // This id is taken from the player library's R class; all the others use the app's own R
    // class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    // calendarView and calendarLayout must be the app's own calendarview classes for the type
    // check to pass.
    target.calendarView = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.calendarView, "field 'calendarView'", CalendarView.class);
    // Five fields are WebViews (webTimao, webview, wbDaanContent, wbMyContent, webviewJiexi), each
    // bound to its own id.
    target.webTimao = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.web_timao, "field 'webTimao'", WebView.class);
    target.layoutTimao = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_timao, "field 'layoutTimao'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.webview, "field 'webview'", WebView.class);
    // rvOption must be the app's XRecyclerView, not a plain RecyclerView, or the type check fails.
    target.rvOption = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    target.layoutUserAnswer = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_user_answer, "field 'layoutUserAnswer'", LinearLayout.class);
    target.tvZhuguan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_zhuguan, "field 'tvZhuguan'", TextView.class);
    // gridZhuguan and gridPic both require the app's MyGridView class.
    target.gridZhuguan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.grid_zhuguan, "field 'gridZhuguan'", MyGridView.class);
    target.layoutZhuguan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_zhuguan, "field 'layoutZhuguan'", LinearLayout.class);
    target.gridPic = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.grid_pic, "field 'gridPic'", MyGridView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.et_answer, "field 'etAnswer'", EditText.class);
    // viewline uses findRequiredView with no type, so any view with this id is accepted and the
    // field receives it as a plain View.
    target.viewline = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.viewline, "field 'viewline'");
    target.layoutAnswerTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_answer_title, "field 'layoutAnswerTitle'", LinearLayout.class);
    target.tvDaan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_daan, "field 'tvDaan'", TextView.class);
    target.layoutDaan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_daan, "field 'layoutDaan'", LinearLayout.class);
    target.wbDaanContent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wb_daan_content, "field 'wbDaanContent'", WebView.class);
    target.layoutAnswer = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_answer, "field 'layoutAnswer'", LinearLayout.class);
    target.tvMyDaan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_my_daan, "field 'tvMyDaan'", TextView.class);
    target.layoutMyDaan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_my_daan, "field 'layoutMyDaan'", LinearLayout.class);
    target.wbMyContent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wb_my_content, "field 'wbMyContent'", WebView.class);
    target.layoutMy = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_my, "field 'layoutMy'", LinearLayout.class);
    target.tvDefen = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_defen, "field 'tvDefen'", TextView.class);
    target.webviewJiexi = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.webview_jiexi, "field 'webviewJiexi'", WebView.class);
    target.layoutJiexi = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_jiexi, "field 'layoutJiexi'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Here nestedScrollView must be an androidx NestedScrollView, whereas the field of the same
    // name in ExamModeChooseActivity is bound as a RelativeLayout.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTixing = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_tixing, "field 'tvTixing'", TextView.class);
    target.ivToday = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_today, "field 'ivToday'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local first lets the binding be marked cleared before the activity
    // fields are nulled through the local.
    PracticeDailyActivity target = this.target;
    // Guards against a second unbind() on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order; a new binding added
    // above needs a matching line here.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHead = null;
    target.tvWeekday = null;
    target.calendarView = null;
    target.webTimao = null;
    target.layoutTimao = null;
    target.webview = null;
    target.rvOption = null;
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
    target.tvTime = null;
    target.tvTixing = null;
    target.ivToday = null;
  }
}
