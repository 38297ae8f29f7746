/*
 * Flow layout. onMeasure and onLayout both call layoutRows, which walks the visible children in
 * order and wraps to a new row when a child would cross the right padding. The measure pass
 * measures each child and returns the height. The layout pass reuses those measurements, so
 * children land where they were counted. Children need MarginLayoutParams, which the generate and
 * check overrides supply.
 */
package com.dratatix.teachapp.ui.view.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child doesn't
 * fit. Children keep their margins.
 */
public class TagView extends ViewGroup {

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit nothing wraps, so every child falls on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = layoutRows(maxWidth, widthMeasureSpec, heightMeasureSpec, false);
        int width = maxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            // With no limit, the wanted width is every visible child in one row plus the padding.
            width = getPaddingLeft() + getPaddingRight();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    width += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
                }
            }
        }
        // resolveSize fits each wanted size to the parent's spec, for example capping it under
        // AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The measure specs go unused when place is true, because children keep their measured
        // sizes.
        layoutRows(r - l, 0, 0, true);
    }

    /**
     * Walks the children row by row, measuring or placing them; returns the height used.
     */
    private int layoutRows(int width, int widthMeasureSpec, int heightMeasureSpec, boolean place) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int right = width - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!place) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            int childHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            // Wraps only when the row already holds a child, so a child wider than the row still
            // gets a row of its own.
            if (x + childWidth > right && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (place) {
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // Height is the top of the last row plus its tallest child and the bottom padding; with no
        // visible children it is just the padding.
        return y + rowHeight + getPaddingBottom();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // When this is false, addView converts the params through generateLayoutParams(p), so the
        // MarginLayoutParams casts hold.
        return p instanceof MarginLayoutParams;
    }
}
