/*
 * A button that paints a coloured rectangle from its left edge across progress percent of its
 * width, beneath its normal drawing.
 */
package com.dratatix.teachapp.utils.project.im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.dratatix.teachapp.R;

/**
 * 按钮底色按进度从左填满
 */
public class ProgressButton extends AppCompatButton {
    private final Paint paint = new Paint();
    private int progress;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.im_progress));
    }

    /**
     * 0-100
     */
    public void setProgress(int progress) {
        // Values outside 0-100 are clamped, and the button redraws at once.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super so the button's own drawing and text stay on top; 50 on a 200 px wide
        // button fills 100 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        super.onDraw(canvas);
    }
}
