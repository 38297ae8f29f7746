// Stand-in for the CC SDK's RequestListener: hears how a BaseRequest ended.
package com.bokecc.common.http.listener;

public interface RequestListener {
    void onRequestSuccess(Object result);

    void onRequestFailed(int errorCode, String message);

    void onRequestCancel();

    /** Given a non-OK HTTP answer first; returning true means the listener dealt with it. */
    boolean onHandleCode(int code, String desc, Object body);
}
