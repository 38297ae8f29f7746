/*
 * Logs a viewer into a recorded-class replay room through the replay SDK and, on success, opens a
 * replay screen. Both login methods fill a ReplayLoginInfo the same way and register a listener on
 * the shared DWLiveReplay instance. They then show a LoginPopupWindow over the given view and only
 * after that call startLogin. When the listener's onLogin runs, it dismisses the popup, saves the
 * room and record ids to the "live_login_info" preferences and starts the target activity. Nothing
 * is returned; the outcome arrives only through the listener.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

public class CCLoginUtils {
    /**
     * Login path for ActiveReplayActivity. Only the class name, image and teacher name travel on
     * to that screen; the room and record ids are used for login and stored in preferences.
     */
    public static void activeLoginUtils(final Context context, final String roomID, final String recordID, View popupView,
                                        final String className, final String classImg, final String teacherName) {
        // Created before the listener so that onLogin can capture it and dismiss it once login
        // succeeds.
        final LoginPopupWindow loginPopupWindow = new LoginPopupWindow(context);
        ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
        replayLoginInfo.setUserId("YOUR_CC_USER_ID");
        replayLoginInfo.setRoomId(roomID);
        // The live id is always empty here; only the room and record ids change from call to call.
        replayLoginInfo.setLiveId("");
        replayLoginInfo.setRecordId(recordID);
        // Joins user id and nickname with a slash, e.g. user id 42 with nickname Ann gives the
        // viewer name "42/Ann".
        replayLoginInfo.setViewerName(UserInfoUtil.getUserid()+"/"+ UserInfoUtil.getNickName());
        replayLoginInfo.setViewerToken("123");
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onException(DWLiveException e) {
                // Shows the localized message followed directly by the error code, with no
                // separator. This branch does not dismiss the popup.
                GlobalToast.show(e.getLocalizedMessage()+e.getErrorCode());
            }

            // Dismissal goes through dismissPopupWindow, which posts to the UI thread, so this
            // callback may be delivered on any thread.
            @Override
            public void onLogin(TemplateInfo templateInfo, Marquee marquee) {
                //登录时销毁窗口
                dismissPopupWindow(loginPopupWindow);
                // 存储直播登录信息
                writeSharePreference(context, recordID, roomID);
                // Called after writeSharePreference, so the stored room and record ids are already
                // queued for saving when the replay screen opens.
                ActiveReplayActivity.start(context,className,classImg,teacherName);
                dismissPopupWindow(loginPopupWindow);

            }
        }, replayLoginInfo);

        // The popup is shown before login starts, so it is on screen while the listener waits for
        // a result.
        loginPopupWindow.show(popupView);
        // Login starts only after setLoginParams has registered the listener and login info above;
        // results come back through that listener.
        DWLiveReplay.getInstance().startLogin();
    }
    /**
     * 回放登录
     *
     * @param context      上下文参数
     * @param roomID       房间id
     * @param recordID     回放id
     * @param popupView    展示用窗口
     */
    public static void doLoginReplay(final Context context, final String roomID,final String recordID,
                                     View popupView, int id, final boolean isLive,
                                     final String className, final String classImg, final String teacherName,
                                     int courseId, int classType, int classId, String sSemester,
                                     String duration, String startTime, float timePoint) {
        final LoginPopupWindow loginPopupWindow = new LoginPopupWindow(context);
        ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
        replayLoginInfo.setUserId("YOUR_CC_USER_ID");
        replayLoginInfo.setRoomId(roomID);
        replayLoginInfo.setLiveId("");
        replayLoginInfo.setRecordId(recordID);
        replayLoginInfo.setViewerName(UserInfoUtil.getUserid()+"/"+ UserInfoUtil.getNickName());
        replayLoginInfo.setViewerToken("123");
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onException(DWLiveException e) {
                GlobalToast.show(e.getLocalizedMessage()+e.getErrorCode());
            }

            @Override
            public void onLogin(TemplateInfo templateInfo, Marquee marquee) {
                //登录时销毁窗口
                dismissPopupWindow(loginPopupWindow);
                // 存储直播登录信息
                writeSharePreference(context, recordID, roomID);
                // Unlike activeLoginUtils, this path also passes the record id and every course,
                // class, semester, duration, start-time and time-point argument on to
                // CustomReplayActivity.
                CustomReplayActivity.start(context,id,isLive,className,classImg,teacherName,courseId,classType,recordID,
                        classId,sSemester,duration,startTime,timePoint);
                dismissPopupWindow(loginPopupWindow);

            }
        }, replayLoginInfo);

        loginPopupWindow.show(popupView);
        DWLiveReplay.getInstance().startLogin();
    }

    /**
     * Starts the given activity class with the bundle's extras. No FLAG_ACTIVITY_NEW_TASK is
     * added, so the context should be an Activity.
     */
    public static void go(Context context,Class activity,Bundle bundle){
        Intent intent=new Intent(context,activity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 销毁登录窗口
     *
     * @param loginPopupWindow 登录窗口
     */
    private static void dismissPopupWindow(final LoginPopupWindow loginPopupWindow) {
        // Posts the dismissal to the UI thread. The null and isShowing checks make repeated calls
        // harmless once the window is already closed.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginPopupWindow != null && loginPopupWindow.isShowing()) {
                    loginPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Writes to a private preferences file. apply() saves in the background, so the call returns
     * before the data reaches disk. Only the room and record ids vary; every other key gets a
     * fixed value.
     */
    private static void writeSharePreference(Context context, String recordId,String roomId) {
        SharedPreferences liveParams = context.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = liveParams.edit();
        editor.putString("replayuid", "YOUR_CC_USER_ID");
        editor.putString("replayroomid", roomId);
        editor.putString("replayliveid", "");
        editor.putString("replayrecordid", recordId);
        editor.putString("replayusername", "viewer");
        editor.putString("replaypassword", "123");
        editor.apply();
    }
}
