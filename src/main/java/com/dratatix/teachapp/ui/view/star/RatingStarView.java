/*
 * Stores the rating and paints five stars, each centred in an equal share of the width: gold for
 * stars below the rating, grey for the rest. Down, move and up all recompute the rating from the
 * finger's x, and only up calls performClick, so a click listener reads the final value through
 * getRating.
 */
package com.dratatix.teachapp.ui.view.star;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars side by side. Touching sets the rating to the star under the finger (1 to 5); on
 * lifting it, the click listener hears the new rating.
 */
public class RatingStarView extends View {

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Starts at 0, so every star is grey before the first touch; after it, a touch always sets a
     * value from 1 to 5.
     */
    private float rating;

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // x over width picks the cell. In a 500 px view, x = 230 gives 2.3, truncated to 2,
            // plus 1 is star 3; the clamp holds a finger dragged past either edge at 1 or 5.
            rating = Math.max(1, Math.min(STARS, (int) (event.getX() / getWidth() * STARS) + 1));
            invalidate();
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        // 0.45 of the smaller of cell width and height keeps every point inside its cell.
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            star.reset();
            // Ten points, alternating between the outer and the inner radius, from the top.
            for (int p = 0; p < 10; p++) {
                // Points are 36 degrees apart, starting at -90 degrees, straight up, because y
                // grows downward.
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cell * i + cell / 2 + (float) (r * Math.cos(angle));
                float y = getHeight() / 2f + (float) (r * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // i < rating fills the first stars, so a rating of 3 lights indexes 0 to 2.
            paint.setColor(i < rating ? 0xFFFFB400 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }
}
