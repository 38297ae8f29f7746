/*
 * Binds the views of QubankExamListActivity to its fields and clears them again. The one-argument
 * constructor searches from the activity window's decor view, and the two-argument one fills eight
 * fields from the given root. A missing view, or one of the wrong type, makes Utils throw. unbind
 * nulls the same fields and drops the target reference, so a second call throws
 * IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class QubankExamListActivity_ViewBinding implements Unbinder {
  private QubankExamListActivity target;

  @UiThread
  public QubankExamListActivity_ViewBinding(QubankExamListActivity target) {
    // Searching from the decor view reaches every view set as the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QubankExamListActivity_ViewBinding(QubankExamListActivity target, View source) {
    this.target = target;

    // iv_back comes from the imported R class, while every other id uses
    // com.dratatix.teachapp.R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv, "field 'tv'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QubankExamListActivity target = this.target;
    // The target reference doubles as the bound flag, where null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.imageview = null;
    target.tv = null;
    target.layoutEmpty = null;
    target.recyclerview = null;
    target.layoutParent = null;
  }
}
