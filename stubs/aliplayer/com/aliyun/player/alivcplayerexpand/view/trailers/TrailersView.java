// Stand-in for the Aliyun player demo's TrailersView; the project only uses its listener.
package com.aliyun.player.alivcplayerexpand.view.trailers;

public class TrailersView {
    public interface OnTrailerViewClickListener {
        void onTrailerPlayAgainClick();

        void onOpenVipClick();
    }
}
