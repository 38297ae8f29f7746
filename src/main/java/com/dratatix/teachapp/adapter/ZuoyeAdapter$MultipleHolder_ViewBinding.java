/*
 * Fills the sixteen view fields of a ZuoyeAdapter.MultipleHolder from its inflated row and clears
 * them on unbind. The constructor runs when the holder's own constructor calls ButterKnife.bind,
 * so every field is set before the adapter binds any data. unbind nulls the stored target first
 * and then each field, so a second call finds no target and throws.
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
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class ZuoyeAdapter$MultipleHolder_ViewBinding implements Unbinder {
    private ZuoyeAdapter.MultipleHolder target;

    /**
     * The target is kept only so that unbind can clear the same holder later; source is the row
     * view whose tree is searched.
     */
    public ZuoyeAdapter$MultipleHolder_ViewBinding(ZuoyeAdapter.MultipleHolder target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the inflated row lacks the
        // id or holds a different view type, so the layout and the holder's fields must change
        // together.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // rvOption has to be the custom XRecyclerView, because the adapter turns off its
        // loading-more and pull-refresh switches through this field.
        target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", XRecyclerView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.webAnswer = Utils.findRequiredViewAsType(source, R.id.web_answer, "field 'webAnswer'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUserAnswer = Utils.findRequiredViewAsType(source, R.id.tv_user_answer, "field 'tvUserAnswer'", TextView.class);
        target.webParse = Utils.findRequiredViewAsType(source, R.id.web_parse, "field 'webParse'", WebView.class);
        target.layoutParse = Utils.findRequiredViewAsType(source, R.id.layout_parse, "field 'layoutParse'", LinearLayout.class);
        target.tvDaan = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaan'", TextView.class);
        target.wbDaanContent = Utils.findRequiredViewAsType(source, R.id.wb_daan_content, "field 'wbDaanContent'", WebView.class);
        target.tvMyDaan = Utils.findRequiredViewAsType(source, R.id.tv_my_daan, "field 'tvMyDaan'", TextView.class);
        target.wbMyContent = Utils.findRequiredViewAsType(source, R.id.wb_my_content, "field 'wbMyContent'", WebView.class);
        target.layoutJiexi = Utils.findRequiredViewAsType(source, R.id.layout_jiexi, "field 'layoutJiexi'", LinearLayout.class);
        target.webviewJiexi = Utils.findRequiredViewAsType(source, R.id.webview_jiexi, "field 'webviewJiexi'", WebView.class);
    }

    @Override
    public void unbind() {
        ZuoyeAdapter.MultipleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields makes unbind one-shot: the null check above
        // turns a repeated call into an IllegalStateException.
        this.target = null;

        target.tvContent = null;
        target.ivContent = null;
        target.webview = null;
        target.rvOption = null;
        target.tvAnswer = null;
        target.webAnswer = null;
        target.tvTitle = null;
        target.tvUserAnswer = null;
        target.webParse = null;
        target.layoutParse = null;
        target.tvDaan = null;
        target.wbDaanContent = null;
        target.tvMyDaan = null;
        target.wbMyContent = null;
        target.layoutJiexi = null;
        target.webviewJiexi = null;
    }
}
