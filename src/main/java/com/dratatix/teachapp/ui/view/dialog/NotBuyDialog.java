/*
 * Shows a message dialog that can't be cancelled by touching outside or pressing back, with title,
 * body and button text passed to the constructor. Those texts are put on the views when the dialog
 * is first created. onCreate inflates the layout, binds the views in initView and then wires both
 * buttons in initEvent, so the wiring runs only after the views exist. The confirm button and the
 * close icon each report to the OnClickBottomListener set through the chained setter, then dismiss
 * the dialog.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratatix.teachapp.R;

public class NotBuyDialog extends Dialog {

    private Context mContext;
    public OnClickBottomListener onClickBottomListener;
    private ImageView ivClose;
    private TextView tvChoose;
    private TextView tvTitle;
    private TextView tvContent;
    private int classID = 0;
    private boolean isSingle = false;
    private String title;
    private String content;
    private String buttonText;

    /**
     * Only stores the texts, because the views don't exist yet; initView applies them during
     * onCreate.
     */
    public NotBuyDialog(Context context, String title, String content,String buttonText) {
        super(context, R.style.CustomDialog);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_not_buy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the callback and dismiss sit inside the null check, so with no listener
                // set, tapping this button leaves the dialog open.
                if (onClickBottomListener != null) {

                    onClickBottomListener.onPositiveClick();
                    dismiss();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBottomListener != null) {
                    // Works like the confirm button, but reports onNegtiveClick.
                    onClickBottomListener.onNegtiveClick();
                    dismiss();
                }
            }
        });

    }

    // 当全屏显示的时候，调用该方法会将activity的内容不被虚拟按键占用
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            view.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        tvChoose = (TextView) findViewById(R.id.bt_choose);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvTitle = (TextView) findViewById(R.id.title);
        tvContent = (TextView) findViewById(R.id.message);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvChoose.setText(buttonText);
    }


    /**
     * Returns this so calls can be chained; the listener is read at click time, so it may also be
     * set after show.
     */
    public NotBuyDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick();

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();

    }


    /**
     * Writes to the view bound in initView, so it works only once the first show has created the
     * dialog; before that tvTitle is null.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }

    /**
     * Same rule as setTitle: it needs the views bound by onCreate.
     */
    public void setContent(String content){
        tvContent.setText(content);
    }

}
