/*
 * A CircleProgressView whose label is set to the given number plus a percent sign on each
 * setProgress call.
 */
package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A progress ring labelled with its percentage.
 */
public class RoundProgressBar extends CircleProgressView {

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        // Uses the raw argument, so 150 fills the ring fully but reads "150%".
        setLabelText(progress + "%");
    }
}
