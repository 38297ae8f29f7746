/*
 * Fills the view fields of a CourseAdapter.CourseGroupHolder and later clears them.
 * ButterKnife.bind looks this class up by the holder's binary name plus _ViewBinding and calls the
 * two-argument constructor, which looks up each id under source and stores the view in the
 * holder's field of the same name. unbind reverses that by nulling every field it set, and it can
 * run only once.
 */
package com.dratatix.teachapp.adapter.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class CourseAdapter$CourseGroupHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private CourseAdapter.CourseGroupHolder target;

    public CourseAdapter$CourseGroupHolder_ViewBinding(CourseAdapter.CourseGroupHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the id up under source and casts the view to the given
        // class. A missing id or a view of another type throws, and the quoted field name appears
        // in the error message, so item_group_course must contain every id listed here.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        // viewWeidu and view are stored as plain View, so no type check applies to them.
        target.viewWeidu = Utils.findRequiredView(source, R.id.view_weidu, "field 'viewWeidu'");
        target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
        target.tvClassTop = Utils.findRequiredViewAsType(source, R.id.tv_class_top, "field 'tvClassTop'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tv_class_content, "field 'tvClassContent'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
        target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
        target.ivShenglue = Utils.findRequiredViewAsType(source, R.id.iv_shenglue, "field 'ivShenglue'", ImageView.class);
    }

    @Override
    public void unbind() {
        CourseAdapter.CourseGroupHolder target = this.target;
        // A second call ends here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.tvTime = null;
        target.ivPic = null;
        target.viewWeidu = null;
        target.tvGonggao = null;
        target.tvClassTop = null;
        target.layoutTitle = null;
        target.tvClassContent = null;
        target.view = null;
        target.tvLiveTime = null;
        target.layoutItem = null;
        target.tvStudy = null;
        target.ivShenglue = null;
    }
}
