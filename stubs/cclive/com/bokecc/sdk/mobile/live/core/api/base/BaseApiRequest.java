// Stand-in for the CC live SDK's BaseApiRequest: an API GET whose JSON answer the subclass parses for its ApiCallback.
package com.bokecc.sdk.mobile.live.core.api.base;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseApiRequest<T> {
    protected ApiCallback<T> callback;

    protected BaseApiRequest(ApiCallback<T> callback) {
        this.callback = callback;
    }

    protected Map<String, String> getRequestHeaders() {
        return new HashMap<>();
    }

    public abstract Object onParserBody(JSONObject jsonObject) throws Exception;

    /** Sends the GET through a BaseRequest; the answer is parsed here and handed to the listener on the main thread. */
    protected void onGet(final String url, final Map<String, Object> params, final RequestListener listener) {
        new BaseRequest() {
            {
                onGet(url, params, listener);
            }

            @Override
            protected Map<String, Object> getRequestHeaders() {
                return new HashMap<String, Object>(BaseApiRequest.this.getRequestHeaders());
            }

            @Override
            protected Object parserTask(String result) throws Exception {
                return new JSONObject(result);
            }

            @Override
            public Object onParserBody(JSONObject jsonObject) throws Exception {
                return BaseApiRequest.this.onParserBody(jsonObject);
            }

            @Override
            protected void finishTask(Object result) {
                requestListener.onRequestSuccess(result);
            }
        };
    }
}
