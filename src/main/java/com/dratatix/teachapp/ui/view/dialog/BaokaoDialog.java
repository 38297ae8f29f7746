package com.dratatix.teachapp.ui.view.dialog;

import android.content.Context;

/**
 * Invites to register for an exam: 立即报考 or 稍后再说.
 */
public class BaokaoDialog extends ChoiceDialog {

    public BaokaoDialog(Context context) {
        super(context);
        setTitle("报考提醒");
        setMessage("考试报名已经开始，是否立即报考？");
        tvNegative.setText("稍后再说");
        tvPositive.setText("立即报考");
    }

    /**
     * The registration offered, as a position in the caller's list: the dialog offers its first.
     */
    public int getSelPosition() {
        return 0;
    }
}
