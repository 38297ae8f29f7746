/*
 * Shows update progress on a picture progress bar, plus a hint line whose number and percent sign
 * are drawn in a highlight colour. Callers push progress through setProgress, which rebuilds the
 * shared SpannableStringBuilder on each call. Tapping the hint instead plays a local 10-second
 * animation from 0 to 100 on the bar. When the bar reports it has finished, the dialog calls
 * onFinishDown on the listener.
 */
package com.dratatix.teachapp.ui.view.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.PictureProgressBar;

public class UpdateProgressDialog extends Dialog {

    private Context mContext;
    public OnClickBottomListener onClickBottomListener;
    private PictureProgressBar progressBar;
    private TextView tvHint;
    /**
     * initView and setProgress reuse one span object and one builder; clear() before each rebuild
     * stops old text from piling up.
     */
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00a2e9"));
    SpannableStringBuilder style = new SpannableStringBuilder();
    private boolean isSingle = false;

    public UpdateProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }


    private void initView() {
        progressBar = (PictureProgressBar) findViewById(R.id.progress_bar);
        tvHint = (TextView) findViewById(R.id.textview);
        style.clear();
        style.append("新版本更新中，更新进度").append("0").append("%");
        // Offset 11 is the length of the fixed prefix, so the colour covers only the number and
        // the percent sign: for 42 the text is 14 characters long and the span runs from 11 to 14.
        style.setSpan(foregroundColorSpan, 11, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHint.setText(style);
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                //取出当前的进度值
                int progress = Integer.parseInt(animation.getAnimatedValue().toString());
                //给进度条当前进度赋值
                progressBar.setProgress(progress);
                // Compares against the bar's own maximum, so if that maximum is above 100, the
                // animation alone never reaches the finished picture.
                if (progressBar.getProgress() >= progressBar.getMax()) {
                    progressBar.setPicture(R.drawable.icon_wancheng);
                }
            }
        });
        valueAnimator.setDuration(10000);
        tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap resets the bar picture before the animation runs.
                progressBar.setPicture(R.drawable.icon_update_huojian);
                valueAnimator.start();
            }
        });
        progressBar.setOnProgressChangeListener(new PictureProgressBar.OnProgressChangeListener() {
            @Override
            public void onOnProgressChange(int currentProgress) {

            }

            @Override
            public void onOnProgressFinish() {
                // Called without a null check, so a listener must be set before the bar finishes.
                onClickBottomListener.onFinishDown();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_progress);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        initView();
        initEvent();

    }


    @Override
    public void show() {
        super.show();
    }


    public UpdateProgressDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        void onPositiveClick();

        void onFinishDown();

        /**
         * 点击取消按钮事件
         */
        void onNegtiveClick();
    }


    private void initEvent() {

    }

    /**
     * The bar and hint view are only updated once the dialog has been created; the hint text is
     * always rebuilt.
     */
    public void setProgress(int progress) {
        if (progressBar != null)
            progressBar.setProgress(progress);
        style.clear();
        style.append("新版本更新中，更新进度").append(String.valueOf(progress)).append("%");
        style.setSpan(foregroundColorSpan, 11, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (tvHint != null)
            tvHint.setText(style);
    }

}
