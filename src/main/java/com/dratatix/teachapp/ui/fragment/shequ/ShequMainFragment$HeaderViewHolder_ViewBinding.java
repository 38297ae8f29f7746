/*
 * Looks up the four header views by id in the given root view and stores them in the
 * HeaderViewHolder's fields. The lookup fails if any view is absent or has the wrong type. unbind
 * nulls those fields and may run only once, because a second call finds the target already null
 * and throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ShequMainFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private ShequMainFragment.HeaderViewHolder target;

  public ShequMainFragment$HeaderViewHolder_ViewBinding(ShequMainFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvJingxuan = Utils.findRequiredViewAsType(source, R.id.tv_jingxuan, "field 'tvJingxuan'", TextView.class);
    target.btTuijianMore = Utils.findRequiredViewAsType(source, R.id.bt_tuijian_more, "field 'btTuijianMore'", LinearLayout.class);
    target.rvTuijianHuati = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_huati, "field 'rvTuijianHuati'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShequMainFragment.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call fails at the
    // check above instead of clearing the fields a second time.
    this.target = null;

    target.tvJingxuan = null;
    target.btTuijianMore = null;
    target.rvTuijianHuati = null;
    target.ivMore = null;
  }
}
