/*
 * Binds and releases the views of MainpageFragment.HeaderViewHolder in the ButterKnife style. The
 * constructor finds each header view by id in the given root and casts it to the type of the
 * matching field. unbind later sets those fields to null so the holder no longer holds the views.
 * Each binding can be unbound only once.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.to.aboomy.pager2banner.Banner;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;

public class MainpageFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private MainpageFragment.HeaderViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent from source or
   * the view has a different type. A layout missing any of these eighteen views therefore fails
   * here rather than on first use.
   */
  public MainpageFragment$HeaderViewHolder_ViewBinding(MainpageFragment.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only describes the field in that error message; the id and class decide the
    // lookup.
    target.layoutZhuanben = Utils.findRequiredViewAsType(source, R.id.layout_zhuanben, "field 'layoutZhuanben'", RelativeLayout.class);
    target.layoutKaoyan = Utils.findRequiredViewAsType(source, R.id.layout_kaoyan, "field 'layoutKaoyan'", RelativeLayout.class);
    target.layoutYupei = Utils.findRequiredViewAsType(source, R.id.layout_yupei, "field 'layoutYupei'", RelativeLayout.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", RelativeLayout.class);
    target.layoutJianzhu = Utils.findRequiredViewAsType(source, R.id.layout_jianzhu, "field 'layoutJianzhu'", RelativeLayout.class);
    target.layoutYiyao = Utils.findRequiredViewAsType(source, R.id.layout_yiyao, "field 'layoutYiyao'", RelativeLayout.class);
    target.layoutCaikuai = Utils.findRequiredViewAsType(source, R.id.layout_caikuai, "field 'layoutCaikuai'", RelativeLayout.class);
    target.layoutPeixun = Utils.findRequiredViewAsType(source, R.id.layout_peixun, "field 'layoutPeixun'", RelativeLayout.class);
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", RelativeLayout.class);
    target.layoutPublicMore = Utils.findRequiredViewAsType(source, R.id.layout_public_more, "field 'layoutPublicMore'", LinearLayout.class);
    target.rvPublic = Utils.findRequiredViewAsType(source, R.id.rv_public, "field 'rvPublic'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivRili = Utils.findRequiredViewAsType(source, R.id.iv_rili, "field 'ivRili'", ImageView.class);
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.ivGuihua = Utils.findRequiredViewAsType(source, R.id.iv_guihua, "field 'ivGuihua'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the views are still reached through it.
    MainpageFragment.HeaderViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutZhuanben = null;
    target.layoutKaoyan = null;
    target.layoutYupei = null;
    target.layoutMore = null;
    target.layoutJianzhu = null;
    target.layoutYiyao = null;
    target.layoutCaikuai = null;
    target.layoutPeixun = null;
    target.layoutMsg = null;
    target.layoutPublicMore = null;
    target.rvPublic = null;
    target.banner = null;
    target.ivTest = null;
    target.ivHeadImg = null;
    target.tvUserName = null;
    target.ivRili = null;
    target.ivSaoma = null;
    target.ivGuihua = null;
  }
}
