// Stand-in for the NetEase IM SDK's AudioRecorder: records the microphone into a WAV file, up to a maximum time.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioRecorder {
    private static final int RATE = 16000;
    /** 16-bit mono: bytes per millisecond */
    private static final int BYTES_PER_MS = RATE * 2 / 1000;
    private static final int CHUNK = BYTES_PER_MS * 100;

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxReached = new Runnable() {
        @Override
        public void run() {
            stop();
            callback.onRecordReachedMaxTime(maxDuration);
        }
    };

    private AudioRecord audioRecord;
    private Thread writer;
    private File file;
    private long start;
    private volatile long stoppedAt;
    private volatile boolean recording;
    private volatile boolean failed;
    private volatile long written;
    private volatile int maxAmplitude;

    /** maxDuration in seconds */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        callback.onRecordReady();
        String root = NIMClient.getOptions().sdkStorageRootPath;
        File dir = root != null ? new File(root, "audio") : new File(context.getCacheDir(), "nim/audio");
        dir.mkdirs();
        // This stub writes 16 kHz mono 16-bit PCM into a WAV file whatever recordType says, where
        // the SDK's recorder writes the AAC or AMR that its RecordType names.
        file = new File(dir, "audio_" + System.currentTimeMillis() + ".wav");
        int buffer = Math.max(CHUNK * 2, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            callback.onRecordFail();
            return;
        }
        recording = true;
        failed = false;
        written = 0;
        start = SystemClock.elapsedRealtime();
        audioRecord.startRecording();
        writer = new Thread(new Runnable() {
            @Override
            public void run() {
                write();
            }
        }, "AudioRecorder");
        writer.start();
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRecordStart(file, recordType);
            }
        });
        handler.postDelayed(maxReached, maxDuration * 1000L);
    }

    /** cancel: drop the recording; else it is handed over by onRecordSuccess (or onRecordFail when nothing was recorded). */
    public void completeRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        stop();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else {
            end(written / BYTES_PER_MS);
        }
    }

    /** After onRecordReachedMaxTime: isSuccess hands over the recording of duration seconds. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (isSuccess) {
            end(duration * 1000L);
        } else {
            file.delete();
        }
    }

    public void destroyAudioRecorder() {
        if (recording) {
            stop();
            file.delete();
        }
    }

    /** The loudest sample since the last call. */
    public int getCurrentRecordMaxAmplitude() {
        int max = maxAmplitude;
        maxAmplitude = 0;
        return max;
    }

    private void end(long duration) {
        if (failed || written == 0) {
            callback.onRecordFail();
        } else {
            callback.onRecordSuccess(file, duration, recordType);
        }
    }

    private void stop() {
        handler.removeCallbacks(maxReached);
        stoppedAt = SystemClock.elapsedRealtime();
        recording = false;
        try {
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
    }

    /**
     * Reads the microphone as its samples come due (up to the stop) and writes them after a WAV header, which is
     * completed at the end.
     */
    private void write() {
        byte[] chunk = new byte[CHUNK];
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            while (true) {
                boolean going = recording;
                long now = going ? SystemClock.elapsedRealtime() : stoppedAt;
                if ((now - start) * BYTES_PER_MS - written < CHUNK) {
                    if (!going) {
                        break;
                    }
                    Thread.sleep(20);
                    continue;
                }
                int n = audioRecord.read(chunk, 0, CHUNK);
                if (n < 0) {
                    failed = true;
                    break;
                }
                for (int i = 0; i + 1 < n; i += 2) {
                    maxAmplitude = Math.max(maxAmplitude, Math.abs((short) ((chunk[i] & 0xff) | (chunk[i + 1] << 8))));
                }
                out.write(chunk, 0, n);
                written += n;
            }
            out.seek(0);
            out.write(header(written));
        } catch (IOException | InterruptedException e) {
            failed = true;
        }
    }

    private static byte[] header(long dataLength) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt((int) dataLength);
        return b.array();
    }
}
