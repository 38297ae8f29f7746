/*
 * Binds a SubjectiveHolder's question text view and its answer EditText from the item view. A
 * single unbind call releases both.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ParseAdapter$SubjectiveHolder_ViewBinding implements Unbinder {
  private ParseAdapter.SubjectiveHolder target;

  /**
   * Both ids are required in the layout. A missing one, or one of the wrong view class, makes this
   * constructor fail.
   */
  public ParseAdapter$SubjectiveHolder_ViewBinding(ParseAdapter.SubjectiveHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etSubjective = Utils.findRequiredViewAsType(source, R.id.et_subjective, "field 'etSubjective'", EditText.class);
  }

  @Override
  public void unbind() {
    ParseAdapter.SubjectiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.etSubjective = null;
  }
}
