// Stand-in for the Aliyun player SDK's LiveSts: an encrypted live stream with STS keys.
package com.aliyun.player.source;

public class LiveSts extends StsInfo {
    private String url;
    private String domain;
    private String app;
    private String stream;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }
}
