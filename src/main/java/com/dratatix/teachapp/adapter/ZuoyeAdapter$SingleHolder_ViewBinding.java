/*
 * Fills the nineteen view fields of a ZuoyeAdapter.SingleHolder from its row view. These are the
 * question text, image and WebView, plus a letter label, content text, container and image for
 * each of the four options A to D. The constructor looks up each view by id and fails on a missing
 * or mistyped view. unbind nulls the stored target first, so it works once and throws if called
 * again.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ZuoyeAdapter$SingleHolder_ViewBinding implements Unbinder {
    private ZuoyeAdapter.SingleHolder target;

    public ZuoyeAdapter$SingleHolder_ViewBinding(ZuoyeAdapter.SingleHolder target, View source) {
        // The holder is remembered only for unbind; the lookups below write straight into its
        // package-visible fields.
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Each letter has its own fixed set of ids, so the row layout must define all four letter
        // groups even for questions with fewer options, or this constructor throws.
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
        target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
        target.ivB = Utils.findRequiredViewAsType(source, R.id.iv_b, "field 'ivB'", ImageView.class);
        target.ivC = Utils.findRequiredViewAsType(source, R.id.iv_c, "field 'ivC'", ImageView.class);
        target.ivD = Utils.findRequiredViewAsType(source, R.id.iv_d, "field 'ivD'", ImageView.class);
        // The WebView is found under the shared id webview, the same id the other holders use,
        // although this holder names the field webView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ZuoyeAdapter.SingleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the target is nulled before the fields, a repeated unbind hits the check above
        // and throws.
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
    }
}
