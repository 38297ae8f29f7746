package com.dratatix.teachapp.ui.view.barview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled from the left up to its current value out of its maximum, with a knob at the end
 * of the fill and a text above the knob.
 */
public class Slidr extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float max = 100;
    private float currentValue;
    private String text = "";

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFE8E8E8);
        fillPaint.setColor(0xFF00A2E9);
        textPaint.setColor(0xFF00A2E9);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = Math.max(0, Math.min(max, currentValue));
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text takes the upper half, the bar and knob the lower half.
        float knob = getHeight() / 4f;
        float barHeight = knob / 2;
        float centerY = getHeight() * 3 / 4f;
        float end = knob + (getWidth() - 2 * knob) * (max > 0 ? currentValue / max : 0);
        bar.set(knob, centerY - barHeight / 2, getWidth() - knob, centerY + barHeight / 2);
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, trackPaint);
        bar.right = end;
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, fillPaint);
        canvas.drawCircle(end, centerY, knob * 0.8f, fillPaint);
        float textX = Math.max(textPaint.measureText(text) / 2, Math.min(getWidth() - textPaint.measureText(text) / 2, end));
        canvas.drawText(text, textX, getHeight() / 2f - textPaint.descent(), textPaint);
    }
}
