// Stand-in for the CC SDK's BaseRequest: a GET over HttpURLConnection whose answer the subclass parses and delivers.
package com.bokecc.common.http;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.common.http.listener.RequestListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * onGet appends params (which must not be null) as an encoded query and sends the GET on a new
 * thread. A non-200 answer goes to onHandleCode and, if that returns false, to onRequestFailed. A
 * 200 body passes through parserTask, then onParserBody, still on the worker thread. finishTask
 * then runs on the main thread. An exception at any step reaches onRequestFailed with code -1.
 */
public abstract class BaseRequest {
    protected RequestListener requestListener;

    protected abstract Map<String, Object> getRequestHeaders();

    /** Turns the answer's text into the JSONObject given to onParserBody. */
    protected abstract Object parserTask(String result) throws Exception;

    public abstract Object onParserBody(JSONObject jsonObject) throws Exception;

    /** Delivers the parsed answer to requestListener; runs on the main thread. */
    protected abstract void finishTask(Object result) throws Exception;

    /** Sends the GET on a worker thread, params as the query; the listener hears back on the main thread. */
    protected void onGet(final String url, final Map<String, Object> params, RequestListener listener) {
        requestListener = listener;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder address = new StringBuilder(url);
                    for (Map.Entry<String, Object> param : params.entrySet()) {
                        address.append(address.indexOf("?") < 0 ? '?' : '&')
                                .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                    }
                    HttpURLConnection conn = (HttpURLConnection) new URL(address.toString()).openConnection();
                    for (Map.Entry<String, Object> header : getRequestHeaders().entrySet()) {
                        conn.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
                    }
                    final int code = conn.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        final String desc = conn.getResponseMessage();
                        conn.disconnect();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!requestListener.onHandleCode(code, desc, null)) {
                                    requestListener.onRequestFailed(code, desc);
                                }
                            }
                        });
                        return;
                    }
                    String body = read(conn.getInputStream());
                    conn.disconnect();
                    final Object result = onParserBody((JSONObject) parserTask(body));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                finishTask(result);
                            } catch (Exception e) {
                                requestListener.onRequestFailed(-1, e.toString());
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            requestListener.onRequestFailed(-1, e.toString());
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
