// Stand-in for the CC live SDK's Viewer: the viewer a login let in, with the marquee shown over the video.
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
    private final String name;
    private final Marquee marquee;

    public Viewer(String name, Marquee marquee) {
        this.name = name;
        this.marquee = marquee;
    }

    public String getName() {
        return name;
    }

    public Marquee getMarquee() {
        return marquee;
    }
}
