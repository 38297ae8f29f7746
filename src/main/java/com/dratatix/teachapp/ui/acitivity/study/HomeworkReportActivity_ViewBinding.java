/*
 * Connects HomeworkReportActivity's view fields to views found under a root view and sends taps on
 * tv_again and tv_cuoxu to onViewClicked. Each lookup requires the view to exist with the expected
 * type, so a layout missing one of these ids fails while the binding is built rather than later.
 * unbind reverses this work: it clears every field, detaches both click listeners and drops the
 * activity reference, and it may run only once.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.chart.PieChartView;

/**
 * Holds the activity until unbind, along with the two clickable views whose listeners it must
 * remove.
 */
public class HomeworkReportActivity_ViewBinding implements Unbinder {
  private HomeworkReportActivity target;

  /**
   * Kept only so unbind can detach the listener set on tv_again.
   */
  private View tvAgainView;

  /**
   * Kept only so unbind can detach the listener set on tv_cuoxu.
   */
  private View tvCuoxuView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public HomeworkReportActivity_ViewBinding(HomeworkReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeworkReportActivity_ViewBinding(final HomeworkReportActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up through the R class imported at the top of this file, while every other
    // id uses the app's own R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.chartview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.chartview, "field 'chartview'", PieChartView.class);
    target.tvWeida = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_weida, "field 'tvWeida'", TextView.class);
    target.tvCuowu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_cuowu, "field 'tvCuowu'", TextView.class);
    target.tvZhengque = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_zhengque, "field 'tvZhengque'", TextView.class);
    target.layoutTongji = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_tongji, "field 'layoutTongji'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvDaan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_daan, "field 'tvDaan'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.layoutChart = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_chart, "field 'layoutChart'", RelativeLayout.class);
    // findRequiredView then castView gives one untyped reference for the listener and one typed
    // field, both for the same tv_again view.
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = Utils.castView(view, com.dratatix.teachapp.R.id.tv_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    // DebouncingOnClickListener passes a tap to onViewClicked and drops further taps until it
    // resets, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dratatix.teachapp.R.id.tv_cuoxu, "field 'tvCuoxu' and method 'onViewClicked'");
    target.tvCuoxu = Utils.castView(view, com.dratatix.teachapp.R.id.tv_cuoxu, "field 'tvCuoxu'", TextView.class);
    tvCuoxuView = view;
    // tv_cuoxu gets the same debounced routing, and onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wbQuestion = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wb_question, "field 'wbQuestion'", WebView.class);
    target.wbAnswer = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wb_answer, "field 'wbAnswer'", WebView.class);
    target.wbAnswerJiexi = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wb_answer_jiexi, "field 'wbAnswerJiexi'", WebView.class);
  }

  @Override
  public void unbind() {
    HomeworkReportActivity target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.layoutHead = null;
    target.chartview = null;
    target.tvWeida = null;
    target.tvCuowu = null;
    target.tvZhengque = null;
    target.layoutTongji = null;
    target.recyclerview = null;
    target.tvDaan = null;
    target.tvQuestionNum = null;
    target.tvAnswerNum = null;
    target.scrollview = null;
    target.layoutChart = null;
    target.tvAgain = null;
    target.tvCuoxu = null;
    target.wbQuestion = null;
    target.wbAnswer = null;
    target.wbAnswerJiexi = null;

    // Removing the listeners drops the debounced handlers, which hold the activity captured as
    // target.
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    tvCuoxuView.setOnClickListener(null);
    tvCuoxuView = null;
  }
}
