/*
 * Wires the views of a MineFragment's layout to the fragment. The constructor looks up each
 * required view by id in the given root, stores typed references in the fragment's fields, and
 * routes clicks on nineteen of them to the fragment's onViewClicked. The click views are also kept
 * in this object's own fields, because three of them have no field on the fragment and all of them
 * must later have their listeners removed. unbind reverses the constructor once: it clears the
 * fragment's view fields, detaches every listener and drops the fragment reference, so each
 * binding object is single-use.
 */
package com.dratatix.teachapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever builds this binding can later call unbind to
 * release the views and listeners it holds.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is what marks the binding as
   * already released.
   */
  private MineFragment target;

  /**
   * One field per view that gets a click listener, kept so unbind can remove that listener. The
   * views from headimg through yuyue are also stored on the fragment, while the score, danke and
   * tousu views exist only here.
   */
  private View headimgClickView;
  private View nicknameClickView;
  private View userinfoClickView;
  private View laoshiClickView;
  private View guihuaClickView;
  private View tikuClickView;
  private View xiazaiClickView;
  private View jiangxuejinClickView;
  private View jiluClickView;
  private View cuotikuClickView;
  private View duihuanClickView;
  private View orderClickView;
  private View settingClickView;
  private View huodongClickView;
  private View baokaoClickView;
  private View yuyueClickView;
  private View scoreClickView;
  private View dankeClickView;
  private View tousuClickView;

  /**
   * The target parameter is final because each anonymous listener captures it. Those captures live
   * on after unbind clears this.target, which is why unbind must also detach every listener.
   * source is the root view searched by id and must already contain every view listed, since each
   * lookup is required.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent from
    // source. A layout edit that removes a view therefore breaks binding here rather than later
    // with a null, and the description string exists only for that message.
    view = Utils.findRequiredView(source, R.id.iv_mine_headimg, "field 'ivMineHeadimg' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView and reports the same field name if
    // the layout holds a view of a different type.
    target.ivMineHeadimg = Utils.castView(view, R.id.iv_mine_headimg, "field 'ivMineHeadimg'", CircleImageView.class);
    headimgClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its shared reset runs on
    // the main looper, so a quick double tap on any of these views reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on; it is the only thing that tells the single shared
        // handler which of the nineteen views fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_nickname, "field 'tvMineNickname' and method 'onViewClicked'");
    target.tvMineNickname = Utils.castView(view, R.id.tv_mine_nickname, "field 'tvMineNickname'", TextView.class);
    nicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_userinfo, "field 'tvMineUserinfo' and method 'onViewClicked'");
    target.tvMineUserinfo = Utils.castView(view, R.id.tv_mine_userinfo, "field 'tvMineUserinfo'", TextView.class);
    userinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to ivTeach are found and cast in one step and get no listener. They need
    // no entry in the click-view fields, and unbind only nulls them on the fragment.
    target.tvMine1 = Utils.findRequiredViewAsType(source, R.id.tv_mine_1, "field 'tvMine1'", TextView.class);
    target.tvMineKeshi = Utils.findRequiredViewAsType(source, R.id.tv_mine_keshi, "field 'tvMineKeshi'", TextView.class);
    target.layoutKeshi = Utils.findRequiredViewAsType(source, R.id.layout_keshi, "field 'layoutKeshi'", RelativeLayout.class);
    target.tvMine2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_2, "field 'tvMine2'", TextView.class);
    target.tvMineZuoti = Utils.findRequiredViewAsType(source, R.id.tv_mine_zuoti, "field 'tvMineZuoti'", TextView.class);
    target.layoutZuoti = Utils.findRequiredViewAsType(source, R.id.layout_zuoti, "field 'layoutZuoti'", RelativeLayout.class);
    target.tvMine3 = Utils.findRequiredViewAsType(source, R.id.tv_mine_3, "field 'tvMine3'", TextView.class);
    target.tvMineScore = Utils.findRequiredViewAsType(source, R.id.tv_mine_score, "field 'tvMineScore'", TextView.class);
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layoutScore'", RelativeLayout.class);
    target.ivTeach = Utils.findRequiredViewAsType(source, R.id.iv_teach, "field 'ivTeach'", ImageView.class);
    // Same find, cast, record and listen sequence as the header views. The record step has to
    // happen before the next lookup reassigns the shared view variable, or the reference needed by
    // unbind is lost.
    view = Utils.findRequiredView(source, R.id.layout_laoshi, "field 'layoutLaoshi' and method 'onViewClicked'");
    target.layoutLaoshi = Utils.castView(view, R.id.layout_laoshi, "field 'layoutLaoshi'", RelativeLayout.class);
    laoshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGuihua = Utils.findRequiredViewAsType(source, R.id.iv_guihua, "field 'ivGuihua'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_guihua, "field 'layoutGuihua' and method 'onViewClicked'");
    target.layoutGuihua = Utils.castView(view, R.id.layout_guihua, "field 'layoutGuihua'", RelativeLayout.class);
    guihuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYupei = Utils.findRequiredViewAsType(source, R.id.iv_yupei, "field 'ivYupei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_tiku, "field 'layoutTiku' and method 'onViewClicked'");
    target.layoutTiku = Utils.castView(view, R.id.layout_tiku, "field 'layoutTiku'", RelativeLayout.class);
    tikuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXiazai = Utils.findRequiredViewAsType(source, R.id.iv_xiazai, "field 'ivXiazai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_xiazai, "field 'layoutXiazai' and method 'onViewClicked'");
    target.layoutXiazai = Utils.castView(view, R.id.layout_xiazai, "field 'layoutXiazai'", RelativeLayout.class);
    xiazaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jiangxuejin, "field 'layoutJiangxuejin' and method 'onViewClicked'");
    target.layoutJiangxuejin = Utils.castView(view, R.id.layout_jiangxuejin, "field 'layoutJiangxuejin'", RelativeLayout.class);
    jiangxuejinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the clickable containers are cast as LinearLayout rather than RelativeLayout.
    // Changing a container's type in the layout means changing the class passed to castView here
    // to match.
    view = Utils.findRequiredView(source, R.id.layout_mine_jilu, "field 'layoutMineJilu' and method 'onViewClicked'");
    target.layoutMineJilu = Utils.castView(view, R.id.layout_mine_jilu, "field 'layoutMineJilu'", LinearLayout.class);
    jiluClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_cuotiku, "field 'layoutMineCuotiku' and method 'onViewClicked'");
    target.layoutMineCuotiku = Utils.castView(view, R.id.layout_mine_cuotiku, "field 'layoutMineCuotiku'", LinearLayout.class);
    cuotikuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_duihuan, "field 'layoutMineDuihuan' and method 'onViewClicked'");
    target.layoutMineDuihuan = Utils.castView(view, R.id.layout_mine_duihuan, "field 'layoutMineDuihuan'", LinearLayout.class);
    duihuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_order, "field 'layoutMineOrder' and method 'onViewClicked'");
    target.layoutMineOrder = Utils.castView(view, R.id.layout_mine_order, "field 'layoutMineOrder'", LinearLayout.class);
    orderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_setting, "field 'layoutMineSetting' and method 'onViewClicked'");
    target.layoutMineSetting = Utils.castView(view, R.id.layout_mine_setting, "field 'layoutMineSetting'", LinearLayout.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_huodong, "field 'layoutHuodong' and method 'onViewClicked'");
    target.layoutHuodong = Utils.castView(view, R.id.layout_huodong, "field 'layoutHuodong'", LinearLayout.class);
    huodongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_baokao, "field 'layoutMineBaokao' and method 'onViewClicked'");
    target.layoutMineBaokao = Utils.castView(view, R.id.layout_mine_baokao, "field 'layoutMineBaokao'", LinearLayout.class);
    baokaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_yuyue, "field 'layoutMineYuyue' and method 'onViewClicked'");
    target.layoutMineYuyue = Utils.castView(view, R.id.layout_mine_yuyue, "field 'layoutMineYuyue'", LinearLayout.class);
    yuyueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVersion and scrollview are plain field bindings with no listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // These three ids are bound for clicks only: the description names no field and nothing is
    // assigned on the fragment. Afterwards the view is reachable only through this object's own
    // field.
    view = Utils.findRequiredView(source, R.id.layout_mine_score, "method 'onViewClicked'");
    scoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_danke, "method 'onViewClicked'");
    dankeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_tousu, "method 'onViewClicked'");
    tousuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so the binding already counts as released if any later
    // line here throws.
    this.target = null;

    // Every field the constructor assigned on the fragment is nulled, so the fragment keeps no
    // reference to this layout's views after unbind. Fragment code that runs after unbinding must
    // expect these fields to be null.
    target.ivMineHeadimg = null;
    target.tvMineNickname = null;
    target.tvMineUserinfo = null;
    target.tvMine1 = null;
    target.tvMineKeshi = null;
    target.layoutKeshi = null;
    target.tvMine2 = null;
    target.tvMineZuoti = null;
    target.layoutZuoti = null;
    target.tvMine3 = null;
    target.tvMineScore = null;
    target.layoutScore = null;
    target.ivTeach = null;
    target.layoutLaoshi = null;
    target.ivGuihua = null;
    target.layoutGuihua = null;
    target.ivYupei = null;
    target.layoutTiku = null;
    target.ivXiazai = null;
    target.layoutXiazai = null;
    target.layoutJiangxuejin = null;
    target.layoutMineJilu = null;
    target.layoutMineCuotiku = null;
    target.layoutMineDuihuan = null;
    target.layoutMineOrder = null;
    target.layoutMineSetting = null;
    target.layoutHuodong = null;
    target.layoutMineBaokao = null;
    target.layoutMineYuyue = null;
    target.tvVersion = null;
    target.scrollview = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener; each click-view field is then nulled so this object holds no views
    // either. Any click view the constructor records must also be added here, or its listener
    // stays attached.
    headimgClickView.setOnClickListener(null);
    headimgClickView = null;
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    userinfoClickView.setOnClickListener(null);
    userinfoClickView = null;
    laoshiClickView.setOnClickListener(null);
    laoshiClickView = null;
    guihuaClickView.setOnClickListener(null);
    guihuaClickView = null;
    tikuClickView.setOnClickListener(null);
    tikuClickView = null;
    xiazaiClickView.setOnClickListener(null);
    xiazaiClickView = null;
    jiangxuejinClickView.setOnClickListener(null);
    jiangxuejinClickView = null;
    jiluClickView.setOnClickListener(null);
    jiluClickView = null;
    cuotikuClickView.setOnClickListener(null);
    cuotikuClickView = null;
    duihuanClickView.setOnClickListener(null);
    duihuanClickView = null;
    orderClickView.setOnClickListener(null);
    orderClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    huodongClickView.setOnClickListener(null);
    huodongClickView = null;
    baokaoClickView.setOnClickListener(null);
    baokaoClickView = null;
    yuyueClickView.setOnClickListener(null);
    yuyueClickView = null;
    scoreClickView.setOnClickListener(null);
    scoreClickView = null;
    dankeClickView.setOnClickListener(null);
    dankeClickView = null;
    tousuClickView.setOnClickListener(null);
    tousuClickView = null;
  }
}
