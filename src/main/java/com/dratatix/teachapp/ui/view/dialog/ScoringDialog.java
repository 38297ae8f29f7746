/*
 * Collects a star rating and optional text feedback, then hands the text to the listener on
 * submit. All wiring happens in initView, called from onCreate. Tapping the star view shows the
 * comment area for low ratings, a text watcher keeps a character counter current, and the submit
 * button reports the text and closes the dialog. The rating value itself is not passed to the
 * listener.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.star.RatingStarView;
import com.dratatix.teachapp.utils.common.GlobalToast;

public class ScoringDialog extends Dialog {

    public OnClickBottomListener onClickBottomListener;
    private boolean alreadyScoring = false;

    public ScoringDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dafen);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        refreshView();
        initEvent();
        initData();
    }

    private void initData() {
    }

    private void initEvent() {
    }

    private void refreshView() {
    }


    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void initView() {
        RelativeLayout layoutContent = (RelativeLayout) findViewById(R.id.layout_content);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        TextView tvNum = (TextView) findViewById(R.id.tv_num);
        EditText etContent = (EditText) findViewById(R.id.et_content);
        RatingStarView starView = (RatingStarView) findViewById(R.id.rating);
        // The views are local variables captured by these listeners, so nothing outside initView
        // can reach them. The comment area shows for ratings up to 3 and hides above that (3 shows
        // it, 4 hides it), and it updates only when the star view gets a click.
        starView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (starView.getRating() <= 3) {
                    layoutContent.setVisibility(View.VISIBLE);
                } else {
                    layoutContent.setVisibility(View.GONE);
                }
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit dismisses whether or not a listener is set; the listener receives the
                // current text, which may be empty.
                GlobalToast.show(etContent.getText().toString());
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick(etContent.getText().toString());
                }
                dismiss();
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length after each change: 12 characters displays "12/80".
                tvNum.setText(s.length() + "/80");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setCanceledOnTouchOutside(false);
    }


    public ScoringDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick(String content);

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();

    }


}
