// Stand-in for the Aliyun player demo's VidStsUtil: fetches STS keys for a vid from the demo's STS service.
// No such service exists for this app, so no keys are ever had.
package com.aliyun.player.alivcplayerexpand.util;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.source.VidSts;

public class VidStsUtil {
    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    /** A VidSts with fresh keys, or null when none could be had. */
    public static VidSts getVidSts(String vid) {
        return null;
    }

    public static void getVidSts(String vid, final OnStsResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail();
            }
        });
    }
}
