/*
 * Attaches a StudyCenterFragment's view fields to the views under a given root view, and later
 * detaches them. The constructor looks up each view by id and casts it to its field's type. unbind
 * then drops the fragment and nulls every field, so each binding can be cleared only once.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;

public class StudyCenterFragment_ViewBinding implements Unbinder {
  private StudyCenterFragment target;

  /**
   * Each lookup throws if source has no view with that id or if the view is another class, and the
   * quoted text names the field in that error. Assigning straight into the fields requires them to
   * be non-private.
   */
  public StudyCenterFragment_ViewBinding(StudyCenterFragment target, View source) {
    this.target = target;

    // The field name and the layout id differ here: rlContent is bound to empty_view.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'rlContent'", RelativeLayout.class);
    target.spName = Utils.findRequiredViewAsType(source, R.id.sp_name, "field 'spName'", NiceSpinner.class);
    target.tvRecordedPlay = Utils.findRequiredViewAsType(source, R.id.tv_recorded_play, "field 'tvRecordedPlay'", TextView.class);
    target.tvLivePlay = Utils.findRequiredViewAsType(source, R.id.tv_live_play, "field 'tvLivePlay'", TextView.class);
    target.tvClassPackage = Utils.findRequiredViewAsType(source, R.id.tv_package_class, "field 'tvClassPackage'", TextView.class);
    target.tvClassSingle = Utils.findRequiredViewAsType(source, R.id.tv_single_class, "field 'tvClassSingle'", TextView.class);
    target.llSelectClass = Utils.findRequiredViewAsType(source, R.id.ll_select_class, "field 'llSelectClass'", LinearLayout.class);
    target.llClassContent = Utils.findRequiredViewAsType(source, R.id.ll_class_content, "field 'llClassContent'", LinearLayout.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyCenterFragment target = this.target;
    // The reference is cleared before the fields, so a second call finds null and throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment holds none of these views once the binding is cleared.
    target.rlContent = null;
    target.spName = null;
    target.tvRecordedPlay = null;
    target.tvLivePlay = null;
    target.tvClassPackage = null;
    target.tvClassSingle = null;
    target.llSelectClass = null;
    target.llClassContent = null;
    target.rvLive = null;
  }
}
