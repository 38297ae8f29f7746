package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dratatix.teachapp.R;

/**
 * "正在登录..." in the middle of the screen while a live class or replay logs in. Whoever started
 * the login closes it; back or a touch outside closes it too, as a failed login leaves it open.
 */
public class LoginPopupWindow extends PopupWindow {

    public LoginPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_login, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows it centred on the window of root.
     */
    public void show(View root) {
        showAtLocation(root, Gravity.CENTER, 0, 0);
    }
}
