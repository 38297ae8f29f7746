/*
 * Connects QuBankFragment's @BindView fields to the views in a layout. The constructor looks up
 * each id in the source view and casts it to the field's type, and unbind sets the same fields
 * back to null. Binding must happen before initView, which uses these fields, and unbind can be
 * called only once for each binding.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class QuBankFragment_ViewBinding implements Unbinder {
  private QuBankFragment target;

  public QuBankFragment_ViewBinding(QuBankFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message, so a layout change must keep all eleven ids.
    target.tvZhineng = Utils.findRequiredViewAsType(source, R.id.tv_zhineng, "field 'tvZhineng'", TextView.class);
    target.layoutZhineng = Utils.findRequiredViewAsType(source, R.id.layout_zhineng, "field 'layoutZhineng'", RelativeLayout.class);
    target.layoutMeiri = Utils.findRequiredViewAsType(source, R.id.layout_meiri, "field 'layoutMeiri'", RelativeLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layutMoni = Utils.findRequiredViewAsType(source, R.id.layut_moni, "field 'layutMoni'", RelativeLayout.class);
    target.layoutZhenti = Utils.findRequiredViewAsType(source, R.id.layout_zhenti, "field 'layoutZhenti'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than nulling the fields twice.
    QuBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhineng = null;
    target.layoutZhineng = null;
    target.layoutMeiri = null;
    target.layout1 = null;
    target.layutMoni = null;
    target.layoutZhenti = null;
    target.layout2 = null;
    target.imageview = null;
    target.tv = null;
    target.layoutEmpty = null;
    target.recyclerview = null;
  }
}
