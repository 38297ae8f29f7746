// Stand-in for cameralibrary's JCameraListener: told the path of a finished recording.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void recordSuccess(String url, Bitmap firstFrame);
}
