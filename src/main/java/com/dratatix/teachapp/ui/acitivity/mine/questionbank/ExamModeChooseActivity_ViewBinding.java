/*
 * Binds ExamModeChooseActivity's view fields and releases them again. The constructor looks up
 * each field's view by id under one root view and assigns it to the activity; unbind() drops all
 * of those references. Each lookup must find a view of the stated type or construction fails, and
 * unbind() may be called only once per instance.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class ExamModeChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null means the bindings have been cleared.
   */
  private ExamModeChooseActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ExamModeChooseActivity_ViewBinding(ExamModeChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is not found or the view has another type; the quoted
   * field name identifies the failing field in that message.
   */
  public ExamModeChooseActivity_ViewBinding(ExamModeChooseActivity target, View source) {
    this.target = target;

    // iv_back is resolved through the imported player library R class, while every other id here
    // comes from the app's own R class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv1, "field 'tv1'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv2, "field 'tv2'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv3, "field 'tv3'", TextView.class);
    target.tvLastScore = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_last_score, "field 'tvLastScore'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv4, "field 'tv4'", TextView.class);
    target.tvAvgScore = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_avg_score, "field 'tvAvgScore'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    target.tvDati = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_dati, "field 'tvDati'", TextView.class);
    target.tvLianxi = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_lianxi, "field 'tvLianxi'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.nestedScrollView, "field 'nestedScrollView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this binding be marked cleared before the activity fields are
    // nulled through the local.
    ExamModeChooseActivity target = this.target;
    // A second unbind() on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds these views, and any later use of the fields
    // dereferences null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tvNum = null;
    target.tv2 = null;
    target.tvCount = null;
    target.tv3 = null;
    target.tvLastScore = null;
    target.tv4 = null;
    target.tvAvgScore = null;
    target.layoutInfo = null;
    target.tvDati = null;
    target.tvLianxi = null;
    target.ivPic = null;
    target.nestedScrollView = null;
  }
}
