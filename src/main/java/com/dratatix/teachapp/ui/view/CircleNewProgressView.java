package com.dratatix.teachapp.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

/**
 * A progress ring that can also fill up to its progress in an animation.
 */
public class CircleNewProgressView extends CircleProgressView {

    public CircleNewProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the ring from 0 to progress over one second.
     */
    public void showAnimation(int progress) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
