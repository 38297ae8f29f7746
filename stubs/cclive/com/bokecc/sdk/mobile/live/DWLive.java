// Stand-in for the CC live SDK's DWLive: logs a viewer into a live room, answered locally from the LoginInfo given.
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

public class DWLive {
    private static final DWLive INSTANCE = new DWLive();
    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;
    private Viewer viewer;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo info) {
        loginListener = listener;
        loginInfo = info;
    }

    /**
     * The viewer of the last login that entered a room, null before one.
     */
    public Viewer getViewer() {
        return viewer;
    }

    /**
     * Answers the listener set last, on the main thread: an empty room or user is refused, otherwise the viewer
     * enters the room named, under the name given.
     */
    public void startLogin() {
        final DWLiveLoginListener listener = loginListener;
        final LoginInfo info = loginInfo;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(info.getRoomId())) {
                    listener.onException(new DWLiveException(DWLiveException.ErrorCode.INVALID_REQUEST, "房间ID不能为空"));
                } else if (TextUtils.isEmpty(info.getUserId())) {
                    listener.onException(new DWLiveException(DWLiveException.ErrorCode.INVALID_REQUEST, "用户ID不能为空"));
                } else {
                    viewer = new Viewer(info.getViewerName(), new Marquee(info.getViewerName()));
                    listener.onLogin(new TemplateInfo(), viewer, new RoomInfo(info.getRoomId()), new PublishInfo());
                }
            }
        });
    }
}
