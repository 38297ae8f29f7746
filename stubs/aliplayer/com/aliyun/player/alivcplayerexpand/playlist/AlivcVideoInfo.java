// Stand-in for the Aliyun player demo's AlivcVideoInfo: a play list answer.
package com.aliyun.player.alivcplayerexpand.playlist;

public class AlivcVideoInfo {
    public static class DataBean {
        public static class VideoListBean {
            private String videoId;

            public String getVideoId() {
                return videoId;
            }
        }
    }
}
