/*
 * Shows a title bar and a WebView that loads an HTML viewer page bundled in the app's assets. The
 * document URL is passed to that page as its query string. Callers open the screen through start,
 * which puts url and title into the intent extras that initView reads back.
 */
package com.dratatix.teachapp.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;

public class OkPdfActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.wv)
    WebView wv;


    public static void start(Context context, String url,String title) {
        Intent starter = new Intent(context, OkPdfActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);

    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(title);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setAllowFileAccess(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.getSettings().setSupportZoom(true);
        wv.getSettings().setDisplayZoomControls(false);
        // The url becomes the query of the asset page, which must read it from there; a null url
        // is appended as the literal text null.
        wv.loadUrl("file:///android_asset/ok_pdf/index.html?" + url);
    }


    @Override
    protected void onDestroy() {
        // Clears history, cache (the true argument includes disk files) and form data before the
        // base teardown.
        wv.clearHistory();
        wv.clearCache(true);
        wv.clearFormData();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_ok_pdf;
    }
}
