/*
 * Shows the activity_exchange layout through BaseActivity; initView sets nothing up.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;

public class ExchangeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initView() {

    }
}
