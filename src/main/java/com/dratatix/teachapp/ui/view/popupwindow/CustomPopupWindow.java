/*
 * PopupWindow whose dismissal by the back key can be intercepted, and which posts an AlphaEvent on
 * the default EventBus each time it really closes.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dratatix.teachapp.ui.AlphaEvent;

import org.greenrobot.eventbus.EventBus;

public class CustomPopupWindow extends PopupWindow {

    private OnBackPressListener mOnBackPressListener;
    public CustomPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public CustomPopupWindow(Context mContext) {
        super(mContext);
    }

    public CustomPopupWindow() {
    }

    public CustomPopupWindow(View contentView) {
        super(contentView);
    }

    public CustomPopupWindow(int width, int height) {
        super(width, height);
    }

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void dismiss() {
        // Element 0 of a fresh exception's stack trace is dismiss itself, so element 1 is its
        // direct caller. When that caller is named dispatchKeyEvent, as for a back-key press on a
        // focused PopupWindow, a set listener's onBack runs instead of closing, and the popup
        // stays open until dismissed another way.
        Exception e = new Exception();
        StackTraceElement[] traces = e.getStackTrace();
        if (traces.length>1){
            if ("dispatchKeyEvent".equals(traces[1].getMethodName())){
                if (mOnBackPressListener != null){
                    mOnBackPressListener.onBack();
                }else {
                    dismissAndNotify();
                }
            }else {
                dismissAndNotify();
            }
        }else {
            dismissAndNotify();
        }
    }

    private void dismissAndNotify(){
        super.dismiss();
        EventBus.getDefault().post(new AlphaEvent());
    }

    public OnBackPressListener getOnBackPressListener() {
        return mOnBackPressListener;
    }

    public void setOnBackPressListener(OnBackPressListener mOnBackPressListener) {
        this.mOnBackPressListener = mOnBackPressListener;
    }

    public interface OnBackPressListener {
        void onBack();
    }
}
