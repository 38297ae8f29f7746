/*
 * Binds the views of an ordinary score-message row (one that shares its add time with the row
 * above) to ScoreMsgAdapter.NormalItemHolder, and clears them on unbind. It matches the group-row
 * binding except that there is no tvTime header field.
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

public class ScoreMsgAdapter$NormalItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind nulls it before clearing the fields, so a repeated unbind
   * throws instead of running twice.
   */
  private ScoreMsgAdapter.NormalItemHolder target;

  public ScoreMsgAdapter$NormalItemHolder_ViewBinding(ScoreMsgAdapter.NormalItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view has another
    // class, and it names the field in the error.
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
    ScoreMsgAdapter.NormalItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the holder from referencing the views it was bound to.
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
