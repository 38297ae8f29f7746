// Stand-in for cameralibrary's JCameraView: a camera view with no camera device behind it; it says so and reports the error to its listener.
// With no camera nothing is ever recorded, so the record listener it is given is never called.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private ErrorListener errorListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView text = new TextView(context);
        text.setText("相机不可用");
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
    }

    // Opening the camera happens when the view is shown; there is none, so the error listener hears it.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (errorListener != null) {
            errorListener.onError();
        }
    }
}
