/*
 * Stores thirteen views from a SingleHolder's item view into its fields. They are the question
 * text and, for each option A to D, a label, a text and a clickable row layout, with no image per
 * option. unbind clears them and detaches the holder, and it may be called only once.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ParseAdapter$SingleHolder_ViewBinding implements Unbinder {
  private ParseAdapter.SingleHolder target;

  /**
   * Every lookup is required and type-checked. An absent id, or a view of another class, stops
   * binding here, and the error names the quoted field.
   */
  public ParseAdapter$SingleHolder_ViewBinding(ParseAdapter.SingleHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvAContent = Utils.findRequiredViewAsType(source, R.id.tv_a_content, "field 'tvAContent'", TextView.class);
    target.layoutA = Utils.findRequiredViewAsType(source, R.id.layout_a, "field 'layoutA'", LinearLayout.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvBContent = Utils.findRequiredViewAsType(source, R.id.tv_b_content, "field 'tvBContent'", TextView.class);
    target.layoutB = Utils.findRequiredViewAsType(source, R.id.layout_b, "field 'layoutB'", LinearLayout.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvCContent = Utils.findRequiredViewAsType(source, R.id.tv_c_content, "field 'tvCContent'", TextView.class);
    target.layoutC = Utils.findRequiredViewAsType(source, R.id.layout_c, "field 'layoutC'", LinearLayout.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvDContent = Utils.findRequiredViewAsType(source, R.id.tv_d_content, "field 'tvDContent'", TextView.class);
    target.layoutD = Utils.findRequiredViewAsType(source, R.id.layout_d, "field 'layoutD'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParseAdapter.SingleHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to the option rows, texts or question
    // view.
    target.tvContent = null;
    target.tvA = null;
    target.tvAContent = null;
    target.layoutA = null;
    target.tvB = null;
    target.tvBContent = null;
    target.layoutB = null;
    target.tvC = null;
    target.tvCContent = null;
    target.layoutC = null;
    target.tvD = null;
    target.tvDContent = null;
    target.layoutD = null;
  }
}
