/*
 * Connects the fragment's annotated view fields to its layout and releases them again. The
 * constructor looks up each of the seven ids in source and stores the view in the matching field.
 * unbind clears those fields and the target, and it may run only once.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class StudyProgressNewFragment_ViewBinding implements Unbinder {
  private StudyProgressNewFragment target;

  public StudyProgressNewFragment_ViewBinding(StudyProgressNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or if the view is not of the
    // given class; the quoted field name goes into that error.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvClassPro = Utils.findRequiredViewAsType(source, R.id.tv_class_pro, "field 'tvClassPro'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyProgressNewFragment target = this.target;
    // A second unbind reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
    target.progress = null;
    target.tvClassPro = null;
    target.recycleView = null;
    target.imageview = null;
    target.tv = null;
    target.layoutEmpty = null;
  }
}
