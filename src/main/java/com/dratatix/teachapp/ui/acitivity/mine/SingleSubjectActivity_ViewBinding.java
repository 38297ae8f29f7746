/*
 * Looks up eight views of a SingleSubjectActivity by resource id, stores them in the activity's
 * fields, and sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches a given root. Each lookup throws if the
 * id is absent or the view has another type. A binding may be unbound only once.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class SingleSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second call can be detected.
   */
  private SingleSubjectActivity target;

  public SingleSubjectActivity_ViewBinding(SingleSubjectActivity target) {
    // Uses the whole window tree as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SingleSubjectActivity_ViewBinding(SingleSubjectActivity target, View source) {
    this.target = target;

    // The back button id comes from the player library's R class, while the other ids come from
    // the app's own R.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv, "field 'tv'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleSubjectActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHistory = null;
    target.imageview = null;
    target.tv = null;
    target.layoutEmpty = null;
    target.recyclerview = null;
    target.layoutParent = null;
  }
}
