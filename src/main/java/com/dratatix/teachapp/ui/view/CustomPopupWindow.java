package com.dratatix.teachapp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratatix.teachapp.R;

/**
 * A sheet of two choices and 取消, shown at the bottom of the screen. firstText's button calls
 * firstClick and secondText's button secondClick (given in the other order); they leave closing
 * to their listeners, 取消 closes it.
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(Context context, View.OnClickListener secondClick, View.OnClickListener firstClick,
                             String firstText, String secondText) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_custom, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        TextView tvFirst = view.findViewById(R.id.tv_first);
        TextView tvSecond = view.findViewById(R.id.tv_second);
        tvFirst.setText(firstText);
        tvFirst.setOnClickListener(firstClick);
        tvSecond.setText(secondText);
        tvSecond.setOnClickListener(secondClick);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.bottom_popupwindow);
    }
}
