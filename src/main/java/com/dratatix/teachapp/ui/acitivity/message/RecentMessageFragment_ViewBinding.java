/*
 * Binds the RecentMessageFragment fields to views inside a given root view and releases them in
 * unbind. The views it binds are the title bar, several header rows with their text and hint
 * views, two LinearLayout groups, a SlideRecyclerView, an empty-state TextView and the outer list
 * layout. The constructor fills every field at once, and unbind nulls the same fields and drops
 * the target reference, so it can run only once per binding.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.utils.project.im.view.rv.SlideRecyclerView;

public class RecentMessageFragment_ViewBinding implements Unbinder {
    private RecentMessageFragment target;

    /**
     * The caller supplies the root view, so it must already hold all of these ids. Each lookup
     * checks both that the id is present and that the view has the expected class, and it throws
     * naming the field on failure.
     */
    public RecentMessageFragment_ViewBinding(RecentMessageFragment target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        target.tvTongzhi = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi, "field 'tvTongzhi'", TextView.class);
        target.tvMessageTognzhi = Utils.findRequiredViewAsType(source, R.id.tv_message_tognzhi, "field 'tvMessageTognzhi'", TextView.class);
        target.layoutMessageTongzhi = Utils.findRequiredViewAsType(source, R.id.layout_message_tongzhi, "field 'layoutMessageTongzhi'", RelativeLayout.class);
        target.tvQueren = Utils.findRequiredViewAsType(source, R.id.tv_queren, "field 'tvQueren'", TextView.class);
        target.tvQuerenHint = Utils.findRequiredViewAsType(source, R.id.tv_queren_hint, "field 'tvQuerenHint'", TextView.class);
        target.layoutConfirm = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'layoutConfirm'", RelativeLayout.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.tvHuodong = Utils.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
        target.tvHuodongHint = Utils.findRequiredViewAsType(source, R.id.tv_huodong_hint, "field 'tvHuodongHint'", TextView.class);
        target.layoutActive = Utils.findRequiredViewAsType(source, R.id.layout_active, "field 'layoutActive'", RelativeLayout.class);
        target.tvLaoshi = Utils.findRequiredViewAsType(source, R.id.tv_laoshi, "field 'tvLaoshi'", TextView.class);
        target.tvMessageTeacher = Utils.findRequiredViewAsType(source, R.id.tv_message_teacher, "field 'tvMessageTeacher'", TextView.class);
        target.layoutMessageTeacher = Utils.findRequiredViewAsType(source, R.id.layout_message_teacher, "field 'layoutMessageTeacher'", RelativeLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        // The list is bound as the custom SlideRecyclerView type, so the layout must declare that
        // class for this id and not a plain RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SlideRecyclerView.class);
        target.emptyBg = Utils.findRequiredViewAsType(source, R.id.emptyBg, "field 'emptyBg'", TextView.class);
        target.messagesListLayout = Utils.findRequiredViewAsType(source, R.id.messages_list_layout, "field 'messagesListLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RecentMessageFragment target = this.target;
        // Once the target is cleared, any further unbind call fails with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be released while the fragment object itself is
        // still referenced; code that touches these fields after unbind will see null.
        target.layoutTitle = null;
        target.tvTongzhi = null;
        target.tvMessageTognzhi = null;
        target.layoutMessageTongzhi = null;
        target.tvQueren = null;
        target.tvQuerenHint = null;
        target.layoutConfirm = null;
        target.layout1 = null;
        target.tvHuodong = null;
        target.tvHuodongHint = null;
        target.layoutActive = null;
        target.tvLaoshi = null;
        target.tvMessageTeacher = null;
        target.layoutMessageTeacher = null;
        target.layout2 = null;
        target.recyclerView = null;
        target.emptyBg = null;
        target.messagesListLayout = null;
    }
}
