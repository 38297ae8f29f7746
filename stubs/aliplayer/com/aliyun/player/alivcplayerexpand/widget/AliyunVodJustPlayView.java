// Stand-in for the Aliyun player demo's AliyunVodJustPlayView: a player view with no controls. There is no decoder
// or renderer here: the view keeps the source, state, position, duration and settings, lets the position run with
// the clock while started, and tells its listeners what playing would. Its area stays black.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.HashMap;

public class AliyunVodJustPlayView extends FrameLayout {
    /** How often the position is reported while playing, in ms. */
    private static final int INFO_INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
            if (duration > 0 && position >= duration) {
                if (!loop) {
                    playerState = IPlayer.completion;
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                    return;
                }
                position = 0;
            }
            if (infoListener != null) {
                infoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position, null));
            }
            handler.postDelayed(this, INFO_INTERVAL);
        }
    };
    protected Object source;
    /** Counts the sources opened, so a probe that finishes after a newer open is dropped. */
    private int opened;
    protected int playerState = IPlayer.idle;
    private long position;
    private long duration;
    private long lastTick;
    private boolean rendered;
    private boolean autoPlay;
    private boolean loop;
    private float speed = 1;
    private float volume = 1;
    private PlayerConfig playerConfig = new PlayerConfig();

    protected IPlayer.OnPreparedListener preparedListener;
    protected IPlayer.OnRenderingStartListener renderingStartListener;
    protected IPlayer.OnInfoListener infoListener;
    protected IPlayer.OnCompletionListener completionListener;
    protected IPlayer.OnSeekCompleteListener seekCompleteListener;
    protected IPlayer.OnErrorListener errorListener;
    protected OnStoppedListener stoppedListener;

    public AliyunVodJustPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setLocalSource(UrlSource urlSource) {
        open(urlSource);
    }

    /** Takes a new source from the start; the player prepares it and, with auto play, starts it. */
    protected void open(Object newSource) {
        source = newSource;
        position = 0;
        prepare();
    }

    /**
     * Reads the duration of a URL source on a worker thread (a vid source has none to read), then reports prepared.
     * A URL that can't be opened is reported as a loading error.
     */
    private void prepare() {
        handler.removeCallbacks(tick);
        playerState = IPlayer.idle;
        duration = 0;
        rendered = false;
        final int current = ++opened;
        final UrlSource urlSource = source instanceof UrlSource ? (UrlSource) source : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                long length = 0;
                String failure = null;
                if (urlSource != null) {
                    String uri = urlSource.getUri();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        if (uri.startsWith("http")) {
                            retriever.setDataSource(uri, new HashMap<String, String>());
                        } else {
                            retriever.setDataSource(uri);
                        }
                        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        length = value == null ? 0 : Long.parseLong(value);
                    } catch (RuntimeException e) {
                        failure = "无法打开视频：" + uri;
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                final long result = length;
                final String error = failure;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (current == opened) {
                            onPrepared(result, error);
                        }
                    }
                });
            }
        }).start();
    }

    private void onPrepared(long length, String error) {
        if (error != null) {
            playerState = IPlayer.error;
            onError(new ErrorInfo(ErrorCode.ERROR_LOADING_TIMEOUT, error));
            return;
        }
        duration = length;
        if (duration > 0 && position > duration) {
            position = duration;
        }
        playerState = IPlayer.prepared;
        if (preparedListener != null) {
            preparedListener.onPrepared();
        }
        if (autoPlay) {
            start();
        }
    }

    protected void onError(ErrorInfo errorInfo) {
        if (errorListener != null) {
            errorListener.onError(errorInfo);
        }
    }

    protected void start() {
        if (playerState == IPlayer.completion) {
            position = 0;
        } else if (playerState != IPlayer.prepared && playerState != IPlayer.paused && playerState != IPlayer.stopped) {
            return;
        }
        playerState = IPlayer.started;
        lastTick = SystemClock.uptimeMillis();
        if (!rendered) {
            rendered = true;
            if (renderingStartListener != null) {
                renderingStartListener.onRenderingStart();
            }
        }
        handler.postDelayed(tick, INFO_INTERVAL);
    }

    protected void pause(int state) {
        if (playerState == IPlayer.started) {
            advance();
            handler.removeCallbacks(tick);
        }
        if (playerState == IPlayer.started || playerState == IPlayer.prepared) {
            playerState = state;
        }
    }

    /** Moves the position on by the time played since the last move, at the current speed. */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        position += (long) ((now - lastTick) * speed);
        lastTick = now;
        if (duration > 0 && position > duration) {
            position = duration;
        }
    }

    public void seekTo(int positionMs) {
        if (playerState == IPlayer.started) {
            advance();
        }
        position = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        if (playerState == IPlayer.completion) {
            playerState = IPlayer.paused;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    public long getmCurrentPosition() {
        if (playerState == IPlayer.started) {
            advance();
        }
        return position;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public float getCurrentSpeed() {
        return speed;
    }

    protected void setSpeed(float speed) {
        if (playerState == IPlayer.started) {
            advance();
        }
        this.speed = speed;
    }

    public float getCurrentVolume() {
        return volume;
    }

    /** volume: 0-1. */
    public void setCurrentVolume(float volume) {
        this.volume = volume;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    /** Opens the same source again, keeping the position, e.g. after a loading error. */
    public void reTry() {
        if (source != null) {
            prepare();
        }
    }

    /** With auto play on, starts what onStop stopped or what was prepared meanwhile; a user's pause stays. */
    public void onResume() {
        if (autoPlay && (playerState == IPlayer.stopped || playerState == IPlayer.prepared)) {
            start();
        }
    }

    /** Stops playing and keeps the position, for onResume to go on from. */
    public void onStop() {
        pause(IPlayer.stopped);
        if (stoppedListener != null) {
            stoppedListener.onStop();
        }
    }

    public void onDestroy() {
        opened++;
        handler.removeCallbacksAndMessages(null);
        source = null;
        playerState = IPlayer.idle;
    }

    // Decoder, renderer and cache settings: the stand-in decodes, draws and caches nothing, so it has no use for them.

    public void setTheme(Theme theme) {
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) {
    }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) {
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
    }
}
