/*
 * Connects a ClassFragment to the views of an inflated layout. The constructor looks up each
 * required view by id under the source root, casts it to the field's type and stores it on the
 * fragment. For twelve of those views it also installs a debouncing click listener that forwards
 * to the fragment's single onViewClicked handler, and it keeps those twelve views in this object's
 * own fields. unbind later uses them to detach the listeners, clears every fragment field set
 * here, and may run only once per binding. Until the constructor runs, and again after unbind, the
 * fragment's view fields are null.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.PercentCircleView2;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

/**
 * One instance belongs to one fragment and one view tree. It holds the fragment only until unbind
 * is called.
 */
public class ClassFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the "still bound" marker. unbind sets it to null and refuses to run a second
   * time once it is null.
   */
  private ClassFragment target;

  /**
   * Each of the twelve *View fields below holds a clickable view. unbind nulls the fragment's own
   * fields first, so these copies are the only way it can still reach the views to remove their
   * listeners.
   */
  private View tvBtScoreView;

  private View tvBtExamView;

  private View tvPlanSettingView;

  private View circlePlanView;

  private View ivClockView;

  private View tvBtLiveView;

  private View layoutLiveView;

  private View layoutRecordView;

  private View ivDownloadView;

  private View tvDownloadView;

  private View tvRiliView;

  private View layoutXuexiView;

  /**
   * Each lookup throws if its id is absent under source, or if the view there has the wrong class.
   * The description string names the field in that error. So the layout must contain every id
   * listed here, or binding fails on the first missing one.
   */
  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable view, holding the uncast view between lookup,
    // cast, storage and listener setup.
    View view;
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
    // Clickable views are found and cast in two separate steps because the same View object is
    // needed three times: cast into the fragment field, saved here for unbind, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_bt_score, "field 'tvBtScore' and method 'onViewClicked'");
    target.tvBtScore = Utils.castView(view, R.id.tv_bt_score, "field 'tvBtScore'", TextView.class);
    tvBtScoreView = view;
    // Every clickable view routes to the same onViewClicked(v). That method must tell the twelve
    // sources apart by v's id. The debouncing listener drops a repeat click that arrives before
    // the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKaochang = Utils.findRequiredViewAsType(source, R.id.tv_kaochang, "field 'tvKaochang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bt_exam, "field 'tvBtExam' and method 'onViewClicked'");
    target.tvBtExam = Utils.castView(view, R.id.tv_bt_exam, "field 'tvBtExam'", TextView.class);
    tvBtExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_plan_setting, "field 'tvPlanSetting' and method 'onViewClicked'");
    target.tvPlanSetting = Utils.castView(view, R.id.tv_plan_setting, "field 'tvPlanSetting'", TextView.class);
    tvPlanSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_plan, "field 'circlePlan' and method 'onViewClicked'");
    target.circlePlan = Utils.castView(view, R.id.circle_plan, "field 'circlePlan'", PercentCircleView2.class);
    circlePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'ivClock' and method 'onViewClicked'");
    target.ivClock = Utils.castView(view, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    ivClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLiveImg = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'ivLiveImg'", ImageView.class);
    target.renyuan = Utils.findRequiredViewAsType(source, R.id.renyuan, "field 'renyuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bt_live, "field 'tvBtLive' and method 'onViewClicked'");
    target.tvBtLive = Utils.castView(view, R.id.tv_bt_live, "field 'tvBtLive'", TextView.class);
    tvBtLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    // viewLive and viewRecord are plain View fields, so no cast step is needed and no listener is
    // attached.
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    view = Utils.findRequiredView(source, R.id.layout_live, "field 'layoutLive' and method 'onViewClicked'");
    target.layoutLive = Utils.castView(view, R.id.layout_live, "field 'layoutLive'", LinearLayout.class);
    layoutLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    view = Utils.findRequiredView(source, R.id.layout_record, "field 'layoutRecord' and method 'onViewClicked'");
    target.layoutRecord = Utils.castView(view, R.id.layout_record, "field 'layoutRecord'", LinearLayout.class);
    layoutRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rili, "field 'tvRili' and method 'onViewClicked'");
    target.tvRili = Utils.castView(view, R.id.tv_rili, "field 'tvRili'", TextView.class);
    tvRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler lists and cards from here to the end are only looked up and stored. None of
    // them gets a click listener.
    target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rv_class_live, "field 'rvClassList'", XRecyclerView.class);
    target.cvClassScore = Utils.findRequiredViewAsType(source, R.id.cv_class_score, "field 'cvClassScore'", CardView.class);
    target.cvClassKaochang = Utils.findRequiredViewAsType(source, R.id.cv_class_kaochang, "field 'cvClassKaochang'", CardView.class);
    target.cvClassPlan = Utils.findRequiredViewAsType(source, R.id.cv_class_plan, "field 'cvClassPlan'", CardView.class);
    target.rvClassDianbo = Utils.findRequiredViewAsType(source, R.id.rv_class_dianbo, "field 'rvClassDianbo'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvItemXuexi = Utils.findRequiredViewAsType(source, R.id.tv_item_xuexi, "field 'tvItemXuexi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xuexi, "field 'layoutXuexi' and method 'onViewClicked'");
    target.layoutXuexi = Utils.castView(view, R.id.layout_xuexi, "field 'layoutXuexi'", LinearLayout.class);
    layoutXuexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.layoutZhiboTitle = Utils.findRequiredViewAsType(source, R.id.layout_zhibo_title, "field 'layoutZhiboTitle'", LinearLayout.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveStudyLog = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_study_log, "field 'tvLiveStudyLog'", TextView.class);
    target.llLiveLayout = Utils.findRequiredViewAsType(source, R.id.ll_zhibo_layout, "field 'llLiveLayout'", LinearLayout.class);
    target.tvStudyLog = Utils.findRequiredViewAsType(source, R.id.tv_study_log, "field 'tvStudyLog'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the fragment's fields are nulled
    // through this reference.
    ClassFragment target = this.target;
    // Guards against a second unbind, e.g. when destroy paths call it twice. Without it, the
    // saved-view fields below would already be null and the listener removal would throw a
    // NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the fragment outlive its view tree without holding the
    // old views.
    target.imageview = null;
    target.tv = null;
    target.layoutEmpty = null;
    target.ivScore = null;
    target.tvBtScore = null;
    target.tvKaochang = null;
    target.tvBtExam = null;
    target.tvPlan = null;
    target.tvPlanSetting = null;
    target.circlePlan = null;
    target.ivClock = null;
    target.ivLiveImg = null;
    target.renyuan = null;
    target.tvBtLive = null;
    target.tvLive = null;
    target.viewLive = null;
    target.layoutLive = null;
    target.tvRecord = null;
    target.viewRecord = null;
    target.layoutRecord = null;
    target.ivDownload = null;
    target.tvDownload = null;
    target.tvRili = null;
    target.rvClassList = null;
    target.cvClassScore = null;
    target.cvClassKaochang = null;
    target.cvClassPlan = null;
    target.rvClassDianbo = null;
    target.layoutParent = null;
    target.tvItemXuexi = null;
    target.layoutXuexi = null;
    target.rvLive = null;
    target.tvLiveTitle = null;
    target.layoutZhiboTitle = null;
    target.tvLiveTime = null;
    target.tvLiveStudyLog = null;
    target.llLiveLayout = null;
    target.tvStudyLog = null;

    // Removing each listener drops the anonymous listener object, which captures the fragment. The
    // saved view field is nulled as well, so this binding keeps no view alive.
    tvBtScoreView.setOnClickListener(null);
    tvBtScoreView = null;
    tvBtExamView.setOnClickListener(null);
    tvBtExamView = null;
    tvPlanSettingView.setOnClickListener(null);
    tvPlanSettingView = null;
    circlePlanView.setOnClickListener(null);
    circlePlanView = null;
    ivClockView.setOnClickListener(null);
    ivClockView = null;
    tvBtLiveView.setOnClickListener(null);
    tvBtLiveView = null;
    layoutLiveView.setOnClickListener(null);
    layoutLiveView = null;
    layoutRecordView.setOnClickListener(null);
    layoutRecordView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvRiliView.setOnClickListener(null);
    tvRiliView = null;
    layoutXuexiView.setOnClickListener(null);
    layoutXuexiView = null;
  }
}
