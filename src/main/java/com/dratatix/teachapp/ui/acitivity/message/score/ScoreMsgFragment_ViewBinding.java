/*
 * Binds ScoreMsgFragment's list and empty-state views, looking each one up by id under the given
 * root view, and clears them again on unbind.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ScoreMsgFragment_ViewBinding implements Unbinder {
    private ScoreMsgFragment target;

    public ScoreMsgFragment_ViewBinding(ScoreMsgFragment target, View source) {
        this.target = target;

        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        // Butter Knife's findRequiredViewAsType throws an exception naming the field if the id is
        // missing from the layout or the view has another type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ScoreMsgFragment target = this.target;
        // Unbinding clears target, so a second call fails here instead of clearing released fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmpty = null;
        target.rvList = null;
    }
}
