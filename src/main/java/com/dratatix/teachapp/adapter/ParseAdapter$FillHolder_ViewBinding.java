/*
 * Binds a FillHolder's two fields to views found in its item view, and clears them on unbind. The
 * binder keeps its holder only until unbind is called, which may happen once.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ParseAdapter$FillHolder_ViewBinding implements Unbinder {
  private ParseAdapter.FillHolder target;

  /**
   * Both lookups are required, so the layout must contain tv_content and et_fill, or binding fails
   * here in the constructor.
   */
  public ParseAdapter$FillHolder_ViewBinding(ParseAdapter.FillHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etFill = Utils.findRequiredViewAsType(source, R.id.et_fill, "field 'etFill'", EditText.class);
  }

  @Override
  public void unbind() {
    ParseAdapter.FillHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etFill = null;
  }
}
