/*
 * A plain View that has only the two standard constructors and adds no drawing or sizing of its
 * own.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
