package com.dratatix.teachapp.listener;

/**
 * 请求的回调
 */

public interface ResponseCallback {

    void onSuccess();//请求成功

    /**
     * Reports a status string apart from plain success or failure.
     */
    void onStatus(String status);//返回状态

    void onFailure(final String message);//请求失败

}
