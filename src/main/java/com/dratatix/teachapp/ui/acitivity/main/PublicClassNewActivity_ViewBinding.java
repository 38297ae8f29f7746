/*
 * Binds the activity's twelve view fields by looking up each id under a root view and casting to
 * the field's type, and clears them again in unbind. Only annotated fields are touched, so
 * introductWindow is never set here. The activity's field names and types must match what this
 * class assigns, or binding fails.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;

public class PublicClassNewActivity_ViewBinding implements Unbinder {
    private PublicClassNewActivity target;

    /**
     * Uses the window's decor view as root, so the activity's layout must already be set when this
     * runs.
     */
    public PublicClassNewActivity_ViewBinding(PublicClassNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails immediately if the id is missing under source or the view has a different
     * type, rather than leaving the field null.
     */
    public PublicClassNewActivity_ViewBinding(PublicClassNewActivity target, View source) {
        this.target = target;

        // The quoted field name only appears in the error message when that lookup fails.
        target.ivOrderBack = Utils.findRequiredViewAsType(source, R.id.iv_order_back, "field 'ivOrderBack'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.imgClearSearch = Utils.findRequiredViewAsType(source, R.id.img_clear_search, "field 'imgClearSearch'", ImageView.class);
        target.titlebarEditCenter = Utils.findRequiredViewAsType(source, R.id.titlebar_edit_center, "field 'titlebarEditCenter'", EditText.class);
        target.titlebarSearchRight = Utils.findRequiredViewAsType(source, R.id.titlebar_search_right, "field 'titlebarSearchRight'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
        target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    }

    /**
     * Allowed once per binding; a second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
        PublicClassNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means a repeat call hits the guard above, even though the
        // fields are nulled afterward.
        this.target = null;

        target.ivOrderBack = null;
        target.layoutBack = null;
        target.imgClearSearch = null;
        target.titlebarEditCenter = null;
        target.titlebarSearchRight = null;
        target.layoutTitle = null;
        target.tablayout = null;
        target.viewpager = null;
        target.layoutParent = null;
        target.layoutMore = null;
        target.layoutTab = null;
        target.layoutSearch = null;
    }
}
