/*
 * Connects SearchPostActivity to its view hierarchy with ButterKnife. The constructor looks up
 * each required view by id, checks it against the field's widget type and writes it into the
 * activity. It also attaches a debouncing click listener to four of those views, each forwarding
 * to the activity's onViewClicked. Those four clickable views are kept here so unbind can later
 * detach their listeners. Binding needs the content view to exist already. unbind may run only
 * once: afterwards every bound activity field is null, and a second call throws.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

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

public class SearchPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private SearchPostActivity target;

  /**
   * This field and the next three hold the clickable views only so unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View ivSearchBackView;

  private View imgClearSearchView;

  private View titlebarSearchRightView;

  private View layoutClearHistoryView;

  public SearchPostActivity_ViewBinding(SearchPostActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchPostActivity_ViewBinding(final SearchPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field description if the
    // layout uses a different widget type.
    target.ivSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    ivSearchBackView = view;
    // The debouncing listener ignores a further click that arrives before the main thread
    // re-enables it, which filters out quick double taps; the activity tells the four views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'imgClearSearch' and method 'onViewClicked'");
    target.imgClearSearch = Utils.castView(view, R.id.img_clear_search, "field 'imgClearSearch'", ImageView.class);
    imgClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method use findRequiredViewAsType, which does the lookup and type check
    // in one call and keeps no extra reference here.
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
    view = Utils.findRequiredView(source, R.id.layout_clear_history, "field 'layoutClearHistory' and method 'onViewClicked'");
    target.layoutClearHistory = Utils.castView(view, R.id.layout_clear_history, "field 'layoutClearHistory'", LinearLayout.class);
    layoutClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
  }

  @Override
  public void unbind() {
    SearchPostActivity target = this.target;
    // Copying target to a local and clearing the field first makes a second unbind throw here,
    // before it touches views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its views; any later use of them in the activity sees
    // null.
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

    // Removing the listeners drops the anonymous classes that capture the activity, so the
    // detached views no longer keep it reachable.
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
