/*
 * Fills ExamParseActivity's view fields from the layout by id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view. Each lookup fails at once if
 * the view is missing or has another type, so the layout must contain all seven ids.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class ExamParseActivity_ViewBinding implements Unbinder {
    private ExamParseActivity target;

    public ExamParseActivity_ViewBinding(ExamParseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExamParseActivity_ViewBinding(ExamParseActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message when a lookup fails.
        target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJindu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_jindu, "field 'tvJindu'", TextView.class);
        target.tvTimu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_timu, "field 'tvTimu'", TextView.class);
        target.btSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.bt_submit, "field 'btSubmit'", LinearLayout.class);
        target.layoutLast = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_last, "field 'layoutLast'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExamParseActivity target = this.target;
        // Only one unbind is allowed. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so the activity must
        // not touch them after unbind.
        target.viewpager = null;
        target.ivBack = null;
        target.tvName = null;
        target.tvJindu = null;
        target.tvTimu = null;
        target.btSubmit = null;
        target.layoutLast = null;
    }
}
