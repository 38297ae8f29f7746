// Stand-in for the Aliyun player SDK's IPlayer: the player's states, modes and listener types.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;

public interface IPlayer {
    int idle = 0;
    int prepared = 1;
    int started = 2;
    int paused = 3;
    int stopped = 4;
    int completion = 5;
    int error = 6;

    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    /**
     * Only MIRROR_MODE_NONE here; the SDK also mirrors horizontally and vertically.
     */
    enum MirrorMode {
        MIRROR_MODE_NONE
    }

    /**
     * Only ROTATE_0 here; the SDK also rotates 90, 180, 270.
     */
    enum RotateMode {
        ROTATE_0
    }

    enum StsStatus {
        Valid, Pending
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    interface OnSeiDataListener {
        void onSeiData(int type, byte[] data);
    }

    interface OnVerifyStsCallback {
        StsStatus onVerifySts(StsInfo stsInfo);
    }
}
