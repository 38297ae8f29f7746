/*
 * Binds the four view fields of ExamParseAdapter.QuestionHolder (the stem web view, the option
 * list and two content views) to views found by id in the row view, and clears them in an unbind
 * that works only once.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ExamParseAdapter$QuestionHolder_ViewBinding implements Unbinder {
    private ExamParseAdapter.QuestionHolder target;

    @UiThread
    public ExamParseAdapter$QuestionHolder_ViewBinding(ExamParseAdapter.QuestionHolder target, View source) {
        this.target = target;

        // Lookups throw when an id is missing or the view has another type, so the layout must
        // contain all four ids.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamParseAdapter.QuestionHolder target = this.target;
        // Calling unbind a second time throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivContent = null;
        target.webview = null;
        target.rvOption = null;
    }
}
