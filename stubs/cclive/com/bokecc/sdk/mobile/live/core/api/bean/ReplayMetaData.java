// Stand-in for the CC live SDK's ReplayMetaData: a recording's metadata, as the server's JSON gave it.
package com.bokecc.sdk.mobile.live.core.api.bean;

import org.json.JSONObject;

public class ReplayMetaData {
    private final JSONObject data;

    private ReplayMetaData(JSONObject data) {
        this.data = data;
    }

    public static ReplayMetaData parse(JSONObject jsonObject) {
        return new ReplayMetaData(jsonObject);
    }
}
