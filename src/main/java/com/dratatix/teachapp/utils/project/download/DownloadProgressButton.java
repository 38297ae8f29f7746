/*
 * Keeps a progress value and one of five states in volatile fields, so clicks on the UI thread and
 * setProgress calls from other threads see each other's writes, and onDraw renders from both
 * fields. Clicks move between downloading and paused. setProgress moves to finished or failed and
 * posts the matching callback to the UI thread. setRunning lets the owner align the state with the
 * real task before it feeds progress.
 */
package com.dratatix.teachapp.utils.project.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Download button that fills with the progress (0-100) and shows it as text. A click starts or
 * continues the download (onPbClick) or, while it runs, pauses it (onPause). Reaching 100 reports
 * onSuccess, a negative progress onFailed. setProgress may be called from any thread.
 */
public class DownloadProgressButton extends View {
    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_FINISHED = 3;
    private static final int STATE_FAILED = 4;
    private static final int COLOR = Color.parseColor("#22BBFF");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private volatile int progress;
    /**
     * Starts idle; idle is the only state whose label comes from the default branch in onDraw.
     */
    private volatile int state = STATE_IDLE;
    private ProgressChangeListener listener;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // From idle, paused or failed, a click sets downloading and calls onPbClick with the
        // current progress. From downloading it sets paused and calls onPause. A finished button
        // only redraws.
        setOnClickListener(v -> {
            if (state == STATE_DOWNLOADING) {
                state = STATE_PAUSED;
                if (listener != null) {
                    listener.onPause(this);
                }
            } else if (state != STATE_FINISHED) {
                state = STATE_DOWNLOADING;
                if (listener != null) {
                    listener.onPbClick(this, progress);
                }
            }
            invalidate();
        });
    }

    public void setClickListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the download as its task is: running, or else paused. */
    public void setRunning(boolean running) {
        // Does not redraw on its own; DownloadAdapter follows it with setProgress, which posts the
        // redraw.
        state = running ? STATE_DOWNLOADING : STATE_PAUSED;
    }

    public void setProgress(int progress) {
        int oldState = state;
        // A negative value marks failure and leaves the stored progress as it was, so the fill
        // still shows how far it got.
        if (progress < 0) {
            state = STATE_FAILED;
        } else {
            // Values above 100 are clamped, so 130 is stored as 100 and finishes the download.
            this.progress = Math.min(progress, 100);
            if (this.progress == 100) {
                state = STATE_FINISHED;
            } else if (state != STATE_PAUSED) {
                state = STATE_DOWNLOADING;
            }
        }
        final int newState = state;
        // Callbacks fire only on entering finished or failed, so repeated 100 or negative updates
        // report once; post runs them on the UI thread.
        if (newState != oldState && (newState == STATE_FINISHED || newState == STATE_FAILED)) {
            post(() -> {
                if (listener == null) {
                    return;
                }
                if (newState == STATE_FINISHED) {
                    listener.onSuccess(this);
                } else {
                    listener.onFailed(this);
                }
            });
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes the ends semicircles; the outline is inset by one
        // stroke width, which is 1 dp in pixels.
        float radius = getHeight() / 2f;
        float stroke = getResources().getDisplayMetrics().density;
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        // The fill is the same rounded shape clipped to the progress width; for example, a 300 px
        // wide button at 40% fills x from 0 to 120.
        canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.restore();

        String text;
        switch (state) {
            case STATE_DOWNLOADING:
                text = progress + "%";
                break;
            case STATE_PAUSED:
                text = "继续";
                break;
            case STATE_FINISHED:
                text = "完成";
                break;
            case STATE_FAILED:
                text = "重试";
                break;
            default:
                text = "下载";
                break;
        }
        // At 50% the fill reaches the centre where the text sits, so the text turns white from
        // there on.
        paint.setColor(progress >= 50 ? Color.WHITE : COLOR);
        // Subtracting half of descent plus ascent centres the glyphs vertically on the view's
        // middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }

    public interface ProgressChangeListener {
        void onPbClick(View view, int progress);

        void onSuccess(View view);

        void onFailed(View view);

        void onPause(View view);
    }
}
