/*
 * One shared instance holds the MediaPlayer and the message it plays. startPlayAudio stops any
 * current playback before it starts, and stopAudio is the single cleanup path used for toggling,
 * errors and completion.
 */
package com.dratatix.teachapp.utils.project.im;

import android.content.Context;
import android.media.MediaPlayer;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratatix.teachapp.utils.common.GlobalToast;

import java.io.IOException;

/**
 * 语音消息的播放，同时只放一条
 */
public class MessageAudioControl {
    private static final MessageAudioControl instance = new MessageAudioControl();
    private MediaPlayer player;
    private IMMessage playing;

    public static MessageAudioControl getInstance(Context context) {
        return instance;
    }

    /**
     * 点正在播放的那条则停止
     */
    public void startPlayAudio(IMMessage message) {
        // Sameness is checked before stopAudio clears playing, so tapping the message that is
        // playing only stops it.
        boolean same = playing != null && playing.isTheSame(message);
        stopAudio();
        if (same) {
            return;
        }
        player = new MediaPlayer();
        try {
            // Plays from the attachment's local path with a synchronous prepare; any failure
            // releases the player and shows a toast.
            player.setDataSource(((AudioAttachment) message.getAttachment()).getPath());
            player.prepare();
        } catch (IOException | RuntimeException e) {
            stopAudio();
            GlobalToast.show("播放失败");
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion releases the player and clears playing, so the next tap on the same
                // message starts it again.
                stopAudio();
            }
        });
        player.start();
        // playing is set only after start, so a failed attempt leaves no message marked as
        // playing.
        playing = message;
    }

    public void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = null;
    }
}
