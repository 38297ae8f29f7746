/*
 * Binds nine views of a StudyProgressFragment, looked up by id in the source view, into the
 * fragment's fields, and sets them back to null in unbind. The fragment's code uses these fields,
 * so binding has to happen before initView touches them. After unbind the fields are null, and a
 * second unbind throws.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.barview.Slidr;

public class StudyProgressFragment_ViewBinding implements Unbinder {
  private StudyProgressFragment target;

  @UiThread
  public StudyProgressFragment_ViewBinding(StudyProgressFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type, so the layout must contain all nine ids.
    target.tvClassPro = Utils.findRequiredViewAsType(source, R.id.tv_class_pro, "field 'tvClassPro'", TextView.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.rvBack = Utils.findRequiredViewAsType(source, R.id.rv_back, "field 'rvBack'", RecyclerView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The view with id slidr is stored in the field named progress, which holds the Slidr whose
    // value the fragment sets as a percentage.
    target.progress = Utils.findRequiredViewAsType(source, R.id.slidr, "field 'progress'", Slidr.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyProgressFragment target = this.target;
    // Clearing target before the fields makes any repeated unbind call throw instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassPro = null;
    target.rvLive = null;
    target.rvBack = null;
    target.imageview = null;
    target.tv = null;
    target.progress = null;
    target.tvLive = null;
    target.tvBack = null;
    target.layoutEmpty = null;
  }
}
