/*
 * Connects OrderActivity's view fields to the views in its layout, and routes clicks on the back
 * icon, the search text and the back layout to onViewClicked. The constructor looks up every view
 * under the given root and casts each to its field's type. It also keeps the three clickable
 * views, so unbind can detach their listeners later. unbind nulls every field and listener, and a
 * second call throws because target was cleared by the first.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View ivOrderBackView;

  private View titlebarSearchRightView;

  private View layoutBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_order_back, "field 'ivOrderBack' and method 'onViewClicked'");
    target.ivOrderBack = Utils.castView(view, R.id.iv_order_back, "field 'ivOrderBack'", ImageView.class);
    ivOrderBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_clear_search is bound as a field only; no click listener is attached to it.
    target.imgClearSearch = Utils.findRequiredViewAsType(source, R.id.img_clear_search, "field 'imgClearSearch'", ImageView.class);
    target.titlebarEditCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_edit_center, "field 'titlebarEditCenter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titlebar_search_right, "field 'titlebarSearchRight' and method 'onViewClicked'");
    target.titlebarSearchRight = Utils.castView(view, R.id.titlebar_search_right, "field 'titlebarSearchRight'", TextView.class);
    titlebarSearchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TabLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", XRecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderBack = null;
    target.imgClearSearch = null;
    target.titlebarEditCenter = null;
    target.titlebarSearchRight = null;
    target.layoutTitle = null;
    target.tbOrder = null;
    target.rvOrder = null;
    target.layoutEmpty = null;
    target.imageview = null;
    target.layoutError = null;
    target.layoutBack = null;

    // Listeners are removed through the saved view references, because the fields on target are
    // already null at this point.
    ivOrderBackView.setOnClickListener(null);
    ivOrderBackView = null;
    titlebarSearchRightView.setOnClickListener(null);
    titlebarSearchRightView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
