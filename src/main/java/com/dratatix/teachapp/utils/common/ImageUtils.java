package com.dratatix.teachapp.utils.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.dratatix.teachapp.base.BaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinking photos before they are sent.
 */
public class ImageUtils {

    /**
     * Decodes the image at 1/inSampleSize of its width and height; null if it cannot be read.
     */
    public static Bitmap getSmallBitmap(String filePath, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * The rotation in degrees that the photo's EXIF orientation asks for, 0 if none.
     */
    public static int getRotateAngle(String filePath) {
        try {
            return new ExifInterface(filePath).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Writes a half-size, upright JPEG (quality 80) of the image into the app's cache folder and
     * returns its path; on any failure the original path.
     */
    public static String compressImage(String filePath) {
        Bitmap bitmap = getSmallBitmap(filePath, 2);
        if (bitmap == null) {
            return filePath;
        }
        int angle = getRotateAngle(filePath);
        if (angle != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File out = new File(BaseApp.gContext.getCacheDir(), "small_" + new File(filePath).getName());
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            return filePath;
        }
        return out.getPath();
    }
}
