/*
 * Binds the activity's view fields and clears them again. Each constructor looks up every id in
 * the source view, checks its type and assigns it to the matching field of the target; unbind
 * nulls all of them and drops the target, so it can run only once.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class DegreeMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses this to detect a second call.
   */
  private DegreeMsgActivity target;

  /**
   * Without an explicit root it searches the window's decor view, so the layout must already be
   * set on the window.
   */
  public DegreeMsgActivity_ViewBinding(DegreeMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DegreeMsgActivity_ViewBinding(DegreeMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the quoted field in the message. This id comes from the imported R class; the rest
    // name the app's R in full, and all must match the ids bound in the activity.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.webview, "field 'webview'", WebView.class);
    target.btNeed = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_need, "field 'btNeed'", Button.class);
    target.btNotneed = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_notneed, "field 'btNotneed'", Button.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.tvBaocuo = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_baocuo, "field 'tvBaocuo'", TextView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rvBaocuo = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.rv_baocuo, "field 'rvBaocuo'", RecyclerView.class);
    target.layoutNeed = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_need, "field 'layoutNeed'", LinearLayout.class);
    target.layoutCailiao = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_cailiao, "field 'layoutCailiao'", RelativeLayout.class);
    target.rvCailiao = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.rv_cailiao, "field 'rvCailiao'", RecyclerView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DegreeMsgActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not use them after unbind.
    target.ivBack = null;
    target.tvRecord = null;
    target.layoutHead = null;
    target.tvTitle = null;
    target.webview = null;
    target.btNeed = null;
    target.btNotneed = null;
    target.btConfirm = null;
    target.tvBaocuo = null;
    target.ivSign = null;
    target.layoutSign = null;
    target.tvHint = null;
    target.rvBaocuo = null;
    target.layoutNeed = null;
    target.layoutCailiao = null;
    target.rvCailiao = null;
    target.tvHeadTitle = null;
  }
}
