/*
 * A dialog without a title whose content is a vertical list of text rows added one by one through
 * addItem; tapping a row closes the dialog and then runs that row's listener.
 */
package com.dratatix.teachapp.utils.project.im.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 长按消息弹出的选项列表
 */
public class CustomAlertDialog extends Dialog {
    private final LinearLayout list;

    public interface onSeparateItemClickListener {
        void onClick();
    }

    public CustomAlertDialog(Context context) {
        super(context);
        // This must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
    }

    public void addItem(String title, final onSeparateItemClickListener listener) {
        TextView item = new TextView(getContext());
        // 16 dp converted to pixels: on a density-2 screen the padding is 32 px top and bottom and
        // 64 px left and right.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextSize(16);
        item.setTextColor(Color.BLACK);
        item.setText(title);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick();
            }
        });
        // Rows stay after the dialog is dismissed, so showing the same dialog again shows them
        // all.
        list.addView(item);
    }

    /**
     * 没有选项时不弹出
     */
    @Override
    public void show() {
        if (list.getChildCount() > 0) {
            super.show();
        }
    }
}
