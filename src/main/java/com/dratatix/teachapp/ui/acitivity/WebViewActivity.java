/*
 * Shows a web page in a WebView under a header bar. start packs a URL and a title into the Intent.
 * initView reads them back, sets the header title, configures the WebView and loads the URL. Links
 * opened inside the page load in the same WebView.
 */
package com.dratatix.teachapp.ui.acitivity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.headerview)
    HeaderBarView headerview;
    //视频播放的url
    private String videoUrl = "";
    private String title = "";

    private UserinfoConfig userinfoConfig;

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The URL goes under the extra key videoUrl and the header text under title, the same two keys
     * initView reads.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("videoUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_live;
    }

    @Override
    public void initView() {
        userinfoConfig = UserInfoUtil.getUserinfo();
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("videoUrl");
        Log.e("WebViewActivity", videoUrl);
        headerview.setTitle(title);
        // Only the left button acts, closing this screen; the right button does nothing.
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        // These settings are applied before loadUrl runs. JavaScript and DOM storage are on so
        // scripted pages work, but scripts may not open windows on their own.
        WebSettings settings = webview.getSettings();
        //如够需要使用js代码，请设置为true，如果是单纯阅读西药关闭为好，节省资源
        settings.setJavaScriptEnabled(true);
        //禁止js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        //开启本地内存
        settings.setDomStorageEnabled(true);
        //自动调整大小
        settings.setLoadWithOverviewMode(true);
        // Lets the page use the location API through this WebView.
        settings.setGeolocationEnabled(true);
        //不使用内置缩放控件
        settings.setBuiltInZoomControls(false);
        //是否拥有水平方向上的滚动条
        webview.setHorizontalScrollBarEnabled(false);
        //垂直滚动条是否覆盖在内容上
        webview.setVerticalScrollbarOverlay(false);
        //滚动条样式
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 加载视频相应的链接
        webview.loadUrl(videoUrl);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each requested link into this same view, so navigation stays inside the
                // activity.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void addStudyLog(int time) {
    }
}
