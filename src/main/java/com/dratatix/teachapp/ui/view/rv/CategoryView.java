package com.dratatix.teachapp.ui.view.rv;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A page of a CategoryPagerAdapter, told when it becomes the page shown and when it stops being.
 */
public abstract class CategoryView extends FrameLayout {

    public CategoryView(Context context) {
        super(context);
    }

    public abstract void onUserVisibleChange(boolean visible);
}
