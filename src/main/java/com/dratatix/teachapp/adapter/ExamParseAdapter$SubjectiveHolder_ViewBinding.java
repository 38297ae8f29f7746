/*
 * Fills the nine view fields of ExamParseAdapter.SubjectiveHolder from the row view by id and
 * clears them in unbind. The adapter creates this holder for subjective questions and for every
 * view type it does not handle separately, so the row layout behind it must contain all nine ids.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ExamParseAdapter$SubjectiveHolder_ViewBinding implements Unbinder {
    /**
     * Bound holder; unbind nulls it so that a second call throws.
     */
    private ExamParseAdapter.SubjectiveHolder target;

    @UiThread
    public ExamParseAdapter$SubjectiveHolder_ViewBinding(ExamParseAdapter.SubjectiveHolder target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // etSubjective is the edit field the adapter shows with an empty hint. Like every lookup
        // here, it throws if the id is missing.
        target.etSubjective = Utils.findRequiredViewAsType(source, R.id.et_subjective, "field 'etSubjective'", EditText.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.webParse = Utils.findRequiredViewAsType(source, R.id.web_parse, "field 'webParse'", WebView.class);
        target.layoutParse = Utils.findRequiredViewAsType(source, R.id.layout_parse, "field 'layoutParse'", LinearLayout.class);
        target.webAnswer = Utils.findRequiredViewAsType(source, R.id.web_answer, "field 'webAnswer'", WebView.class);
        target.tvUserAnswer = Utils.findRequiredViewAsType(source, R.id.tv_user_answer, "field 'tvUserAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamParseAdapter.SubjectiveHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes unbind work only once; the local variable still holds
        // the holder for the field clearing.
        this.target = null;

        target.tvContent = null;
        target.etSubjective = null;
        target.ivContent = null;
        target.webView = null;
        target.tvAnswer = null;
        target.webParse = null;
        target.layoutParse = null;
        target.webAnswer = null;
        target.tvUserAnswer = null;
    }
}
