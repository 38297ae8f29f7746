/*
 * Fills the four view fields of a ZuoyeAdapter.FillHolder from its inflated row and clears them
 * again. The constructor does all the lookups. unbind releases them, after which this binding
 * cannot be used again.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ZuoyeAdapter$FillHolder_ViewBinding implements Unbinder {
    private ZuoyeAdapter.FillHolder target;

    public ZuoyeAdapter$FillHolder_ViewBinding(ZuoyeAdapter.FillHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row lacks the id or the view has
        // another type, so the layout must define all four ids.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.etFill = Utils.findRequiredViewAsType(source, R.id.et_fill, "field 'etFill'", EditText.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ZuoyeAdapter.FillHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.etFill = null;
        target.ivContent = null;
        target.webView = null;
    }
}
