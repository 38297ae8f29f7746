/*
 * Connects MyTeacherActivity's header bar and recycler view fields to the views with matching ids
 * and nulls them again on unbind. A missing id makes the constructor throw. unbind may be called
 * only once; a second call throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class MyTeacherActivity_ViewBinding implements Unbinder {
  private MyTeacherActivity target;

  @UiThread
  public MyTeacherActivity_ViewBinding(MyTeacherActivity target) {
    // The search root is the window's decor view, which covers the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeacherActivity_ViewBinding(MyTeacherActivity target, View source) {
    this.target = target;

    target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerview = null;
    target.recyclerview = null;
  }
}
