/*
 * Fills the seven view fields of a BaokaoAdapter.NormalItemHolder from its item layout, and clears
 * them on unbind. The constructor finds each view by id in the source view and writes it into the
 * holder's field. unbind first drops the holder reference and then nulls each field, so a repeated
 * unbind throws.
 */
package com.dratatix.teachapp.adapter.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class BaokaoAdapter$NormalItemHolder_ViewBinding implements Unbinder {
    private BaokaoAdapter.NormalItemHolder target;

    public BaokaoAdapter$NormalItemHolder_ViewBinding(BaokaoAdapter.NormalItemHolder target, View source) {
        this.target = target;

        // Unlike the group holder binding, this one looks up no tv_time view, so a normal row's
        // layout is only required to hold these seven ids.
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
        BaokaoAdapter.NormalItemHolder target = this.target;
        // A null reference here means unbind already ran once for this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewWeidu = null;
        target.tvGonggao = null;
        target.tvClassTop = null;
        target.layoutTitle = null;
        target.tvClassContent = null;
        target.layoutItem = null;
        target.tvInfo = null;
    }
}
