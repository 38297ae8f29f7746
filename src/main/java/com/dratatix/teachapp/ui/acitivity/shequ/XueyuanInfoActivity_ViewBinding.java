/*
 * Looks up XueyuanInfoActivity's four bound views by id under a root view and casts each one to
 * its field's type. unbind clears those fields again; no click handlers are attached.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class XueyuanInfoActivity_ViewBinding implements Unbinder {
    private XueyuanInfoActivity target;

    public XueyuanInfoActivity_ViewBinding(XueyuanInfoActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public XueyuanInfoActivity_ViewBinding(XueyuanInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, so a layout that
        // drops one of these ids fails here.
        target.hvTalklist = Utils.findRequiredViewAsType(source, R.id.hv_talklist, "field 'hvTalklist'", HeaderBarView.class);
        target.ivXueyuan = Utils.findRequiredViewAsType(source, R.id.iv_xueyuan, "field 'ivXueyuan'", ImageView.class);
        target.tvXueyuanContent = Utils.findRequiredViewAsType(source, R.id.tv_xueyuan_content, "field 'tvXueyuanContent'", TextView.class);
        target.rvXueyuanList = Utils.findRequiredViewAsType(source, R.id.rv_xueyuan_list, "field 'rvXueyuanList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        XueyuanInfoActivity target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hvTalklist = null;
        target.ivXueyuan = null;
        target.tvXueyuanContent = null;
        target.rvXueyuanList = null;
    }
}
