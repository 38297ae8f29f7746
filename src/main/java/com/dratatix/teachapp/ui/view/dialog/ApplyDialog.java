package com.dratatix.teachapp.ui.view.dialog;

import android.content.Context;
import android.view.View;

/**
 * Tells that a scholarship application has been sent for review; its one button closes it.
 */
public class ApplyDialog extends MessageDialog {

    public ApplyDialog(Context context) {
        super(context);
        setTitle("提交成功");
        setMessage("奖学金申请已提交，请耐心等待审核");
        tvNegative.setVisibility(View.GONE);
        tvPositive.setText("我知道了");
    }

    @Override
    protected void onPositive() {
        dismiss();
    }
}
