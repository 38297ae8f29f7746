package com.dratatix.teachapp.utils;

/**
 * Reports a video's size and rotation to its VideoInformations listener.
 */
public class VideoUtils {
    private final VideoInformations listener;

    public VideoUtils(VideoInformations listener) {
        this.listener = listener;
    }

    public interface VideoInformations {
        void dealWithVideoInformation(int width, int height, float rotation);
    }
}
