/*
 * Plays a live or recorded session page in a WebView and reports viewing time to the server. start
 * packs the class and session identifiers, URL, title and live flag into an Intent. initView reads
 * them, builds the URL with the user's id and encoded nickname, and loads it. Each onResume stores
 * a start time and each onPause sends the elapsed whole seconds through addStudyLog, so every
 * visible stretch becomes its own record.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebLiveActivity extends BaseActivity {

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.webview)
    WebView webview;

    private String videoUrl="";
    private String title="";

    private boolean isLive;

    private UserinfoConfig userinfoConfig;

    private long time = 0;

    private int banxingID;//总班型ID
    private String xueqi;//学期
    private int classID;//班级ID
    private String livebackID;//直播回放ID
    private String liveID;//直播ID


    /**
     * Each argument is stored under an extra named after its parameter, and initView reads the
     * same keys.
     */
    public static void start(Context context,int banxingID,String xueqi,int classID,String livebackID,String liveID,String videoUrl,String title,boolean isLive){
        Intent intent = new Intent(context,WebLiveActivity.class);
        intent.putExtra("videoUrl",videoUrl);
        intent.putExtra("isLive",isLive);
        intent.putExtra("title",title);
        intent.putExtra("banxingID",banxingID);
        intent.putExtra("xueqi",xueqi);
        intent.putExtra("classID",classID);
        intent.putExtra("liveID",liveID);
        intent.putExtra("livebackID",livebackID);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userinfoConfig = UserInfoUtil.getUserinfo();
        isLive = getIntent().getBooleanExtra("isLive",false);
        title = getIntent().getStringExtra("title");
        // getIntExtra returns 0 when the extra is absent, so banxingID and classID fall back to 0.
        banxingID = getIntent().getIntExtra("banxingID",0);
        xueqi = getIntent().getStringExtra("xueqi");
        classID = getIntent().getIntExtra("classID",0);
        liveID = getIntent().getStringExtra("liveID");
        livebackID = getIntent().getStringExtra("livebackID");
        // For example, base "B" with isLive true, id 7 and nickname "A B" gives
        // "B?&email=7@…&name=A%20B". A recorded session also inserts "&embed=video" right after
        // the "?".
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
        // Links clicked in the page are loaded in this WebView rather than handed to another app.
        webview.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    //添加学习记录
    private void addStudyLog(int studyTime){
        // Numeric ids are passed as strings via +"", so a null livebackID or liveID is sent as the
        // text "null". The type argument is "1" for live and "2" otherwise. The callback ignores
        // the response and does nothing on failure.
        ModelFactory.getStudyModel().addStudyLog(banxingID+""
                ,userinfoConfig.getId()+"",xueqi,classID+"",livebackID+"",studyTime,isLive?"1":"2",liveID+"",new Callback<StudyResultBean>() {
                    @Override
                    public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {
                        response.code();
                    }

                    @Override
                    public void onFailure(Call<StudyResultBean> call, Throwable t) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
        // Starts the visible period that onPause measures and reports.
        time = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
        long current = System.currentTimeMillis();
        // For example, a resume at 10,000 ms and a pause at 75,500 ms give 65,500 ms, and 65 is
        // passed to addStudyLog. The 500 ms remainder is dropped, not carried over, because time
        // is reset to now.
        long studyTime = current-time;
        time = current;
        Log.e("WebLiveActivity","studyTime:"+studyTime+" 毫秒");
        Log.e("WebLiveActivity","studyTime:"+(int) (studyTime/1000)+" 秒");
        addStudyLog((int) (studyTime/1000));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class finishes its teardown.
        webview.destroy();
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_live;
    }
}
