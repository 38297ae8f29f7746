/*
 * Draws an image span centred vertically on its text line instead of sitting on the baseline.
 * getSize reshapes the line's font metrics around the drawable's height, and draw translates the
 * canvas so the drawable sits midway between the line's top and bottom.
 */
package com.dratatix.teachapp.utils.project;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {
    public MyImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * Width comes from the drawable's right bound. For a 40px-high drawable and a 20px font, top =
     * 20 - 5 = 15 and bottom = 20 + 5 = 25, so ascent becomes -25 and descent 15, a 40px line
     * split around the baseline.
     */
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            Drawable d = this.getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }

            return rect.right;
        } catch (Exception e) {
            // Any failure while reading the drawable or its bounds reports a fixed width of 20.
            return 20;
        }
    }

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable d = this.getDrawable();
            canvas.save();
            // This centres the drawable in the line. For a line with top 0 and bottom 50 and a
            // 40px drawable, transY = (50 - 0 - 40) / 2 + 0 = 5.
            int transY = (bottom - top - d.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            d.draw(canvas);
            // restore undoes the translate so later spans draw at their own positions; an
            // exception skips the image silently.
            canvas.restore();
        } catch (Exception e) {
        }

    }
}
