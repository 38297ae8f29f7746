/*
 * Looks up the six views of ApplyInfoNewActivity by id when constructed and stores them in its
 * bound fields. unbind sets those fields back to null, detaches the binding from the activity, and
 * may run only once.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ApplyInfoNewActivity_ViewBinding implements Unbinder {
  private ApplyInfoNewActivity target;

  public ApplyInfoNewActivity_ViewBinding(ApplyInfoNewActivity target) {
    // Uses the activity window's decor view as the root, so the activity's content must already be
    // set for the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInfoNewActivity_ViewBinding(ApplyInfoNewActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvBaokao = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_baokao, "field 'tvBaokao'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyInfoNewActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.recyclerview = null;
    target.tvMsg = null;
    target.tvBaokao = null;
  }
}
