/*
 * Wires the twenty-four view fields of ExamParseAdapter.SingleHolder to views found by id in the
 * single-choice row view, and nulls them in unbind. The fields fall into groups: the stem text,
 * image and web view; four option rows A to D, each with a letter text, a content text, a
 * container layout and an image; and the parse area, whose views show the correct answer, the
 * user's answer and the analysis. SingleHolder reads the four container backgrounds right after
 * this constructor returns, so all of them must already be bound by then.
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

public class ExamParseAdapter$SingleHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it back to null, and that is how a repeated unbind is
     * detected.
     */
    private ExamParseAdapter.SingleHolder target;

    @UiThread
    public ExamParseAdapter$SingleHolder_ViewBinding(ExamParseAdapter.SingleHolder target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Each option row contributes a letter text, a content text and a container here, and its
        // image further down. Every lookup throws if its id is missing or the view type differs.
        target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
        target.tvAContent = Utils.findRequiredViewAsType(source, R.id.tv_a_content, "field 'tvAContent'", TextView.class);
        target.layoutA = Utils.findRequiredViewAsType(source, R.id.layout_a, "field 'layoutA'", LinearLayout.class);
        target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
        target.tvBContent = Utils.findRequiredViewAsType(source, R.id.tv_b_content, "field 'tvBContent'", TextView.class);
        target.layoutB = Utils.findRequiredViewAsType(source, R.id.layout_b, "field 'layoutB'", LinearLayout.class);
        target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
        target.tvCContent = Utils.findRequiredViewAsType(source, R.id.tv_c_content, "field 'tvCContent'", TextView.class);
        target.layoutC = Utils.findRequiredViewAsType(source, R.id.layout_c, "field 'layoutC'", LinearLayout.class);
        target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
        target.tvDContent = Utils.findRequiredViewAsType(source, R.id.tv_d_content, "field 'tvDContent'", TextView.class);
        target.layoutD = Utils.findRequiredViewAsType(source, R.id.layout_d, "field 'layoutD'", LinearLayout.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        // ivA to ivD are the views the adapter loads option pictures into when an option holds an
        // img tag.
        target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
        target.ivB = Utils.findRequiredViewAsType(source, R.id.iv_b, "field 'ivB'", ImageView.class);
        target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
        target.ivD = Utils.findRequiredViewAsType(source, R.id.iv_d, "field 'ivD'", ImageView.class);
        // The stem web view and the parse-area ids below are the same ids the other holder
        // bindings look up, so those ids appear in each of the exam item layouts.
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
        ExamParseAdapter.SingleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, and the local copy keeps the holder for the
        // clearing below; a second unbind then throws.
        this.target = null;

        target.tvContent = null;
        target.tvA = null;
        target.tvAContent = null;
        target.layoutA = null;
        target.tvB = null;
        target.tvBContent = null;
        target.layoutB = null;
        target.tvC = null;
        target.tvCContent = null;
        target.layoutC = null;
        target.tvD = null;
        target.tvDContent = null;
        target.layoutD = null;
        target.ivContent = null;
        target.ivA = null;
        target.ivB = null;
        target.ivC = null;
        target.ivD = null;
        target.webView = null;
        target.tvAnswer = null;
        target.webParse = null;
        target.layoutParse = null;
        target.webAnswer = null;
        target.tvUserAnswer = null;
    }
}
