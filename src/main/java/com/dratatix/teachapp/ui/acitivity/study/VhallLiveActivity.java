/*
 * Shows a live or recorded session page inside a WebView, with a header bar whose left button
 * closes the screen. start puts the base URL and the live flag into an Intent. initView, run by
 * the base class, reads them back, adds the user's id and encoded nickname to the URL and loads
 * it. The time field is shared by onResume and onPause, which together measure and log each
 * visible stretch, and onDestroy releases the WebView.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

public class VhallLiveActivity extends BaseActivity {

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.webview)
    WebView webview;

    private String videoUrl="";

    private boolean isLive;

    private UserinfoConfig userinfoConfig;

    private long time = 0;

    /**
     * The extras are keyed "videoUrl" and "isLive", and initView must read the same keys.
     */
    public static void start(Context context,String videoUrl,boolean isLive){
        Intent intent = new Intent(context,VhallLiveActivity.class);
        intent.putExtra("videoUrl",videoUrl);
        intent.putExtra("isLive",isLive);
        context.startActivity(intent);
    }

    @Override
    public void statusBarControl() {
        super.statusBarControl();
        // Sets a white status bar with light-mode icons so the icons stay readable on it; mContext
        // is cast to Activity, so it must be this screen.
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.parseColor("#FFFFFF"));
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
    }

    @Override
    public void initView() {
        userinfoConfig = UserInfoUtil.getUserinfo();
        isLive = getIntent().getBooleanExtra("isLive",false);
        // The query always starts with "?", and recorded sessions add "&embed=video" after it. For
        // example, base "B" with isLive false, id 42 and nickname "A B" gives
        // "B?&embed=video&email=42@…&name=A%20B", while isLive true drops the embed part.
        videoUrl = getIntent().getStringExtra("videoUrl")+"?"+(isLive?"":"&embed=video")
                +"&email="+userinfoConfig.getId()+"@vhall.com&name="+Uri.encode(userinfoConfig.getNickName());
        Log.e("WebLiveActivity",videoUrl);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);

        //关闭缩放控件、隐藏滚动条
        webSettings.setBuiltInZoomControls(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.loadUrl(videoUrl);
        // Link navigations are loaded back into this same WebView. This client is attached after
        // the first loadUrl call.
        webview.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
       // Marks the start of the visible period that onPause measures.
       time = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
        long current = System.currentTimeMillis();
        // The elapsed time runs from the last onResume. For example, a resume at 10,000 ms and a
        // pause at 75,500 ms give 65,500 ms, logged as 65 s because integer division drops the
        // remainder.
        long studyTime = current-time;
        time = current;
        Log.e("WebLiveActivity","studyTime:"+studyTime+" 毫秒");
        Log.e("WebLiveActivity","studyTime:"+(int) (studyTime/1000)+" 秒");
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_live;
    }
}
