/*
 * Connects TalkListActivity's header, tab strip and topic list fields to their views by id, and
 * clears them again on unbind.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class TalkListActivity_ViewBinding implements Unbinder {
    private TalkListActivity target;

    /**
     * Looks up views in the activity window's decor view, so the layout must already be set when
     * this runs.
     */
    public TalkListActivity_ViewBinding(TalkListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TalkListActivity_ViewBinding(TalkListActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not of the stated class; the
        // quoted field name goes into that error message.
        target.hvTalklist = Utils.findRequiredViewAsType(source, R.id.hv_talklist, "field 'hvTalklist'", HeaderBarView.class);
        target.tbTalklist = Utils.findRequiredViewAsType(source, R.id.tb_talklist, "field 'tbTalklist'", TabLayout.class);
        target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_huati, "field 'rvTopic'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        TalkListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hvTalklist = null;
        target.tbTalklist = null;
        target.rvTopic = null;
    }
}
