// Stand-in for the Aliyun player demo's AliyunVodPlayerView: the player view with its controls. Playing is
// AliyunVodJustPlayView's (no decoding or drawing); the controls are plain: a tap plays or pauses (or replays, or
// retries after an error), "更多" opens the options, and a tip line shows errors and the replay hint. There are
// no gestures, full screen, cast devices, barrage, network watch or STS checks, so their listeners never fire.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

import java.util.HashMap;
import java.util.Map;

public class AliyunVodPlayerView extends AliyunVodJustPlayView {
    private final TextView tipView;
    private ErrorInfo lastError;
    private int screenBrightness;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private final Map<TrackInfo.Type, TrackInfo> selectedTracks = new HashMap<>();
    private IPlayer.OnTrackChangedListener trackChangedListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private ControlView.OnShowMoreClickListener showMoreClickListener;
    private TipsView.OnTipClickListener tipClickListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView moreView = new TextView(context);
        moreView.setText("更多");
        moreView.setTextColor(Color.WHITE);
        moreView.setPadding(24, 24, 24, 24);
        moreView.setOnClickListener(v -> {
            if (showMoreClickListener != null) {
                showMoreClickListener.showMore();
            }
        });
        addView(moreView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> onTap());
    }

    private void onTap() {
        if (playerState == IPlayer.error) {
            if (tipClickListener != null) {
                tipClickListener.onRetryPlay(lastError.getCode().getValue());
            }
            return;
        }
        if (playerState == IPlayer.started) {
            pause(IPlayer.paused);
        } else {
            start();
        }
        if (playStateBtnClickListener != null) {
            playStateBtnClickListener.onPlayBtnClick(playerState);
        }
    }

    @Override
    protected void onError(ErrorInfo errorInfo) {
        lastError = errorInfo;
        tipView.setText(errorInfo.getMsg() + "\n点击重试");
        tipView.setVisibility(VISIBLE);
        super.onError(errorInfo);
    }

    @Override
    protected void start() {
        super.start();
        if (playerState == IPlayer.started) {
            tipView.setVisibility(GONE);
        }
    }

    public void showReplay() {
        tipView.setText("重播");
        tipView.setVisibility(VISIBLE);
    }

    public void setVidSts(VidSts vidSts) {
        open(vidSts);
    }

    public void setAuthInfo(VidAuth vidAuth) {
        open(vidAuth);
    }

    public void setVidMps(VidMps vidMps) {
        open(vidMps);
    }

    /** Puts fresh STS keys into the current source. */
    public void updateStsInfo(StsInfo stsInfo) {
        if (source instanceof StsInfo) {
            StsInfo current = (StsInfo) source;
            current.setAccessKeyId(stsInfo.getAccessKeyId());
            current.setAccessKeySecret(stsInfo.getAccessKeySecret());
            current.setSecurityToken(stsInfo.getSecurityToken());
        }
    }

    public void changeSpeed(SpeedValue speedValue) {
        setSpeed(speedValue.getValue());
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    /**
     * Only stores the mode: no picture is drawn, so nothing is refitted, unlike the demo view,
     * which hands the mode to its player.
     */
    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    /** brightness: 0-100. */
    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    /** The selected track of a kind, or null while the player picks it itself. */
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return selectedTracks.get(type);
    }

    /**
     * The choice is recorded and success is posted to the main thread on the next turn of its
     * loop, without any stream switching; the demo view asks its player to switch, and the player
     * then reports the change.
     */
    public void selectTrack(final TrackInfo trackInfo) {
        selectedTracks.put(trackInfo.getType(), trackInfo);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (trackChangedListener != null) {
                trackChangedListener.onChangedSuccess(trackInfo);
            }
        });
    }

    /**
     * Only forgets the chosen video track, so currentTrack gives null for video again; the demo
     * view also tells its player to go back to automatic bitrate.
     */
    public void selectAutoBitrateTrack() {
        selectedTracks.remove(TrackInfo.Type.TYPE_VIDEO);
    }

    /** There is no full-screen mode to leave, so every key is left to the activity. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        stoppedListener = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        trackChangedListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        playStateBtnClickListener = listener;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        showMoreClickListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        tipClickListener = listener;
    }

    // What the stand-in doesn't have (see the top): these settings and listeners have nothing to act on.

    public void setSeekEnable(boolean seekEnable) {
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
    }

    public void enableNativeLog() {
    }

    public void startNetWatch() {
    }

    public void setmDanmaku(String danmaku) {
    }

    public void screenCostPlay() {
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
    }

    public void setOnFinishListener(OnFinishListener listener) {
    }

    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener listener) {
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
    }

    public void setSoftKeyHideListener(OnSoftKeyHideListener listener) {
    }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) {
    }

    public void setOutOnSeiDataListener(IPlayer.OnSeiDataListener listener) {
    }

    public void setOutOnVerifyStsCallback(IPlayer.OnVerifyStsCallback callback) {
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
    }

    public void setOnTrailerViewClickListener(TrailersView.OnTrailerViewClickListener listener) {
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnSoftKeyHideListener {
        void softKeyHide();

        void onClickPaint();
    }
}
