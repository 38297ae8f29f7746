/*
 * Draws a ring whose fill follows an integer progress and a label centred inside it. Each setter
 * stores its value and calls invalidate, and onDraw works out every size again from the current
 * width and height, so the ring stays round and centred in any box. progressPaint is protected so
 * that subclasses can recolour the fill.
 */
package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to its progress (0 to 100), with a label in the middle.
 */
public class CircleProgressView extends View {

    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;
    private String labelText = "";

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0xFFE8E8E8);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF00A2E9);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamps the value, so 150 becomes 100 and -5 becomes 0. The sweep in onDraw depends on
        // this range.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setLabelText(String labelText) {
        // Null becomes "", so drawText is never handed null.
        this.labelText = labelText == null ? "" : labelText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a twelfth of the smaller side. Insetting the oval by half a stroke keeps
        // the ring's outer edge inside the square. For example, a 240x200 view has size 200 and
        // stroke 16.67, and the oval runs from x 28.33 to 211.67.
        float stroke = size / 12;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        ring.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        canvas.drawArc(ring, 0, 360, false, trackPaint);
        // Starts at -90 degrees, which is the top, and sweeps in float arithmetic. A progress of
        // 25 gives a 90 degree quarter turn to the right.
        canvas.drawArc(ring, -90, 360f * progress / 100, false, progressPaint);
        textPaint.setTextSize(size / 5);
        // Moves the baseline down by half of the ascent plus descent, so the text sits centred
        // vertically rather than on the middle line.
        canvas.drawText(labelText, getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
