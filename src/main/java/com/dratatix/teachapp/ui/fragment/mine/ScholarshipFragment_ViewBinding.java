/*
 * Looks up ScholarshipFragment's seven view fields by id under the given root view and assigns
 * them, then sets them all to null in unbind. Each lookup requires a view with that id and type to
 * exist, so a layout without one of them fails when the binding is built, not later in initView.
 * initView relies on rlPic, tvShare, tvShenqing, tvScore and layoutScore being filled before it
 * runs.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ScholarshipFragment_ViewBinding implements Unbinder {
  private ScholarshipFragment target;

  public ScholarshipFragment_ViewBinding(ScholarshipFragment target, View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvShenqing = Utils.findRequiredViewAsType(source, R.id.tv_shenqing, "field 'tvShenqing'", TextView.class);
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layoutScore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScholarshipFragment target = this.target;
    // A binding can be released once; a repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tv1 = null;
    target.ivQrcode = null;
    target.rlPic = null;
    target.tvShare = null;
    target.tvShenqing = null;
    target.layoutScore = null;
  }
}
