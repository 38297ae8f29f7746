/*
 * Binds SystemMsgActivity's back icon, tab strip, pager and read layout by id for ButterKnife, and
 * unbind releases them again. The constructor looks each view up in a source view and assigns it
 * straight into the activity's fields. unbind clears those fields and the stored target.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;

public class SystemMsgActivity_ViewBinding implements Unbinder {
    private SystemMsgActivity target;

    public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be present
        // somewhere in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view is not of the given class.
        // The quoted field name only appears in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.layoutRead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_read, "field 'layoutRead'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SystemMsgActivity target = this.target;
        // A second unbind call fails here instead of passing silently, because the first call
        // already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tablayout = null;
        target.viewpager = null;
        target.layoutRead = null;
    }
}
