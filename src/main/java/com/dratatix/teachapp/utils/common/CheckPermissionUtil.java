/*
 * Checks Android runtime permissions for an activity, asks the system for any that are missing,
 * and helps the user recover after a denial. A caller passes a permission group to check, and
 * findDeniedPermissions filters it. If anything remains, one request is made under
 * PERMISSION_REQUEST_CODE and false is returned, so the caller waits for the activity's result
 * callback. That callback can pass its grant results to verifyPermissions. On a denial,
 * showMissingPermissionDialog offers a jump to the app's system settings page, and the static
 * dialog field is shared by every call.
 */
package com.dratatix.teachapp.utils.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermissionUtil {
    /**
     * Every request uses this code, so the result callback cannot tell permission groups apart by
     * code alone.
     */
    public static final int PERMISSION_REQUEST_CODE = 0;
    protected static final String[] mNeedPermissions = new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE
    };

    /**
     * 请求相机权限
     */
    public static final String[] mCameraPermissions = {
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    };

    /**
     * 请求摄像权限
     */
    public static final String[] mVideoPermissions = {
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    };

    /**
     * 保存图片权限
     */
    public static final String[] mSavePermissions = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * 录音权限
     */
    public static final String[] mAudioPermissions = {
        Manifest.permission.RECORD_AUDIO
    };


    /**
     * Checks the fixed group in mNeedPermissions: storage, phone state and calling. Returns true
     * only when none is missing; otherwise it starts a request and returns false before the user
     * has answered.
     */
    public static boolean check(Activity context) {
        List<String> needRequestPermissionList = findDeniedPermissions(context, mNeedPermissions);
        if (needRequestPermissionList != null && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(context, needRequestPermissionList.toArray(
                new String[needRequestPermissionList.size()]),
                PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * 获取该组权限是否已经全部同意
     */
    public static boolean check(Activity context, String[] permission) {
        // Same flow for any group. An empty array gives an empty list, so the method returns true
        // without making a request.
        List<String> needRequestPermissionList = findDeniedPermissions(context, permission);
        if (needRequestPermissionList != null && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(context, needRequestPermissionList.toArray(
                new String[needRequestPermissionList.size()]),
                PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * 检查并申请相机权限
     */
    public static boolean getCameraPermission(Activity context) {
        // Passes check's result straight through. False means a camera and audio request has just
        // been started, not that the user refused.
        if (check(context, (mCameraPermissions))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private static List<String> findDeniedPermissions(Activity activity, String[] neededPermissions) {
        // A permission is listed when it is not granted, or when the system says a rationale
        // should be shown. For example, CAMERA granted and RECORD_AUDIO denied gives
        // [RECORD_AUDIO].
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : neededPermissions) {
            if (ContextCompat.checkSelfPermission(activity, perm
                /*/ 检测该权限是否已经获取*/) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty array returns true, since no entry is a denial.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static AlertDialog dialog;

    public static void showMissingPermissionDialog(Activity activity) {
        // A new dialog is built only when none exists yet or the stored one is not showing.
        // Repeated calls while it is on screen therefore do not stack dialogs.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("授权提示");
            builder.setMessage("取消授权功能将无法正常使用");
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.setPositiveButton("设置", (dialog, which) -> startAppSettings(activity));
            // The dialog is not cancelable, so the user must press one of the two buttons. The
            // negative button only closes it.
            builder.setCancelable(false);
            dialog = builder.show();
        } else {
            if (!dialog.isShowing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("授权提示");
                builder.setMessage("取消授权功能将无法正常使用");
                builder.setNegativeButton("取消", (dialog, which) -> {
                });
                builder.setPositiveButton("设置", (dialog, which) -> startAppSettings(activity));
                builder.setCancelable(false);
                dialog = builder.show();
            }
        }
    }

    /**
     * 启动设置权限
     */
    private static void startAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
