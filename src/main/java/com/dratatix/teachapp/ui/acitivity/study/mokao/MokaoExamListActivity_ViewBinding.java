/*
 * Binds MokaoExamListActivity's back button, RecyclerView and empty layout from a root view and
 * clears them on unbind. The one-argument constructor uses the window's decor view as root. Each
 * lookup throws when an id is missing or its view has another type.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class MokaoExamListActivity_ViewBinding implements Unbinder {
  private MokaoExamListActivity target;

  public MokaoExamListActivity_ViewBinding(MokaoExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MokaoExamListActivity_ViewBinding(MokaoExamListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MokaoExamListActivity target = this.target;
    // Clearing target first makes unbind a one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerview = null;
    target.layoutEmpty = null;
  }
}
