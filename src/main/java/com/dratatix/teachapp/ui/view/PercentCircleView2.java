/*
 * The same string-driven ring as PercentCircleView, with its fill recoloured orange through the
 * protected progressPaint.
 */
package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The orange PercentCircleView.
 */
public class PercentCircleView2 extends PercentCircleView {

    public PercentCircleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(0xFFFF8A3B);
    }
}
