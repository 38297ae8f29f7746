/*
 * Connects each view field of PointOrderInfoActivity to its view by resource id, and unbind clears
 * them all again. The one-argument constructor searches the activity window's decor view, so it
 * must run after the activity's content view is set; the two-argument form accepts any root. Each
 * lookup requires the view to exist with the stated type, otherwise construction fails with a
 * message that names the field. unbind may run only once for each binding.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class PointOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null, it marks that unbinding has already
   * happened.
   */
  private PointOrderInfoActivity target;

  public PointOrderInfoActivity_ViewBinding(PointOrderInfoActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field the activity annotates with BindView, twenty-two in all, is assigned here in the
   * same order that unbind clears them.
   */
  public PointOrderInfoActivity_ViewBinding(PointOrderInfoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvPointorderStatus = Utils.findRequiredViewAsType(source, R.id.tv_pointorder_status, "field 'tvPointorderStatus'", TextView.class);
    target.tvPointorderHint = Utils.findRequiredViewAsType(source, R.id.tv_pointorder_hint, "field 'tvPointorderHint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGoodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tvGoodname'", TextView.class);
    target.tvJiazhi = Utils.findRequiredViewAsType(source, R.id.tv_jiazhi, "field 'tvJiazhi'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", RelativeLayout.class);
    // line is kept as a plain View, so unlike the other lookups it gets no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPotion = Utils.findRequiredViewAsType(source, R.id.tv_potion, "field 'tvPotion'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCopyOrder = Utils.findRequiredViewAsType(source, R.id.tv_copy_order, "field 'tvCopyOrder'", TextView.class);
    target.tvCopyKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_copy_kuaidi, "field 'tvCopyKuaidi'", TextView.class);
    target.tvKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btAgain = Utils.findRequiredViewAsType(source, R.id.bt_again, "field 'btAgain'", TextView.class);
    target.btCall = Utils.findRequiredViewAsType(source, R.id.bt_call, "field 'btCall'", TextView.class);
    target.tvDetailPoint = Utils.findRequiredViewAsType(source, R.id.tv_detail_point, "field 'tvDetailPoint'", TextView.class);
    target.tvTimeReceipt = Utils.findRequiredViewAsType(source, R.id.tv_time_receipt, "field 'tvTimeReceipt'", TextView.class);
  }

  @Override
  public void unbind() {
    PointOrderInfoActivity target = this.target;
    // Rejects a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views, so any use of them
    // after this point meets null.
    target.ivBack = null;
    target.layoutHead = null;
    target.tvPointorderStatus = null;
    target.tvPointorderHint = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivPic = null;
    target.tvGoodname = null;
    target.tvJiazhi = null;
    target.layoutInfo = null;
    target.line = null;
    target.tvCount = null;
    target.tvPotion = null;
    target.tvOrderNum = null;
    target.tvCopyOrder = null;
    target.tvCopyKuaidi = null;
    target.tvKuaidi = null;
    target.tvTime = null;
    target.btAgain = null;
    target.btCall = null;
    target.tvDetailPoint = null;
    target.tvTimeReceipt = null;
  }
}
