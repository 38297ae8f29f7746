/*
 * Binds ten views of ChangeSubjectActivity's layout by looking each up by id under a root view,
 * checking its type, and assigning it to the matching activity field. No listeners are set here;
 * that activity sets its own click handlers in code. unbind nulls every bound field and may be
 * called only once.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ChangeSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private ChangeSubjectActivity target;

  public ChangeSubjectActivity_ViewBinding(ChangeSubjectActivity target) {
    // Looks views up under the window's decor view, so this needs the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSubjectActivity_ViewBinding(ChangeSubjectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes in the error message.
    target.hvChangesub = Utils.findRequiredViewAsType(source, R.id.hv_changesub, "field 'hvChangesub'", HeaderBarView.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
    target.tvChangeClassTime = Utils.findRequiredViewAsType(source, R.id.tv_change_class_time, "field 'tvChangeClassTime'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
    target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.layoutSel = Utils.findRequiredViewAsType(source, R.id.layout_sel, "field 'layoutSel'", RelativeLayout.class);
    target.layoutChangeTime = Utils.findRequiredViewAsType(source, R.id.layout_change_time, "field 'layoutChangeTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeSubjectActivity target = this.target;
    // Throws if bindings were already cleared, so a second unbind call is an error rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any later use of them
    // in the activity gets null.
    target.hvChangesub = null;
    target.tvChangeName = null;
    target.tvChangeClassTime = null;
    target.tvOtherTime = null;
    target.tvChangeTime = null;
    target.rvSubject = null;
    target.layoutEmpty = null;
    target.layoutParent = null;
    target.layoutSel = null;
    target.layoutChangeTime = null;
  }
}
