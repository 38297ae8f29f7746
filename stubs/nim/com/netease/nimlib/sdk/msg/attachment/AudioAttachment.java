// Stand-in for the NetEase IM SDK's AudioAttachment: a recorded voice file and its length.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(File file, long duration) {
        super(file, file.getName());
        this.duration = duration;
    }

    /** milliseconds */
    public long getDuration() {
        return duration;
    }

    @Override
    protected JsonObject json(boolean send) {
        JsonObject json = super.json(send);
        json.addProperty("dur", duration);
        return json;
    }
}
