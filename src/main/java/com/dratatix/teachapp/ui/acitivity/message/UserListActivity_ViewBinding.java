/*
 * Binds UserListActivity's header bar and member list by id for ButterKnife. unbind clears both
 * fields and the stored target.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class UserListActivity_ViewBinding implements Unbinder {
    private UserListActivity target;

    public UserListActivity_ViewBinding(UserListActivity target) {
        // Searches the whole decor view, so both ids must exist in the activity's layout or
        // binding throws.
        this(target, target.getWindow().getDecorView());
    }

    public UserListActivity_ViewBinding(UserListActivity target, View source) {
        this.target = target;

        target.hvUserList = Utils.findRequiredViewAsType(source, R.id.hv_user_list, "field 'hvUserList'", HeaderBarView.class);
        target.rvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'rvUserList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserListActivity target = this.target;
        // Guards against unbinding twice, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hvUserList = null;
        target.rvUserList = null;
    }
}
