/*
 * A modal privacy-agreement dialog that cannot be cancelled by back or outside touches. The agree
 * button stores an "agreement_shown" flag before closing. Both buttons close the dialog and then
 * call the optional listener, which must be set before the user taps for the callback to fire. The
 * message text carries a clickable span that opens the policy page in WebViewActivity.
 */
package com.dratatix.teachapp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.acitivity.WebViewActivity;
import com.dratatix.teachapp.utils.project.ccvideo.SPUtil;

public class OkAgreementDialog {
    private final Dialog mDialog;
    private OnDialogListener mOnDialogListener;

    public OkAgreementDialog(Context context) {
        mDialog = new Dialog(context, R.style.OkSimpleDialog);
        mDialog.setCancelable(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.ok_dialog_agreement, null);
        mDialog.setContentView(contentView);
        // Refusing only closes the dialog and notifies the listener. Nothing is stored, so the
        // stored flag stays unset.
        contentView.findViewById(R.id.tv_refuse).setOnClickListener(view -> {
            mDialog.cancel();
            if (mOnDialogListener != null) {
                mOnDialogListener.onRefuse();
            }
        });
        contentView.findViewById(R.id.tv_agree).setOnClickListener(view -> {
            // The flag is written before the listener runs, so code in onAgree already sees the
            // agreement recorded.
            SPUtil.getIntsance().put("agreement_shown", true);
            mDialog.cancel();
            if (mOnDialogListener != null) {
                mOnDialogListener.onAgree();
            }
        });
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("感谢您使用我们的产品和服务，我们依据法律法规、监管要求，"
                + "指定了《隐私协议》，特向您推送本提示，请您仔细阅读并充分理解协议中的所有条款。");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the span opens the policy page, titled with the agreement name, in the
                // app's web view screen.
                WebViewActivity.start(context, "https://www.school.example/yinsizhengce.html", "隐私协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                // Link style: underline removed and text drawn in opaque blue (alpha FF).
                ds.setColor(0xFF3A8BFD);
            }
        }, 31, 37, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        tv_content.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent colour hides the highlight shown on a tapped link.
        tv_content.setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnDialogListener {

        void onAgree();

        void onRefuse();
    }
}
