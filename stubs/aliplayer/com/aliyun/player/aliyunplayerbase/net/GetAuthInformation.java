// Stand-in for the Aliyun player demo's GetAuthInformation: fetches play credentials from the demo's auth service.
// No such service exists for this app, so every request answers with an error, on the main thread.
package com.aliyun.player.aliyunplayerbase.net;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.aliyunplayerbase.bean.AliyunMps;
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;

public class GetAuthInformation {
    private static final String NO_SERVICE = "没有可用的鉴权服务";

    public interface OnGetStsInfoListener {
        void onGetStsError(String error);

        void onGetStsSuccess(AliyunSts.StsBean info);
    }

    public interface OnGetPlayAuthInfoListener {
        void onGetPlayAuthError(String error);

        void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean info);
    }

    public interface OnGetMpsInfoListener {
        void onGetMpsSuccess(AliyunMps.MpsBean info);

        void onGetMpsError(String error);
    }

    public void getVideoPlayStsInfo(final OnGetStsInfoListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetStsError(NO_SERVICE);
            }
        });
    }

    public void getVideoPlayLiveStsInfo(OnGetStsInfoListener listener) {
        getVideoPlayStsInfo(listener);
    }

    public void getVideoPlayAuthInfo(final OnGetPlayAuthInfoListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetPlayAuthError(NO_SERVICE);
            }
        });
    }

    public void getVideoPlayMpsInfo(final OnGetMpsInfoListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onGetMpsError(NO_SERVICE);
            }
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
