/*
 * Requests a replay's rule data with a GET, started from the constructor, sending the record id
 * and a verification code as request parameters. Headers come unchanged from BaseApiRequest. The
 * JSON body is read into a ReplayRuleInfo that holds two string lists, indexes and resources, each
 * kept in array order. Successes and failures pass straight to the callback held by the base
 * class.
 */
package com.bokecc.sdk.mobile.live.replay.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.core.api.base.ApiCallback;
import com.bokecc.sdk.mobile.live.core.api.base.BaseApiRequest;
import com.bokecc.sdk.mobile.live.core.api.bean.ReplayRuleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayRuleRequest extends BaseApiRequest<ReplayRuleInfo> implements RequestListener {
  private static final String TAG = ReplayRuleRequest.class.getSimpleName();

  public ReplayRuleRequest(String verifyCode, String playId, ApiCallback<ReplayRuleInfo> dataInter) {
    super(dataInter);
    Map<String, Object> params = new HashMap<>();
    params.put("recordId", playId);
    // The verification code is sent as a parameter named X-HD-Token rather than through
    // getRequestHeaders.
    params.put("X-HD-Token", verifyCode);
    onGet("https://service.example/api/replay/rule", params, this);
  }

  @Override
  protected Map<String, String> getRequestHeaders() {
    return super.getRequestHeaders();
  }

  @Override
  public Object onParserBody(JSONObject jsonObject) throws Exception {
    ReplayRuleInfo replayRuleInfo = new ReplayRuleInfo();

    // getJSONArray throws when the key is missing or is not an array, so a body lacking either
    // array fails parsing instead of producing empty lists; an empty array gives an empty list.
    JSONArray partArr = jsonObject.getJSONArray("indexes");
    List<String> parts = new ArrayList<>();
    for (int index = 0; index < partArr.length(); index++) {
      parts.add(partArr.getString(index));
    }
    replayRuleInfo.setIndexes(parts);

    // Resources are read only after indexes succeed, so a bad indexes array stops parsing before
    // this point.
    JSONArray urlArr = jsonObject.getJSONArray("resources");
    List<String> urls = new ArrayList<>();
    for (int index = 0; index < urlArr.length(); index++) {
      urls.add(urlArr.getString(index));
    }
    replayRuleInfo.setResources(urls);
    return replayRuleInfo;
  }

  @Override
  public void onRequestFailed(int statusCode, String msg) {
    callback.onFailure(statusCode, msg);
  }

  @Override
  public void onRequestSuccess(Object r) {
    // onParserBody here only returns a ReplayRuleInfo, which is what this cast expects.
    callback.onSuccess((ReplayRuleInfo) r);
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
