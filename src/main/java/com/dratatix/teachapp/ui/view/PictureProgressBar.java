/*
 * Draws a horizontal track, a fill up to the progress, and an optional picture centred on the
 * fill's end. setProgress clamps the value and ignores a repeat. Only a real change redraws the
 * view and notifies the listener, which also hears onOnProgressFinish after the change that lands
 * on MAX.
 */
package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A bar filled to its progress (0 to 100) with a picture riding at the end of the fill. The
 * listener hears each change, and once more when the progress reaches the maximum.
 */
public class PictureProgressBar extends View {

    /**
     * Fixed maximum. getMax reports it and setProgress clamps to it.
     */
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int progress;
    private Drawable picture;
    private OnProgressChangeListener listener;

    public interface OnProgressChangeListener {
        void onOnProgressChange(int currentProgress);

        void onOnProgressFinish();
    }

    public PictureProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE8E8E8);
        fillPaint.setColor(0xFF00A2E9);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        // Clamps before comparing. Setting 120 while already at 100 becomes 100 and returns early
        // without a callback.
        progress = Math.max(0, Math.min(MAX, progress));
        // The early return means onOnProgressFinish fires only on the move to 100. Setting 100
        // again stays silent.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        invalidate();
        if (listener != null) {
            listener.onOnProgressChange(progress);
            if (progress == MAX) {
                listener.onOnProgressFinish();
            }
        }
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return MAX;
    }

    public void setPicture(int resId) {
        picture = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The picture is as tall as the view; the bar runs between its half widths at either end.
        int pictureSize = getHeight();
        // The bar is a quarter of the height and centred vertically.
        float barHeight = getHeight() / 4f;
        float top = (getHeight() - barHeight) / 2;
        float start = pictureSize / 2f;
        // Example: width 300 and height 40 give start 20 and a usable length of 260. At progress
        // 50, end is 20 + 130 = 150.
        float end = start + (getWidth() - pictureSize) * progress / (float) MAX;
        // The track spans from start to width minus start, so the picture's half width fits at
        // either end.
        bar.set(start, top, getWidth() - start, top + barHeight);
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, trackPaint);
        // Reuses the same rect and moves only its right edge, so the fill overlays the track.
        bar.right = end;
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, fillPaint);
        if (picture != null) {
            // In the example the picture's bounds run from 130 to 170 across and cover the full
            // height.
            picture.setBounds((int) (end - start), 0, (int) (end + start), pictureSize);
            picture.draw(canvas);
        }
    }
}
