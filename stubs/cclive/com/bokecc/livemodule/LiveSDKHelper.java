// Stand-in for the CC live module's LiveSDKHelper: SDK set-up at app start.
package com.bokecc.livemodule;

import android.content.Context;

public class LiveSDKHelper {
    /** The stand-in's DWLive and DWLiveReplay answer locally and need nothing set up. */
    public static void initSDK(Context context) {
    }
}
