/*
 * Wires the views of a score-message row that opens a date group into the matching fields of
 * ScoreMsgAdapter.GroupItemHolder, and releases them again. The constructor runs when the holder
 * calls ButterKnife.bind and looks each view up by id under the row's root view; unbind reverses
 * this and may run only once.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ScoreMsgAdapter$GroupItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ScoreMsgAdapter.GroupItemHolder target;

  public ScoreMsgAdapter$GroupItemHolder_ViewBinding(ScoreMsgAdapter.GroupItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the inflated layout, or the view is not
    // of the given class, binding fails with the quoted field name in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.viewWeidu = Utils.findRequiredView(source, R.id.view_weidu, "field 'viewWeidu'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    target.tvClassTop = Utils.findRequiredViewAsType(source, R.id.tv_class_top, "field 'tvClassTop'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvYigntian = Utils.findRequiredViewAsType(source, R.id.tv_yigntian, "field 'tvYigntian'", TextView.class);
    target.tvScoreTime = Utils.findRequiredViewAsType(source, R.id.tv_score_time, "field 'tvScoreTime'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScoreMsgAdapter.GroupItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the row's views once the binding
    // is released.
    target.tvTime = null;
    target.imageview = null;
    target.viewWeidu = null;
    target.layout = null;
    target.tvGonggao = null;
    target.tvClassTop = null;
    target.layoutTitle = null;
    target.tvYigntian = null;
    target.tvScoreTime = null;
    target.layoutItem = null;
  }
}
