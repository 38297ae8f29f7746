/*
 * Fills QuReportActivity's twenty view fields from a layout and clears them again. The constructor
 * resolves each id under a root view, checks its type and writes it into the activity's field of
 * the same name. unbind later nulls the stored activity and every one of those fields. The two
 * WebView fields are bound like any other view, and no page is loaded here. Binding must follow
 * inflation of the layout, and a binding can be unbound only once.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.webkit.WebView;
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

public class QuReportActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it is the only state the binding keeps and doubles as the already-unbound
     * flag.
     */
    private QuReportActivity target;
    /**
     * Searches the whole window through its decor view, so call this only once the content view is
     * set.
     */
    @UiThread
    public QuReportActivity_ViewBinding(QuReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * Accepts an explicit root for lookups. The order of the assignments below does not change the
     * result, since each lookup is independent.
     */
    @UiThread
    public QuReportActivity_ViewBinding(QuReportActivity target, View source) {
        this.target = target;
        // Throws if iv_back is missing under the root or is not an ImageView. The id is read from
        // the player library's R class while the rest use the app's R.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_history, "field 'layoutHistory'", LinearLayout.class);
        target.layoutHead = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.progress, "field 'progress'", CircleNewProgressView.class);
        // tvZong, tvRight and tvWrong are bound here but not in the exam-result binding, so this
        // layout must supply these ids even though it shares many others with that screen.
        target.tvZong = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_zong, "field 'tvZong'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvWrong = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_wrong, "field 'tvWrong'", TextView.class);
        target.layoutChart = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_chart, "field 'layoutChart'", RelativeLayout.class);
        target.textview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.textview, "field 'textview'", TextView.class);
        target.tvCuoxu = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_cuoxu, "field 'tvCuoxu'", TextView.class);
        target.tvAgain = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_again, "field 'tvAgain'", TextView.class);
        target.layoutTongji = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_tongji, "field 'layoutTongji'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvDaan = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_daan, "field 'tvDaan'", TextView.class);
        target.tvQuestionNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
        // The id must resolve to a WebView or a subclass; any other kind of view with this id
        // fails the type check.
        target.wbQuestion = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wb_question, "field 'wbQuestion'", WebView.class);
        target.tvAnswerNum = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_answer_num, "field 'tvAnswerNum'", TextView.class);
        target.wbAnswer = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.wb_answer, "field 'wbAnswer'", WebView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        QuReportActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields on an activity already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any repeat call.
        this.target = null;
        // Every field set in the constructor is nulled here. A field added to one list must be
        // added to the other, or its view outlives the binding.
        target.ivBack = null;
        target.tvTitle = null;
        target.layoutHistory = null;
        target.layoutHead = null;
        target.progress = null;
        target.tvZong = null;
        target.tvRight = null;
        target.tvWrong = null;
        target.layoutChart = null;
        target.textview = null;
        target.tvCuoxu = null;
        target.tvAgain = null;
        target.layoutTongji = null;
        target.recyclerview = null;
        target.tvDaan = null;
        target.tvQuestionNum = null;
        target.wbQuestion = null;
        target.tvAnswerNum = null;
        target.wbAnswer = null;
        target.scrollview = null;
    }
}
