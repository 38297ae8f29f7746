/*
 * Fills the eleven view fields of a CourseAdapter.CourseNormalHolder from the inflated row. The
 * ButterKnife.bind call in the holder's constructor reaches this class by name, and the
 * constructor fetches each id from source in turn. unbind takes back all those references once and
 * refuses a second call. The ids and fields match the group binder except tvTime, which this row
 * does not have.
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

public class CourseAdapter$CourseNormalHolder_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which blocks any later call.
     */
    private CourseAdapter.CourseNormalHolder target;

    public CourseAdapter$CourseNormalHolder_ViewBinding(CourseAdapter.CourseNormalHolder target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming 'viewWeidu' if item_normal_course lacks this
        // id. The typed lookups below also fail when the found view is not the requested class.
        target.viewWeidu = Utils.findRequiredView(source, R.id.view_weidu, "field 'viewWeidu'");
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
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
        CourseAdapter.CourseNormalHolder target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing each field lets the row's views be collected independently of the holder.
        target.viewWeidu = null;
        target.ivPic = null;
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
