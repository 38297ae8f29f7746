/*
 * Holds a video's path, display name and modification time; only the time takes part in ordering.
 */
package com.dratatix.teachapp.ui.view.video;

/**
 * A video on the device. Sorting puts the newest (highest lastmodoified) first.
 */
public class VideoInfo implements Comparable<VideoInfo> {

    private String path;
    private String displayName;
    private long lastmodoified;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLastmodoified(long lastmodoified) {
        this.lastmodoified = lastmodoified;
    }

    @Override
    public int compareTo(VideoInfo other) {
        // The arguments are swapped so larger times come first: 200 sorts before 100.
        return Long.compare(other.lastmodoified, lastmodoified);
    }
}
