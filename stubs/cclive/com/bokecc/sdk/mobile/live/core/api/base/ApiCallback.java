// Stand-in for the CC live SDK's ApiCallback: the result of an API request.
package com.bokecc.sdk.mobile.live.core.api.base;

public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String message);
}
