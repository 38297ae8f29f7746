/*
 * Binds the nine view fields of ExamParseAdapter.FillHolder to views found by id inside a given
 * root view, and clears them again on request. The constructor fills every field from the source
 * view. unbind nulls the same fields and forgets the holder, so each binding can be unbound only
 * once.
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

public class ExamParseAdapter$FillHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private ExamParseAdapter.FillHolder target;

    @UiThread
    public ExamParseAdapter$FillHolder_ViewBinding(ExamParseAdapter.FillHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception when the id is absent from source or the view has
        // another type; the quoted text names the field in that message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.etFill = Utils.findRequiredViewAsType(source, R.id.et_fill, "field 'etFill'", EditText.class);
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
        ExamParseAdapter.FillHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.etFill = null;
        target.ivContent = null;
        target.webView = null;
        target.tvAnswer = null;
        target.webParse = null;
        target.layoutParse = null;
        target.webAnswer = null;
        target.tvUserAnswer = null;
    }
}
