/*
 * Looks up the nine views of the ClassTimeRankActivity layout and stores them in that activity's
 * @BindView fields. No listeners are set. unbind nulls the same fields and works only once.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ClassTimeRankActivity_ViewBinding implements Unbinder {
  private ClassTimeRankActivity target;

  public ClassTimeRankActivity_ViewBinding(ClassTimeRankActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is not the expected type, so all nine must
   * be present in the layout.
   */
  public ClassTimeRankActivity_ViewBinding(ClassTimeRankActivity target, View source) {
    this.target = target;

    target.hvNotice = Utils.findRequiredViewAsType(source, R.id.hv_notice, "field 'hvNotice'", HeaderBarView.class);
    target.ivRankTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_rank_touxiang, "field 'ivRankTouxiang'", CircleImageView.class);
    target.ivRankVip = Utils.findRequiredViewAsType(source, R.id.iv_rank_vip, "field 'ivRankVip'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvRankPaiming = Utils.findRequiredViewAsType(source, R.id.tv_rank_paiming, "field 'tvRankPaiming'", TextView.class);
    target.tvRankTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_time, "field 'tvRankTime'", TextView.class);
    target.layoutDianzan = Utils.findRequiredViewAsType(source, R.id.layout_dianzan, "field 'layoutDianzan'", LinearLayout.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", XRecyclerView.class);
    target.layoutRankEmpty = Utils.findRequiredViewAsType(source, R.id.layout_rank_empty, "field 'layoutRankEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassTimeRankActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its hold on the view hierarchy.
    target.hvNotice = null;
    target.ivRankTouxiang = null;
    target.ivRankVip = null;
    target.tvRankName = null;
    target.tvRankPaiming = null;
    target.tvRankTime = null;
    target.layoutDianzan = null;
    target.rvRank = null;
    target.layoutRankEmpty = null;
  }
}
