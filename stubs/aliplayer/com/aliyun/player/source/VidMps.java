// Stand-in for the Aliyun player SDK's VidMps: a media-processing video named by media id, with STS keys.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

public class VidMps extends StsInfo {
    private String mediaId;
    private String authInfo;
    private String hlsUriToken;
    private VidPlayerConfigGen playConfig;
    private List<Definition> definitions;

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setHlsUriToken(String hlsUriToken) {
        this.hlsUriToken = hlsUriToken;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions = definitions;
    }
}
