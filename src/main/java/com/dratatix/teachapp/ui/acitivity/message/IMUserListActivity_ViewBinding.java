/*
 * Finds the four views of IMUserListActivity by ID and stores them in its fields, using Butter
 * Knife's required-view lookup, which fails if a view is missing or has the wrong type. unbind
 * then sets those fields back to null.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class IMUserListActivity_ViewBinding implements Unbinder {
  private IMUserListActivity target;

  public IMUserListActivity_ViewBinding(IMUserListActivity target) {
    // With no source view given, the lookup searches the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IMUserListActivity_ViewBinding(IMUserListActivity target, View source) {
    this.target = target;

    target.hvUserList = Utils.findRequiredViewAsType(source, R.id.hv_user_list, "field 'hvUserList'", HeaderBarView.class);
    target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rvUserList'", RecyclerView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    IMUserListActivity target = this.target;
    // A second call to unbind throws, because the first one drops the reference to the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvUserList = null;
    target.rvUserList = null;
    target.rvSearch = null;
    target.etSearch = null;
  }
}
