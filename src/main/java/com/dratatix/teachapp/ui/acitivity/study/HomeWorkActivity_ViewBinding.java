/*
 * Binds HomeWorkActivity's eight view fields to views found by id, and sends clicks on bt_homework
 * to onViewClicked. The one-argument constructor searches the window's decor view. The button view
 * is also kept in btHomeworkView, so unbind can still detach its listener after the activity's
 * field is cleared. unbind nulls every field, and a second call throws because target is already
 * null.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  /**
   * Separate reference to the clicked view, so it outlives the cleared btHomework field during
   * unbind.
   */
  private View btHomeworkView;

  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    target.hvHomework = Utils.findRequiredViewAsType(source, R.id.hv_homework, "field 'hvHomework'", HeaderBarView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvHomeworkNumber = Utils.findRequiredViewAsType(source, R.id.tv_homework_number, "field 'tvHomeworkNumber'", TextView.class);
    target.tvHomeworkScore = Utils.findRequiredViewAsType(source, R.id.tv_homework_score, "field 'tvHomeworkScore'", TextView.class);
    target.tvHomeworkProple = Utils.findRequiredViewAsType(source, R.id.tv_homework_prople, "field 'tvHomeworkProple'", TextView.class);
    target.tvHomeworkAverage = Utils.findRequiredViewAsType(source, R.id.tv_homework_average, "field 'tvHomeworkAverage'", TextView.class);
    // The same view serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.bt_homework, "field 'btHomework' and method 'onViewClicked'");
    target.btHomework = Utils.castView(view, R.id.bt_homework, "field 'btHomework'", Button.class);
    btHomeworkView = view;
    // The debouncing listener ignores a second click that comes before the first has been handled,
    // so a quick double tap opens one practice screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this anonymous listener can call back into the activity.
        target.onViewClicked();
      }
    });
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvHomework = null;
    target.tvClassName = null;
    target.tvHomeworkNumber = null;
    target.tvHomeworkScore = null;
    target.tvHomeworkProple = null;
    target.tvHomeworkAverage = null;
    target.btHomework = null;
    target.layoutParent = null;

    // Removing the listener stops the view from calling into an activity whose bindings are gone.
    btHomeworkView.setOnClickListener(null);
    btHomeworkView = null;
  }
}
