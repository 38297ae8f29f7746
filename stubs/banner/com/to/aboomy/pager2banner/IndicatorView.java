// Stand-in for the pager2banner library's IndicatorView: draws one rounded mark per page, the current one in its own size and colour.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Sizes and draws the marks from the dp settings, scaled by density. Width is (count − 1) ·
 * (2·radius·ratio + spacing) + 2·selectedRadius·selectedRatio; for example five marks at the
 * defaults give 4 · (6 + 6) + 6 = 54 dp. Height is twice the larger radius, and onDraw centres
 * each mark vertically in it. Size setters and setCount re-run layout, while colour setters and
 * setCurrent only redraw.
 */
public class IndicatorView extends View {
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int current;
    private int color = 0x88FFFFFF;
    private int selectedColor = Color.WHITE;
    // In dp. A mark is 2 * radius high and ratio times as wide as high.
    private float radius = 3;
    private float ratio = 1;
    private float selectedRadius = 3;
    private float selectedRatio = 1;
    private float spacing = 6;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorRadius(float radius) {
        this.radius = radius;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float selectedRatio) {
        this.selectedRatio = selectedRatio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float selectedRadius) {
        this.selectedRadius = selectedRadius;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacing) {
        this.spacing = spacing;
        requestLayout();
        return this;
    }

    // This stand-in draws one style only: rounded marks shaped by the radius and ratio settings.
    public IndicatorView setIndicatorStyle(int style) {
        return this;
    }

    void setCount(int count) {
        this.count = count;
        requestLayout();
    }

    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : (count - 1) * (2 * radius * ratio + spacing) + 2 * selectedRadius * selectedRatio;
        setMeasuredDimension(Math.round(width * density), Math.round(2 * Math.max(radius, selectedRadius) * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0;
        float height = 2 * Math.max(radius, selectedRadius);
        for (int i = 0; i < count; i++) {
            boolean selected = i == current;
            float r = selected ? selectedRadius : radius;
            float w = 2 * r * (selected ? selectedRatio : ratio);
            float top = (height - 2 * r) / 2;
            rect.set(x * density, top * density, (x + w) * density, (top + 2 * r) * density);
            paint.setColor(selected ? selectedColor : color);
            canvas.drawRoundRect(rect, r * density, r * density, paint);
            x += w + spacing;
        }
    }
}
