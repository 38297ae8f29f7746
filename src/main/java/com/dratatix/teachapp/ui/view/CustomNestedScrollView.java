package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that stays where the user left it when a child (a list that has just loaded)
 * takes the focus, instead of scrolling that child into view.
 */
public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
