/*
 * Keeps a history of BARS loudness levels, newest at index 0, and draws each level as a pair of
 * bars mirrored about the centre, newest nearest the middle. startRecord posts the sample
 * runnable. It shifts the history outward, reads the recorder's peak amplitude, redraws and
 * reposts itself every 100 ms until stopRecord or detachment removes it. The recorder is set on
 * its own and may be null, which keeps new levels at 0.
 */
package com.dratatix.teachapp.ui.view.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.netease.nimlib.sdk.media.record.AudioRecorder;

import java.util.Arrays;

/**
 * Bars spreading out from the middle to both sides while a voice message records, their heights
 * following the loudness the recorder reports every 100 ms.
 */
public class LineWaveVoiceView extends View {

    private static final int BARS = 12;
    private final float[] levels = new float[BARS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            System.arraycopy(levels, 0, levels, 1, BARS - 1);
            // The amplitude is divided by 32767, the 16-bit sample maximum, and capped at 1, so
            // 16384 gives about 0.5.
            levels[0] = recorder == null ? 0 : Math.min(1f, recorder.getCurrentRecordMaxAmplitude() / 32767f);
            invalidate();
            postDelayed(this, 100);
        }
    };
    private AudioRecorder recorder;

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF00A2E9);
    }

    public void setAudioMessageHelper(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    public void startRecord() {
        // Removing first keeps a second startRecord from running two sampling loops.
        removeCallbacks(sample);
        post(sample);
    }

    public void stopRecord() {
        removeCallbacks(sample);
        Arrays.fill(levels, 0);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(sample);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the width is split into BARS + 1 steps, so bar i sits i + 1 steps from the centre;
        // at 260 px the step is 10 and each bar is 5 wide.
        float step = getWidth() / 2f / (BARS + 1);
        float barWidth = step / 2;
        float middle = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // A level of 1 fills the full height, and silence still draws a barWidth square.
            float half = Math.max(barWidth / 2, levels[i] * middle);
            float x = step * (i + 1);
            canvas.drawRect(getWidth() / 2f - x - barWidth / 2, middle - half, getWidth() / 2f - x + barWidth / 2, middle + half, paint);
            canvas.drawRect(getWidth() / 2f + x - barWidth / 2, middle - half, getWidth() / 2f + x + barWidth / 2, middle + half, paint);
        }
    }
}
