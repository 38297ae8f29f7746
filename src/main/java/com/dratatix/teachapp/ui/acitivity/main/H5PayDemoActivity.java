// Stands in for the payment provider's H5 pay page, which can't be had here: it always answers unpaid.
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Intent;
import android.view.View;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;

/**
 * Started by PayActivity with the pay URL in "url". It says the payment service is not available
 * and, however it is left, answers PayActivity as a page left unpaid: PAY_RESULT with pay_result
 * PAY_CANCEL.
 */
public class H5PayDemoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_pay;
    }

    @Override
    public void initView() {
        Intent result = new Intent();
        result.putExtra("pay_result", String.valueOf(PayActivity.PAY_CANCEL));
        setResult(PayActivity.PAY_RESULT, result);
        HeaderBarView headerview = findViewById(R.id.headerview);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {
            }
        });
    }
}
