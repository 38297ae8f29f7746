// Stand-in for the CC live SDK's DWLiveReplay: logs a viewer into a room's recording, answered locally from the ReplayLoginInfo given.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class DWLiveReplay {
    private static final DWLiveReplay INSTANCE = new DWLiveReplay();
    private DWLiveReplayLoginListener loginListener;
    private ReplayLoginInfo loginInfo;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo info) {
        loginListener = listener;
        loginInfo = info;
    }

    /**
     * Answers the listener set last, on the main thread: an empty room or user is refused, otherwise the viewer
     * is let in under the name given.
     */
    public void startLogin() {
        final DWLiveReplayLoginListener listener = loginListener;
        final ReplayLoginInfo info = loginInfo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(info.getRoomId())) {
                    listener.onException(new DWLiveException(DWLiveException.ErrorCode.INVALID_REQUEST, "房间ID不能为空"));
                } else if (TextUtils.isEmpty(info.getUserId())) {
                    listener.onException(new DWLiveException(DWLiveException.ErrorCode.INVALID_REQUEST, "用户ID不能为空"));
                } else {
                    listener.onLogin(new TemplateInfo(), new Marquee(info.getViewerName()));
                }
            }
        });
    }
}
