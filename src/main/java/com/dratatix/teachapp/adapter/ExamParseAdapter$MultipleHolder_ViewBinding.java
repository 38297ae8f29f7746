/*
 * Connects the nine view fields of ExamParseAdapter.MultipleHolder, including the XRecyclerView
 * that lists the answer options, to views found by id in the row's root view, and nulls them again
 * in unbind. The constructor must be given a view that holds every listed id. unbind may be called
 * only once per binding.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ExamParseAdapter$MultipleHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind clears it first, so a repeated call sees null and throws.
     */
    private ExamParseAdapter.MultipleHolder target;

    @UiThread
    public ExamParseAdapter$MultipleHolder_ViewBinding(ExamParseAdapter.MultipleHolder target,
                                                       View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the requested class, and names the field from the quoted text.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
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
        ExamParseAdapter.MultipleHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared; the local copy keeps the holder
        // reachable for the clearing steps below.
        this.target = null;

        target.tvContent = null;
        target.rvOption = null;
        target.ivContent = null;
        target.webView = null;
        target.tvAnswer = null;
        target.webParse = null;
        target.layoutParse = null;
        target.webAnswer = null;
        target.tvUserAnswer = null;
    }
}
