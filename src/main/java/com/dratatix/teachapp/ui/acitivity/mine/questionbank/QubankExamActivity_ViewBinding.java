/*
 * Binds the fifteen view fields of QubankExamActivity to views in its layout and releases them on
 * unbind. These cover the header texts, the view pager, the footer icons and the previous/next
 * controls. The constructor looks up each id under a root, casts it to the field's type and
 * assigns it; unbind clears the stored activity and then every field. Only view lookups happen
 * here; no click listeners are attached.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class QubankExamActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means this binding is spent.
     */
    private QubankExamActivity target;
    /**
     * Uses the decor view as root, which requires the activity's layout to be set before this
     * runs.
     */
    @UiThread
    public QubankExamActivity_ViewBinding(QubankExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public QubankExamActivity_ViewBinding(QubankExamActivity target, View source) {
        this.target = target;
        // Fails with an exception naming 'ivBack' if the id is missing or is not an ImageView. The
        // id comes from the player library's R, the others from the app's R.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_type, "field 'tvType'", TextView.class);
        target.layoutCard = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
        // The field viewPager is filled from the id viewpager; the two names differ in case, so
        // renaming either one needs the matching change here.
        target.viewPager = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.ivShoucang = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        target.ivCard = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.ivShezhi = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_shezhi, "field 'ivShezhi'", ImageView.class);
        target.layoutSubmit = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_submit, "field 'layoutSubmit'", LinearLayout.class);
        target.tvPrevious = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_previous, "field 'tvPrevious'", TextView.class);
        target.layoutPrevious = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_previous, "field 'layoutPrevious'", LinearLayout.class);
        target.tvNext = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_next, "field 'tvNext'", TextView.class);
        target.layoutNext = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_next, "field 'layoutNext'", LinearLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        QubankExamActivity target = this.target;
        // Throws on a second unbind rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls all fifteen fields in the constructor's order so the activity holds no views after
        // unbind.
        target.ivBack = null;
        target.tvHeadName = null;
        target.tvTotal = null;
        target.tvType = null;
        target.layoutCard = null;
        target.viewPager = null;
        target.tvPosition = null;
        target.ivShoucang = null;
        target.ivCard = null;
        target.ivShezhi = null;
        target.layoutSubmit = null;
        target.tvPrevious = null;
        target.layoutPrevious = null;
        target.tvNext = null;
        target.layoutNext = null;
    }
}
