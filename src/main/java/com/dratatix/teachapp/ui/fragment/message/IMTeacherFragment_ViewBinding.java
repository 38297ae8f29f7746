/*
 * Connects the fragment's two view fields to views found by id in the inflated layout and clears
 * them again on unbind. findRequiredViewAsType throws if either id is missing or the view has
 * another type, so the layout must contain both.
 */
package com.dratatix.teachapp.ui.fragment.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.utils.project.im.view.rv.SlideRecyclerView;

public class IMTeacherFragment_ViewBinding implements Unbinder {
  private IMTeacherFragment target;

  public IMTeacherFragment_ViewBinding(IMTeacherFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", SlideRecyclerView.class);
  }

  @Override
  public void unbind() {
    IMTeacherFragment target = this.target;
    // unbind may run only once; target is nulled next, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.rvMessage = null;
  }
}
