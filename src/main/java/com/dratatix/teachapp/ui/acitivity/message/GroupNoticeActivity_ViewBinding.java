/*
 * Connects GroupNoticeActivity's five view fields, including its header bar, to views found by id
 * under a root view, and nulls them on unbind. The one-argument constructor binds against the
 * activity window's decor view. Every lookup is required, so a missing id or a view of the wrong
 * type fails during binding.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class GroupNoticeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept only so unbind can reach its fields; unbind then sets it to null.
   */
  private GroupNoticeActivity target;

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target, View source) {
    this.target = target;

    target.hvNotice = Utils.findRequiredViewAsType(source, R.id.hv_notice, "field 'hvNotice'", HeaderBarView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.layoutNoticeEmpty = Utils.findRequiredViewAsType(source, R.id.layout_notice_empty, "field 'layoutNoticeEmpty'", LinearLayout.class);
    target.etNoticeContent = Utils.findRequiredViewAsType(source, R.id.et_notice_content, "field 'etNoticeContent'", EditText.class);
    target.tvNoticeWancheng = Utils.findRequiredViewAsType(source, R.id.tv_notice_wancheng, "field 'tvNoticeWancheng'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupNoticeActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released with the activity.
    target.hvNotice = null;
    target.tvNoticeContent = null;
    target.layoutNoticeEmpty = null;
    target.etNoticeContent = null;
    target.tvNoticeWancheng = null;
  }
}
