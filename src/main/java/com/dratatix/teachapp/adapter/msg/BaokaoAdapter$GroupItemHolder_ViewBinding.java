/*
 * Fills the view fields of a BaokaoAdapter.GroupItemHolder from its inflated item layout, and
 * clears them again on unbind. The constructor looks up eight views by resource id inside the
 * source view and assigns each one straight to the holder's matching field. unbind drops its own
 * reference to the holder first and then nulls every field, so a second call fails instead of
 * clearing twice.
 */
package com.dratatix.teachapp.adapter.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class BaokaoAdapter$GroupItemHolder_ViewBinding implements Unbinder {
    private BaokaoAdapter.GroupItemHolder target;

    public BaokaoAdapter$GroupItemHolder_ViewBinding(BaokaoAdapter.GroupItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or if the view is not of the
        // given class. The quoted field name is used in that error message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // view_weidu is bound as a plain View, so no class check applies to it.
        target.viewWeidu = Utils.findRequiredView(source, R.id.view_weidu, "field 'viewWeidu'");
        target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
        target.tvClassTop = Utils.findRequiredViewAsType(source, R.id.tv_class_top, "field 'tvClassTop'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        BaokaoAdapter.GroupItemHolder target = this.target;
        // The null reference left by an earlier unbind is the only sign that the bindings were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.viewWeidu = null;
        target.tvGonggao = null;
        target.tvClassTop = null;
        target.layoutTitle = null;
        target.tvClassContent = null;
        target.layoutItem = null;
        target.tvInfo = null;
    }
}
