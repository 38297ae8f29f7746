/*
 * Looks up the fragment's list and empty-state views in the inflated layout, assigns them to its
 * fields, and nulls them again on unbind.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class MokaoManagerFragment_ViewBinding implements Unbinder {
    private MokaoManagerFragment target;

    public MokaoManagerFragment_ViewBinding(MokaoManagerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the given field description if the ID is missing or
        // the view has another type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MokaoManagerFragment target = this.target;
        // unbind works once, and a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.layoutEmpty = null;
    }
}
