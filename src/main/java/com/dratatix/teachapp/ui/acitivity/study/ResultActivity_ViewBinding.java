/*
 * Binds ResultActivity's result grid and tvJiexi from its layout, requiring both ids with the
 * right types. unbind nulls them so the activity drops its view references, and a second unbind
 * throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    public ResultActivity_ViewBinding(ResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResultActivity_ViewBinding(ResultActivity target, View source) {
        this.target = target;

        // recyclerview must be an XRecyclerView, since ResultActivity calls its refresh and
        // load-more switches.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvJiexi = Utils.findRequiredViewAsType(source, R.id.tv_jiexi, "field 'tvJiexi'", TextView.class);
    }

    @Override
    public void unbind() {
        ResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tvJiexi = null;
    }
}
