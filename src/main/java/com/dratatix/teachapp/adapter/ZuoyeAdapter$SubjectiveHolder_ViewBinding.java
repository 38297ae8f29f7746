/*
 * Fills the eighteen view fields of a ZuoyeAdapter.SubjectiveHolder from its row view and clears
 * them on unbind. The fields cover the question WebView, the answer EditText, and the labels,
 * containers and WebViews for the reference answer, the user's answer and the analysis.
 * ButterKnife.bind in the holder constructor runs this before the holder adds its text watcher, so
 * etSubjective is already set by then. unbind nulls the stored target first, so it runs once and a
 * second call throws.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;

public class ZuoyeAdapter$SubjectiveHolder_ViewBinding implements Unbinder {
    private ZuoyeAdapter.SubjectiveHolder target;

    public ZuoyeAdapter$SubjectiveHolder_ViewBinding(ZuoyeAdapter.SubjectiveHolder target, View
            source) {
        // The holder is kept only so that unbind can null the same fields later.
        this.target = target;

        // Each lookup throws an exception naming the field if the inflated row
        // (item_subjective_exam in the adapter) lacks the id or the view has another type, so the
        // layout and the fields must change together.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        // etSubjective must be found here, because the holder's constructor attaches its text
        // watcher to it as soon as binding returns.
        target.etSubjective = Utils.findRequiredViewAsType(source, R.id.et_subjective, "field 'etSubjective'", EditText.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.webAnswer = Utils.findRequiredViewAsType(source, R.id.web_answer, "field 'webAnswer'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUserAnswer = Utils.findRequiredViewAsType(source, R.id.tv_user_answer, "field 'tvUserAnswer'", TextView.class);
        target.webParse = Utils.findRequiredViewAsType(source, R.id.web_parse, "field 'webParse'", WebView.class);
        target.layoutParse = Utils.findRequiredViewAsType(source, R.id.layout_parse, "field 'layoutParse'", LinearLayout.class);
        target.tvDaan = Utils.findRequiredViewAsType(source, R.id.tv_daan, "field 'tvDaan'", TextView.class);
        target.layoutDaan = Utils.findRequiredViewAsType(source, R.id.layout_daan, "field 'layoutDaan'", LinearLayout.class);
        target.wbDaanContent = Utils.findRequiredViewAsType(source, R.id.wb_daan_content, "field 'wbDaanContent'", WebView.class);
        target.tvMyDaan = Utils.findRequiredViewAsType(source, R.id.tv_my_daan, "field 'tvMyDaan'", TextView.class);
        target.layoutMyDaan = Utils.findRequiredViewAsType(source, R.id.layout_my_daan, "field 'layoutMyDaan'", LinearLayout.class);
        target.wbMyContent = Utils.findRequiredViewAsType(source, R.id.wb_my_content, "field 'wbMyContent'", WebView.class);
        target.webviewJiexi = Utils.findRequiredViewAsType(source, R.id.webview_jiexi, "field 'webviewJiexi'", WebView.class);
        target.layoutJiexi = Utils.findRequiredViewAsType(source, R.id.layout_jiexi, "field 'layoutJiexi'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZuoyeAdapter.SubjectiveHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the target nulled first, a repeated unbind fails the check above instead of running
        // again.
        this.target = null;

        target.tvContent = null;
        target.ivContent = null;
        target.webview = null;
        target.etSubjective = null;
        target.tvAnswer = null;
        target.webAnswer = null;
        target.tvTitle = null;
        target.tvUserAnswer = null;
        target.webParse = null;
        target.layoutParse = null;
        target.tvDaan = null;
        target.layoutDaan = null;
        target.wbDaanContent = null;
        target.tvMyDaan = null;
        target.layoutMyDaan = null;
        target.wbMyContent = null;
        target.webviewJiexi = null;
        target.layoutJiexi = null;
    }
}
