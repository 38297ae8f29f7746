// Stand-in for the Aliyun player SDK's VidSts: a VOD video named by vid, with STS keys.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

public class VidSts extends StsInfo {
    private String vid;
    private String title;
    private String quality;
    private boolean forceQuality;
    private VidPlayerConfigGen playConfig;
    private List<Definition> definitions;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuality(String quality, boolean forceQuality) {
        this.quality = quality;
        this.forceQuality = forceQuality;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions = definitions;
    }
}
