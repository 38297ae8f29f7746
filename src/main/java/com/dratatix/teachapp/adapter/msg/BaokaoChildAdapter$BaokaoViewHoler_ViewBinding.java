/*
 * Binds the three views of a BaokaoChildAdapter.BaokaoViewHoler by resource id and clears them on
 * unbind. Each lookup checks the view's class and throws with the quoted field name if the id is
 * missing. unbind nulls the holder reference before the fields, so a second unbind throws.
 */
package com.dratatix.teachapp.adapter.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class BaokaoChildAdapter$BaokaoViewHoler_ViewBinding implements Unbinder {
    private BaokaoChildAdapter.BaokaoViewHoler target;

    public BaokaoChildAdapter$BaokaoViewHoler_ViewBinding(BaokaoChildAdapter.BaokaoViewHoler target, View source) {
        this.target = target;

        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaokaoChildAdapter.BaokaoViewHoler target = this.target;
        // A null reference here shows that unbind has already run for this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChoose = null;
        target.tvClassname = null;
        target.layoutItem = null;
    }
}
