/*
 * Fetches replay metadata with a GET to a caller-supplied URL, with empty parameters and headers,
 * and starts the request from the constructor. parserTask logs the raw response text and turns it
 * into a JSONObject, and onParserBody turns that into ReplayMetaData. finishTask sends a non-null
 * result to the request listener's success path and a null one to its failure path with code -1.
 * The listener methods here forward each outcome to the ApiCallback.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.core.api.base.ApiCallback;
import com.bokecc.sdk.mobile.live.core.api.bean.ReplayMetaData;
import com.bokecc.sdk.mobile.live.logging.ELog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReplayMetaDataRequest extends BaseRequest implements RequestListener {
  protected ApiCallback<ReplayMetaData> callback;
  private static final String TAG = ReplayMetaDataRequest.class.getSimpleName();
  /**
   * callback is assigned before onGet so it is in place before the request starts.
   */
  public ReplayMetaDataRequest(String url, ApiCallback<ReplayMetaData> callback) {
    this.callback = callback;
    onGet(url, new HashMap<String, Object>(), this);
  }

  @Override
  protected void finishTask(Object o) throws Exception {
    // With no listener registered, the result is dropped without any callback.
    if(requestListener!=null){
      if (o != null) {
        requestListener.onRequestSuccess(o);
      } else {
        requestListener.onRequestFailed(-1, "CCReplayMetaDataRequest failed");
      }
    }
  }

  @Override
  protected Map<String, Object> getRequestHeaders() {
    return new HashMap<>();
  }

  @Override
  public Object onParserBody(JSONObject jsonObject) throws Exception {
    return ReplayMetaData.parse(jsonObject);
  }

  @Override
  public void onRequestFailed(int errorCode, String msg) {
    callback.onFailure(errorCode, msg);
  }

  @Override
  public void onRequestSuccess(Object r) {
    callback.onSuccess((ReplayMetaData) r);
  }

  @Override
  protected Object parserTask(String result) throws Exception {
    ELog.d(TAG,result);
    // A body that is not a JSON object makes this throw, so parsing never reaches onParserBody.
    return new JSONObject(result);
  }

  @Override
  public void onRequestCancel() {

  }

  @Override
  public boolean onHandleCode(int code, String desc, Object obj) {
    // Reports every status code as not handled here.
    return false;
  }
}
