/*
 * Attaches ResouceDownloadActivity's header, four grouped tab views, result list and empty-state
 * views to its fields, and detaches them again in unbind. Each of the four groups (alfile,
 * audfile, couware, other) is bound as three views: a TextView label, a plain View and a
 * LinearLayout. Every lookup is required, so a layout that lacks any of these ids, or holds a
 * different view type, stops the binding with an exception naming the field. After unbind the
 * target reference is null, and calling unbind again throws IllegalStateException.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ResouceDownloadActivity_ViewBinding implements Unbinder {
    private ResouceDownloadActivity target;

    /**
     * Searches the activity's decor view, so this form works only once the content view has been
     * set.
     */
    public ResouceDownloadActivity_ViewBinding(ResouceDownloadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResouceDownloadActivity_ViewBinding(ResouceDownloadActivity target, View source) {
        this.target = target;

        target.headerview = Utils.findRequiredViewAsType(source, R.id.headerview, "field 'headerview'", HeaderBarView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        // findRequiredView returns a plain View with no type check, so these four fields accept
        // any view class in the layout.
        target.alfile = Utils.findRequiredView(source, R.id.alfile, "field 'alfile'");
        target.llayAlfile = Utils.findRequiredViewAsType(source, R.id.llay_alfile, "field 'llayAlfile'", LinearLayout.class);
        target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        target.audfile = Utils.findRequiredView(source, R.id.audfile, "field 'audfile'");
        target.llayAudfile = Utils.findRequiredViewAsType(source, R.id.llay_audfile, "field 'llayAudfile'", LinearLayout.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.couware = Utils.findRequiredView(source, R.id.couware, "field 'couware'");
        target.llayCouware = Utils.findRequiredViewAsType(source, R.id.llay_couware, "field 'llayCouware'", LinearLayout.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.other = Utils.findRequiredView(source, R.id.other, "field 'other'");
        target.llayOther = Utils.findRequiredViewAsType(source, R.id.llay_other, "field 'llayOther'", LinearLayout.class);
        // The view at this id must be the project's XRecyclerView type, not a plain RecyclerView,
        // or the typed lookup fails.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ResouceDownloadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound, which drops the activity's
        // references to the views.
        target.headerview = null;
        target.tvAll = null;
        target.alfile = null;
        target.llayAlfile = null;
        target.tvAudio = null;
        target.audfile = null;
        target.llayAudfile = null;
        target.tvCourse = null;
        target.couware = null;
        target.llayCouware = null;
        target.tvOther = null;
        target.other = null;
        target.llayOther = null;
        target.recyclerview = null;
        target.imageview = null;
        target.tv = null;
        target.layoutEmpty = null;
    }
}
