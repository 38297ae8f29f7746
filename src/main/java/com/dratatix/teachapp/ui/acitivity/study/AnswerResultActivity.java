/*
 * Shows the answer-result layout and does no view setup, since initView is empty.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;

public class AnswerResultActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result;
    }

    @Override
    public void initView() {

    }
}
