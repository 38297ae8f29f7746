/*
 * Attaches a StudyTestFragment's view fields to the views under a given root view, and later
 * detaches them. The constructor resolves each field from an id in source, checking that the view
 * is of the field's declared class. Custom widgets are included, such as the spinner, the progress
 * view, the view pager and the nested scroll view. unbind drops the fragment reference and nulls
 * the same fields, and it may run only once for each binding.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleNewProgressView;
import com.dratatix.teachapp.ui.view.CustomNestedScrollView;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;

public class StudyTestFragment_ViewBinding implements Unbinder {
  private StudyTestFragment target;

  /**
   * Every lookup is required: if an id is absent from source, or its view is not the expected
   * class, binding stops with an exception whose message includes the quoted field description.
   */
  public StudyTestFragment_ViewBinding(StudyTestFragment target, View source) {
    this.target = target;

    target.layoutLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layoutLive'", RelativeLayout.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The layout must declare this view as CustomVP itself or a subclass, not a plain ViewPager,
    // or the typed lookup fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomVP.class);
    target.spName = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'spName'", NiceSpinner.class);
    // The field is named progressView while its id is progress, so renaming either one needs this
    // line changed to match.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", CircleNewProgressView.class);
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    target.ivXiala = Utils.findRequiredViewAsType(source, R.id.iv_xiala, "field 'ivXiala'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutZhouqi = Utils.findRequiredViewAsType(source, R.id.layout_zhouqi, "field 'layoutZhouqi'", LinearLayout.class);
    target.layoutBody = Utils.findRequiredViewAsType(source, R.id.layout_body, "field 'layoutBody'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tv_ques, "field 'tvQues'", TextView.class);
    // The fields must stay accessible from this package, because they are written directly rather
    // than through setters.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", CustomNestedScrollView.class);
  }

  @Override
  public void unbind() {
    StudyTestFragment target = this.target;
    // Because this.target is set to null just after this check, a repeated unbind call reaches the
    // check with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset here, so a field added there must also be
    // cleared here.
    target.layoutLive = null;
    target.rvLive = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.spName = null;
    target.progressView = null;
    target.tvZhouqi = null;
    target.ivXiala = null;
    target.layoutEmpty = null;
    target.layoutZhouqi = null;
    target.layoutBody = null;
    target.tvTitle = null;
    target.tvQues = null;
    target.nsv = null;
  }
}
