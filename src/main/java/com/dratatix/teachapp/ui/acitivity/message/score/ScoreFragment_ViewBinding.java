/*
 * Binds the five views that ScoreFragment uses, looking each one up by id under the given root
 * view and casting it to the field's type, and clears them again on unbind.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ScoreFragment_ViewBinding implements Unbinder {
    private ScoreFragment target;

    /**
     * Butter Knife's findRequiredViewAsType throws an exception naming the field if the id is
     * missing from the layout or the view has another type.
     */
    public ScoreFragment_ViewBinding(ScoreFragment target, View source) {
        this.target = target;

        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvYingkao = Utils.findRequiredViewAsType(source, R.id.tv_yingkao, "field 'tvYingkao'", TextView.class);
        target.tvShikao = Utils.findRequiredViewAsType(source, R.id.tv_shikao, "field 'tvShikao'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoreFragment target = this.target;
        // Unbinding clears target, so a second call fails here instead of nulling fields on an
        // object that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmpty = null;
        target.recyclerview = null;
        target.tvName = null;
        target.tvYingkao = null;
        target.tvShikao = null;
    }
}
