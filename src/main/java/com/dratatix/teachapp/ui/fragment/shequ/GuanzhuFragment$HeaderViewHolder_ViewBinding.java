/*
 * Binds seven child views of a source view into a GuanzhuFragment.HeaderViewHolder and later
 * clears them. The constructor looks up each view by its id through Utils.findRequiredView or
 * findRequiredViewAsType, passing a field description for each one. unbind nulls the same seven
 * fields.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class GuanzhuFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; a null value marks the bindings as already cleared.
   */
  private GuanzhuFragment.HeaderViewHolder target;

  public GuanzhuFragment$HeaderViewHolder_ViewBinding(GuanzhuFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the description string, so the field is identified when a
    // required id is missing or has the wrong type.
    target.ivGuanzhuColse = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu_colse, "field 'ivGuanzhuColse'", ImageView.class);
    target.rvGuanzhu = Utils.findRequiredViewAsType(source, R.id.rv_guanzhu, "field 'rvGuanzhu'", RecyclerView.class);
    target.btGuanzhuMore = Utils.findRequiredViewAsType(source, R.id.bt_guanzhu_more, "field 'btGuanzhuMore'", LinearLayout.class);
    target.layoutTuijian = Utils.findRequiredViewAsType(source, R.id.layout_tuijian, "field 'layoutTuijian'", LinearLayout.class);
    target.rvGuanzhuHuati = Utils.findRequiredViewAsType(source, R.id.rv_guanzhu_huati, "field 'rvGuanzhuHuati'", RecyclerView.class);
    target.layoutGuanzhuTuijian = Utils.findRequiredViewAsType(source, R.id.layout_guanzhu_tuijian, "field 'layoutGuanzhuTuijian'", LinearLayout.class);
    target.viewGuanzhu = Utils.findRequiredView(source, R.id.view_guanzhu, "field 'viewGuanzhu'");
  }

  @Override
  public void unbind() {
    GuanzhuFragment.HeaderViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuanzhuColse = null;
    target.rvGuanzhu = null;
    target.btGuanzhuMore = null;
    target.layoutTuijian = null;
    target.rvGuanzhuHuati = null;
    target.layoutGuanzhuTuijian = null;
    target.viewGuanzhu = null;
  }
}
