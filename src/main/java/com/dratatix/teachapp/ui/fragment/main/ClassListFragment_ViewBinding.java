/*
 * Binds ClassListFragment's rvList field to the rv_list view in source. unbind clears that field
 * and the stored target, and throws if it is called a second time.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ClassListFragment_ViewBinding implements Unbinder {
    private ClassListFragment target;

    public ClassListFragment_ViewBinding(ClassListFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
