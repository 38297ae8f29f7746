/*
 * Finds the first ViewPager among its siblings when attached and listens to it for page
 * selections, redrawing on each. onDraw reads the page count from the pager's adapter on every
 * frame and centres the dots horizontally. On detach the listener is removed and the pager
 * cleared, so each attach looks the pager up again.
 */
package com.dratatix.teachapp.ui.view.pageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the ViewPager beside it in its parent, the current page's dot
 * filled. It follows that pager's page changes; setSelected(int) marks a page itself.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept in a field so the same object can be removed on detach.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelected(position);
        }
    };
    private ViewPager pager;
    /**
     * Starts at 0 and is not reset when a different pager is found.
     */
    private int selected;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads View.setSelected(boolean), which is left as it is.
     */
    public void setSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ViewPager) {
                pager = (ViewPager) parent.getChildAt(i);
                pager.addOnPageChangeListener(pageListener);
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No pager or no adapter gives zero dots.
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // The radius is half the height, capped at 4 dp; dot centres are 4 radii apart, and x is
        // the first centre, so the row is centred. Width 200, radius 8 and 3 dots give step 32 and
        // x 68, so the dots sit at 68, 100 and 132.
        float radius = Math.min(getHeight() / 2f, 4 * getResources().getDisplayMetrics().density);
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            // The current dot is opaque white; the others are white at about half alpha.
            paint.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + step * i, getHeight() / 2f, radius, paint);
        }
    }
}
