package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ring showing a number in its middle and filled to that number read as a percentage.
 */
public class PercentCircleView extends CircleProgressView {

    public PercentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A value that is not a whole number leaves the ring empty.
     */
    public void setProgress(String value) {
        setLabelText(value);
        try {
            setProgress(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            setProgress(0);
        }
    }
}
