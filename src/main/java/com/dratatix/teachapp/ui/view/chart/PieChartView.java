/*
 * Draws a ring chart from the parts given to setPieChartData: each part becomes an arc of the
 * ring, and its name and rounded percent are placed outside the ring at the arc's middle angle.
 * Every setter only stores a value and calls invalidate, so onDraw reads all state fresh on each
 * frame. Both radii start at zero, so the ring has no width until setRadius is called.
 */
package com.dratatix.teachapp.ui.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring cut into parts, each as wide as its percent, clockwise from the start angle, with lines
 * between the parts, the total in the middle and each part's name and percent beside it.
 */
public class PieChartView extends View {

    /**
     * Drawn as a stroke, so each arc is a band whose thickness is the stroke width set in onDraw.
     */
    private final Paint partPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private List<PieChartData> parts = new ArrayList<>();
    private String centerText = "";
    /**
     * Defaults to 0, so the first part starts at three o'clock.
     */
    private float startAngle;
    private float outerRadius;
    private float innerRadius;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        partPaint.setStyle(Paint.Style.STROKE);
        // Divider width is 2 dp, converted to pixels.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Centre alignment makes the x given to drawText the middle of each label and of the
        // centre text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * In degrees, clockwise from three o'clock.
     */
    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * The ring's outer and inner radius, in dp.
     */
    public void setRadius(int outer, int inner) {
        // Turns dp into pixels; at density 3, setRadius(60, 40) gives 180 and 120 px.
        float density = getResources().getDisplayMetrics().density;
        outerRadius = outer * density;
        innerRadius = inner * density;
        invalidate();
    }

    public void setPieChartData(List<PieChartData> parts, String centerText) {
        this.parts = parts;
        this.centerText = centerText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A stroke is centred on its path, so an arc on the circle of radius (outer + inner) / 2
        // with stroke width outer − inner fills exactly the band between the radii: with 180 and
        // 120 the path radius is 150 and the stroke is 60, covering 120 to 180.
        float middle = (outerRadius + innerRadius) / 2;
        ring.set(cx - middle, cy - middle, cx + middle, cy + middle);
        partPaint.setStrokeWidth(outerRadius - innerRadius);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float angle = startAngle;
        for (PieChartData part : parts) {
            // Percent to degrees: 25 becomes 90. Parts are not normalised, so the arcs close the
            // circle only when the percents total 100.
            float sweep = part.percent * 360 / 100;
            partPaint.setColor(part.color);
            canvas.drawArc(ring, angle, sweep, false, partPaint);
            // Canvas angles run clockwise from the x axis and screen y grows downward, so cos and
            // sin of the same angle give the point at the arc's middle.
            double mid = Math.toRadians(angle + sweep / 2);
            // Labels sit 12 sp beyond the outer edge.
            float labelRadius = outerRadius + 12 * scaled;
            textPaint.setTextSize(11 * scaled);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            canvas.drawText(part.content, x, y, textPaint);
            // The percent goes one text height below the name; Math.round turns 33.3 into "33%".
            canvas.drawText(Math.round(part.percent) + "%", x, y + textPaint.getTextSize(), textPaint);
            // The next part starts where this one ends.
            angle += sweep;
        }
        // Dividers are drawn only with two or more parts; a single part fills the whole ring and
        // has no boundary to mark.
        if (parts.size() > 1) {
            angle = startAngle;
            for (PieChartData part : parts) {
                double a = Math.toRadians(angle);
                canvas.drawLine(cx + (float) Math.cos(a) * innerRadius, cy + (float) Math.sin(a) * innerRadius,
                        cx + (float) Math.cos(a) * outerRadius, cy + (float) Math.sin(a) * outerRadius, linePaint);
                // Uses the same sweep as the first loop, so each line falls on a part's start
                // boundary.
                angle += part.percent * 360 / 100;
            }
        }
        textPaint.setTextSize(16 * scaled);
        // Ascent is negative and descent positive, so subtracting their half-sum from cy centres
        // the text vertically on the middle of the view.
        canvas.drawText(centerText, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
