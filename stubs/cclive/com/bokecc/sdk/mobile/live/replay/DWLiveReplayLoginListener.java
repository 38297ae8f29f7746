// Stand-in for the CC live SDK's DWLiveReplayLoginListener: the answer to DWLiveReplay.startLogin.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

public interface DWLiveReplayLoginListener {
    void onException(DWLiveException exception);

    void onLogin(TemplateInfo templateInfo, Marquee marquee);
}
