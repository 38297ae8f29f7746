/*
 * Binds the study registration screen's views to the fields of a BaokaoActivity and routes clicks
 * on four of them to the activity. The constructor looks up each view by id under a root view and
 * assigns it to the matching activity field. Two image views and two text views also get a
 * debouncing click listener that calls the activity's onViewClicked. The listened views are also
 * kept here, so that unbind can null the activity fields and then detach those listeners. unbind
 * may be called only once.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class BaokaoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private BaokaoActivity target;

  /**
   * Kept only so unbind can detach the click listeners after the activity's own fields have been
   * nulled.
   */
  private View ivBaokaoJieshaoView;
  private View tvBaokaoJieshaoView;
  private View tvBaokaoJihuaView;
  private View ivBaokaoJihuaView;

  public BaokaoActivity_ViewBinding(BaokaoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BaokaoActivity_ViewBinding(final BaokaoActivity target, View source) {
    this.target = target;

    View view;
    target.hvBaokao = Utils.findRequiredViewAsType(source, R.id.hv_baokao, "field 'hvBaokao'", HeaderBarView.class);
    // If the id is missing, findRequiredView throws and puts this description in the message. The
    // view is fetched as a plain View and then cast, so the listener goes on the same instance
    // that is stored in the field.
    view = Utils.findRequiredView(source, R.id.iv_baokao_jieshao, "field 'ivBaokaoJieshao' and method 'onViewClicked'");
    target.ivBaokaoJieshao = Utils.castView(view, R.id.iv_baokao_jieshao, "field 'ivBaokaoJieshao'", ImageView.class);
    ivBaokaoJieshaoView = view;
    // With a debouncing listener, a click that arrives right after another one is dropped instead
    // of running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which gets the clicked view and must
        // tell the four apart from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baokao_jieshao, "field 'tvBaokaoJieshao' and method 'onViewClicked'");
    target.tvBaokaoJieshao = Utils.castView(view, R.id.tv_baokao_jieshao, "field 'tvBaokaoJieshao'", TextView.class);
    tvBaokaoJieshaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baokao_jihua, "field 'tvBaokaoJihua' and method 'onViewClicked'");
    target.tvBaokaoJihua = Utils.castView(view, R.id.tv_baokao_jihua, "field 'tvBaokaoJihua'", TextView.class);
    tvBaokaoJihuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baokao_jihua, "field 'ivBaokaoJihua' and method 'onViewClicked'");
    target.ivBaokaoJihua = Utils.castView(view, R.id.iv_baokao_jihua, "field 'ivBaokaoJihua'", ImageView.class);
    ivBaokaoJihuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBaokaoTerm = Utils.findRequiredViewAsType(source, R.id.rv_baokao_term, "field 'rvBaokaoTerm'", XRecyclerView.class);
    target.rvBaokaoOther = Utils.findRequiredViewAsType(source, R.id.rv_baokao_other, "field 'rvBaokaoOther'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.tvShengfen = Utils.findRequiredViewAsType(source, R.id.tv_shengfen, "field 'tvShengfen'", TextView.class);
  }

  @Override
  public void unbind() {
    BaokaoActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvBaokao = null;
    target.ivBaokaoJieshao = null;
    target.tvBaokaoJieshao = null;
    target.tvBaokaoJihua = null;
    target.ivBaokaoJihua = null;
    target.rvBaokaoTerm = null;
    target.rvBaokaoOther = null;
    target.layoutParent = null;
    target.tvShengfen = null;

    // Removing each listener drops the anonymous class's reference to the old activity before the
    // saved view is released.
    ivBaokaoJieshaoView.setOnClickListener(null);
    ivBaokaoJieshaoView = null;
    tvBaokaoJieshaoView.setOnClickListener(null);
    tvBaokaoJieshaoView = null;
    tvBaokaoJihuaView.setOnClickListener(null);
    tvBaokaoJihuaView = null;
    ivBaokaoJihuaView.setOnClickListener(null);
    ivBaokaoJihuaView = null;
  }
}
