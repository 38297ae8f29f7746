/*
 * Binds views from a layout tree into the fields of a SearchPublicActivity and routes clicks on
 * four of those views to its onViewClicked method. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the target. Clickable views also get a listener and are
 * kept in this object's own fields. unbind reverses that work: it nulls the activity's fields,
 * detaches the listeners and drops the stored views, and it can run only once.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.statuslayout.StatusLayout;
import com.dratatix.teachapp.ui.view.tag.TagView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class SearchPublicActivity_ViewBinding implements Unbinder {
  private SearchPublicActivity target;

  /**
   * Only the four views that get click listeners are kept here, so unbind can detach those
   * listeners later; the other bound views carry no listener and need no field of their own.
   */
  private View ivSearchBackView;

  private View imgClearSearchView;

  private View titlebarSearchRightView;

  private View layoutClearHistoryView;

  /**
   * Uses the window's decor view as the root, so an id anywhere in the activity's window can be
   * found.
   */
  public SearchPublicActivity_ViewBinding(SearchPublicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPublicActivity_ViewBinding(final SearchPublicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    ivSearchBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners forward to the same onViewClicked, so that method has to tell the
        // sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'imgClearSearch' and method 'onViewClicked'");
    target.imgClearSearch = Utils.castView(view, R.id.img_clear_search, "field 'imgClearSearch'", ImageView.class);
    imgClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.titlebarEditCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_edit_center, "field 'titlebarEditCenter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titlebar_search_right, "field 'titlebarSearchRight' and method 'onViewClicked'");
    target.titlebarSearchRight = Utils.castView(view, R.id.titlebar_search_right, "field 'titlebarSearchRight'", TextView.class);
    titlebarSearchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_clear_history, "field 'layoutClearHistory' and method 'onViewClicked'");
    target.layoutClearHistory = Utils.castView(view, R.id.layout_clear_history, "field 'layoutClearHistory'", LinearLayout.class);
    layoutClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tag_history, "field 'tagHistory'", TagView.class);
    target.layoutHotOrHistory = Utils.findRequiredViewAsType(source, R.id.layout_hot_or_history, "field 'layoutHotOrHistory'", LinearLayout.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", XRecyclerView.class);
    target.statuslayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statuslayout'", StatusLayout.class);
    target.layoutSearchResult = Utils.findRequiredViewAsType(source, R.id.layout_search_result, "field 'layoutSearchResult'", LinearLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.layoutError = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'layoutError'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchPublicActivity target = this.target;
    // A second unbind fails here. The local copy lets the method keep working on the activity
    // after the field has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to the views after unbinding.
    target.ivSearchBack = null;
    target.imgClearSearch = null;
    target.titlebarEditCenter = null;
    target.titlebarSearchRight = null;
    target.layoutTitle = null;
    target.layoutClearHistory = null;
    target.layoutHistory = null;
    target.tagHistory = null;
    target.layoutHotOrHistory = null;
    target.rvSearchList = null;
    target.statuslayout = null;
    target.layoutSearchResult = null;
    target.imageview = null;
    target.layoutError = null;
    target.layoutEmpty = null;

    // Removing each listener drops its anonymous class, which holds a reference to the target
    // activity.
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    imgClearSearchView.setOnClickListener(null);
    imgClearSearchView = null;
    titlebarSearchRightView.setOnClickListener(null);
    titlebarSearchRightView = null;
    layoutClearHistoryView.setOnClickListener(null);
    layoutClearHistoryView = null;
  }
}
