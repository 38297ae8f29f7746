// Stand-in for the Aliyun player SDK's VidPlayerConfigGen: play options sent with a vid source.
package com.aliyun.player;

public class VidPlayerConfigGen {
    private int previewTime;

    public void setPreviewTime(int previewTime) {
        this.previewTime = previewTime;
    }
}
