// Stand-in for cameralibrary's ErrorListener: told when the camera can't be used.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();
}
