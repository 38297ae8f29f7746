// Stand-in for the CC live SDK's Marquee: the text that runs over the video, here the viewer's name.
package com.bokecc.sdk.mobile.live.pojo;

import java.io.Serializable;

public class Marquee implements Serializable {
    private final String text;

    public Marquee(String text) {
        this.text = text;
    }
}
