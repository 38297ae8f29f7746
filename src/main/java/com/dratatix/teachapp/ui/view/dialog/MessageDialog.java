/*
 * Inflates dialog_message and routes its two buttons through onPositive and onNegative, which
 * subclasses override to change what a press does; by default they only forward to the listener
 * when one is set. The button views are protected so subclasses can relabel or hide them. setTitle
 * writes into the layout's own title view.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dratatix.teachapp.R;

/**
 * A confirmation with a title ("提示" unless set), a message and 取消/确定. The buttons only tell
 * the listener, which closes the dialog when it is done.
 */
public class MessageDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMessage;
    protected final TextView tvNegative;
    protected final TextView tvPositive;
    private OnClickBottomListener onClickBottomListener;

    public MessageDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_message);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        // Protected so subclasses such as ApplyDialog can relabel or hide the buttons.
        tvNegative = (TextView) findViewById(R.id.tv_negative);
        tvPositive = (TextView) findViewById(R.id.tv_positive);
        // Clicks go through overridable methods rather than straight to the listener, so
        // subclasses can dismiss first or act without a listener.
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositive();
            }
        });
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegative();
            }
        });
    }

    /**
     * Overrides Dialog.setTitle so the text lands in the layout's title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    /**
     * Subclasses of ChoiceDialog never call a listener set here.
     */
    public MessageDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    protected void onPositive() {
        if (onClickBottomListener != null) {
            // Passes the message text as shown at the moment of the click.
            onClickBottomListener.onPositiveClick(tvMessage.getText().toString());
        }
    }

    protected void onNegative() {
        if (onClickBottomListener != null) {
            onClickBottomListener.onNegtiveClick();
        }
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件, with the message shown
         */
        void onPositiveClick(String message);

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();
    }
}
