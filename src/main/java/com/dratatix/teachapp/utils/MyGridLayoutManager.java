/*
 * A RecyclerView grid layout manager whose vertical scrolling can be switched off and on again at
 * runtime.
 */
package com.dratatix.teachapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {

    // 是否可以滑动
    private boolean isScrollEnabled = true;

    /**
     * Takes effect the next time RecyclerView asks canScrollVertically. False stops vertical drag
     * and fling but leaves horizontal scrolling untouched.
     */
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * This four-argument form is the constructor used when the manager is named in layout XML.
     */
    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 是否可垂直滑动
     */
    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold: the flag is on and the grid is vertical. A horizontal grid
        // never scrolls vertically either way.
        return isScrollEnabled && super.canScrollVertically();
    }
}
