/*
 * Wires an ApplyInfoActivity to its layout by finding nine required views by id and storing each
 * in an activity field, then nulls those fields on unbind. Construct it only after the activity's
 * content view is set, and call unbind once per binding.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.nicespinner.NiceSpinner;
import com.dratatix.teachapp.ui.view.tablayout.YPKTabLayoutView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ApplyInfoActivity_ViewBinding implements Unbinder {
    private ApplyInfoActivity target;

    public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
        // Uses the window's decor view as the search root, so every id is searched for across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.tvBaoming = Utils.findRequiredViewAsType(source, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
        target.tvKaikao = Utils.findRequiredViewAsType(source, R.id.tv_kaikao, "field 'tvKaikao'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", YPKTabLayoutView.class);
        target.rvTuijianNew = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_new, "field 'rvTuijianNew'", XRecyclerView.class);
        target.rvTuijianOld = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_old, "field 'rvTuijianOld'", XRecyclerView.class);
        target.rvBaokao = Utils.findRequiredViewAsType(source, R.id.rv_baokao, "field 'rvBaokao'", XRecyclerView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        // This id comes from the player library's R class, not the app's R.
        target.ivBack = Utils.findRequiredViewAsType(source, com.aliyun.player.alivcplayerexpand.R.id.iv_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplyInfoActivity target = this.target;
        // Clearing target below makes a second unbind throw here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBaoming = null;
        target.tvKaikao = null;
        target.tablayout = null;
        target.rvTuijianNew = null;
        target.rvTuijianOld = null;
        target.rvBaokao = null;
        target.spinner = null;
        target.tvCommit = null;
        target.ivBack = null;
    }
}
