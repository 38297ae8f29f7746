/*
 * Requests Android runtime permissions and reduces the result to one GRANTED or DENIED value
 * passed to a callback. Below API 23 (M) it only checks the current state and calls back at once.
 * From M on, if any permission is missing it adds a headless PermissionRequestFragment to the
 * activity. That fragment asks the system in onCreate and, when results arrive, removes itself and
 * reports GRANTED only if every permission was granted. Consumer is the callback type used
 * throughout.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Permissions {

    /**
     * For a single permission the grant check uses the context's own process id and user id rather
     * than ContextCompat.
     */
    public static void request(Activity host, String permission, Consumer<Integer> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            request2(host, permission, callback);
        } else {
            if (has(host, permission))
                callback.accept(PackageManager.PERMISSION_GRANTED);
            else
                callback.accept(PackageManager.PERMISSION_DENIED);
        }
    }

    public static void request(Activity host, String[] permissions, Consumer<Integer> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            request2(host, permissions, callback);
        } else {
            if (has(host, permissions))
                callback.accept(PackageManager.PERMISSION_GRANTED);
            else
                callback.accept(PackageManager.PERMISSION_DENIED);
        }
    }

    /**
     * If the permission is already granted, the callback runs synchronously before this method
     * returns; otherwise it runs later from the fragment. commitAllowingStateLoss lets the
     * fragment be added even after the activity has saved its state.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void request2(Activity host, String permission, Consumer<Integer> callback) {
        FragmentManager fragmentManager = host.getFragmentManager();

        if (!has(host, permission)) {
            fragmentManager
                    .beginTransaction()
                    .add(new PermissionRequestFragment(new String[]{permission}, callback), null)
                    .commitAllowingStateLoss();
        } else {
            callback.accept(PackageManager.PERMISSION_GRANTED);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void request2(Activity host, String[] permissions, Consumer<Integer> callback) {
        FragmentManager fragmentManager = host.getFragmentManager();

        if (!has(host, permissions)) {
            fragmentManager
                    .beginTransaction()
                    .add(new PermissionRequestFragment(permissions, callback), null)
                    .commitAllowingStateLoss();
        } else {
            callback.accept(PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * The request is treated as granted only if no permission is collected as denied. An empty
     * array therefore counts as granted.
     */
    private static boolean has(Context context, String... permissions) {
        List<String> delined = new ArrayList<>();
        for (String permission: permissions)
            if (checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                delined.add(permission);
        return delined.size() == 0;
    }

    private static boolean has(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private static int checkPermission(Context context, String permission) {
        return  ContextCompat.checkSelfPermission(context, permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static class PermissionRequestFragment extends Fragment {

        private final String[] mPermissions;
        private final Consumer<Integer> mCallback;

        /**
         * No-argument constructor for when the system re-creates the fragment. With null fields it
         * sends no request in onCreate and never invokes a callback.
         */
        public PermissionRequestFragment() {
            mPermissions = null;
            mCallback = null;
        }

        public PermissionRequestFragment(String[] permissions, Consumer<Integer> callback) {
            mPermissions = permissions;
            mCallback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if(mPermissions != null)
                requestPermissions(mPermissions, 0);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            FragmentManager fm = getFragmentManager();
            // The fragment removes itself first, so each request fragment handles exactly one
            // result.
            fm.beginTransaction().remove(this).commit();
            // An empty grantResults array, which is what an interrupted request produces, ends
            // here without calling the callback at all.
            if (mCallback == null || grantResults.length == 0)
                return;
            // A single refusal denies the whole request, e.g. results [GRANTED, DENIED] report
            // DENIED.
            boolean granted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            mCallback.accept(granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        }

    }

    /**
     * A minimal single-method callback that receives the PackageManager grant constant.
     */
    public interface Consumer<T> {
        void accept(T value);
    }

}
