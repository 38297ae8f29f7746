package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for a scrolling page: it is as tall as the page named by the last resetHeight, so
 * that page scrolls with its parent instead of inside a fixed box. Pages register their views with
 * setObjectForPosition; without one it is as tall as its tallest page.
 */
public class CustomVP extends ViewPager {

    private final SparseArray<View> pages = new SparseArray<>();
    private int current;

    public CustomVP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        pages.put(position, view);
    }

    /**
     * Takes the height of the page at position; call again when that page's content changed.
     */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        View page = pages.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, unspecified);
            height = page.getMeasuredHeight();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(widthMeasureSpec, unspecified);
                height = Math.max(height, getChildAt(i).getMeasuredHeight());
            }
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
