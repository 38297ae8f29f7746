/*
 * Fills the four view fields of a ZuoyeAdapter.QuestionHolder, including its XRecyclerView of
 * options, from the row view and clears them on unbind. Each lookup throws when the id is missing
 * or the view has another type.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ZuoyeAdapter$QuestionHolder_ViewBinding implements Unbinder {
    private ZuoyeAdapter.QuestionHolder target;

    public ZuoyeAdapter$QuestionHolder_ViewBinding(ZuoyeAdapter.QuestionHolder target, View source) {
        // Stores the holder so that unbind can later null these same fields.
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ZuoyeAdapter.QuestionHolder target = this.target;
        // A second unbind finds the target already nulled and throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivContent = null;
        target.webview = null;
        target.rvOption = null;
    }
}
