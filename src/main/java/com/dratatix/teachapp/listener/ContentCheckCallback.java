/*
 * Callback that reports a request failure, or whether checked content contains invalid words.
 */
package com.dratatix.teachapp.listener;

/**
 * 基础的回调
 */

public interface ContentCheckCallback {
    void onFailure(final String message);//请求失败

    void isInvalid(boolean invalid, final String invalidWords);
}
