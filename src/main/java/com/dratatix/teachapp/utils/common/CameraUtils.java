package com.dratatix.teachapp.utils.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts the camera app to take a photo into a new file.
 */
public class CameraUtils {

    /**
     * The photo goes to dratatix/IMG_<time>.jpg on external storage, and the result comes back
     * to the activity with requestCode. Returns that file, or null when no camera app is there.
     */
    public static File startCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "dratatix/IMG_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.dratatix.teachapp.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }
}
