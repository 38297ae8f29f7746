/*
 * Text goes from etInput through the 确定 click to onPositiveClick, and 取消 passes nothing. Neither
 * button calls dismiss, and with no listener set both do nothing, so the dialog stays open until
 * the caller dismisses it or the user cancels it. The setters return this, so calls can be
 * chained.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratatix.teachapp.R;

/**
 * Asks for one line of text (up to 15 characters) under a title and a hint message. 确定 hands
 * the trimmed text to the listener, which closes the dialog when it is done.
 */
public class CommonDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final EditText etInput;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The layout must be set before findViewById, or the lookups find no views.
        setContentView(R.layout.dialog_input);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        etInput = (EditText) findViewById(R.id.et_input);
        findViewById(R.id.tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    // The text is read at click time and spaces around it are removed, so "  abc "
                    // reaches the listener as "abc".
                    onClickBottomListener.onPositiveClick(etInput.getText().toString().trim());
                }
            }
        });
        findViewById(R.id.tv_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * IMChangeNameDialog overrides this with a narrower return type so chaining keeps that type.
     */
    public CommonDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Gives whatever the title view shows now; IMChangeNameDialog passes it to its listener.
     */
    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public CommonDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    /**
     * Replaces any earlier listener; null makes both buttons do nothing.
     */
    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件, with the text typed
         */
        void onPositiveClick(String inputResult);

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();
    }
}
