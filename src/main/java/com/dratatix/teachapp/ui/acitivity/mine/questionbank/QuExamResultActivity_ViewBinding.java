/*
 * Connects QuExamResultActivity's view fields to the views in its layout, and later releases them.
 * The constructor looks up each of sixteen views by resource id under a root view. It casts each
 * one to the field's type and stores it straight into the activity's package-visible field. unbind
 * clears those same fields and the stored target. Construction must come after the layout is in
 * place, and unbind may run only once per binding.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.ui.view.CircleNewProgressView;
import com.dratatix.teachapp.ui.view.chart.PieChartView;

/**
 * Each field set here needs the same name and a compatible type in the activity, since values are
 * assigned to it directly.
 */
public class QuExamResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding; a null value marks the binding as already
     * released.
     */
    private QuExamResultActivity target;
    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the required lookups find nothing and throw.
     */
    @UiThread
    public QuExamResultActivity_ViewBinding(QuExamResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * Binds against any given root, such as an inflated view; every id below must exist under that
     * root.
     */
    @UiThread
    public QuExamResultActivity_ViewBinding(QuExamResultActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and it uses the quoted description in the message. The back button id comes from the
        // player library's R class; the other ids come from the app's own R.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.progress, "field 'progress'", CircleNewProgressView.class);
        target.layoutChart = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_chart, "field 'layoutChart'", RelativeLayout.class);
        target.textview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.textview, "field 'textview'", TextView.class);
        target.tvCuoxu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_cuoxu, "field 'tvCuoxu'", TextView.class);
        target.tvAgain = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_again, "field 'tvAgain'", TextView.class);
        target.layoutTongji = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_tongji, "field 'layoutTongji'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.chartView = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.chartview, "field 'chartView'", PieChartView.class);
        target.tvZhengque = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_zhengque, "field 'tvZhengque'", TextView.class);
        target.tvCuowu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_cuowu, "field 'tvCuowu'", TextView.class);
        target.tvWeida = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_weida, "field 'tvWeida'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        QuExamResultActivity target = this.target;
        // A second unbind call lands here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first is what makes any later call hit the check above.
        this.target = null;
        // Nulling every field drops the activity's references to the views so they are not held
        // after teardown; code that touches these fields afterwards sees null.
        target.ivBack = null;
        target.tvTitle = null;
        target.layoutHistory = null;
        target.layoutHead = null;
        target.progress = null;
        target.layoutChart = null;
        target.textview = null;
        target.tvCuoxu = null;
        target.tvAgain = null;
        target.layoutTongji = null;
        target.recyclerview = null;
        target.scrollview = null;
        target.chartView = null;
        target.tvZhengque = null;
        target.tvCuowu = null;
        target.tvWeida = null;
    }
}
