// Stand-in for the Aliyun player SDK's TrackInfo: one video, audio, subtitle or definition track of a stream.
// The stand-in's player reads no streams, so it lists no tracks of its own.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type {
        TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD
    }

    private Type type;
    private int videoBitrate;
    private String vodDefinition;
    private String description;

    public Type getType() {
        return type;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getDescription() {
        return description;
    }
}
