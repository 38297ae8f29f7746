package com.dratatix.teachapp.utils.common;

import com.dratatix.teachapp.base.BaseApp;

/**
 * dp to pixels with the application's display density.
 */
public class PixelUtil {

    public static int dp2px(float dp) {
        return (int) (dp * BaseApp.gContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
