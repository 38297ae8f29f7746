// Stands in for the camera QR scanner: there is no camera here, so the user types or pastes the code's text.
package com.dratatix.teachapp.utils.project.qrcode;

import android.widget.EditText;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.acitivity.login.QRConfrimLoginActivity;
import com.dratatix.teachapp.utils.common.GlobalToast;

/**
 * The code's text goes on to the login confirmation, as a scan does.
 */
public class ScannerActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    public void initView() {
        EditText etCode = findViewById(R.id.et_code);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            String result = etCode.getText().toString().trim();
            if (result.isEmpty()) {
                GlobalToast.show("请输入二维码内容");
                return;
            }
            QRConfrimLoginActivity.start(mContext, result);
            finish();
        });
    }
}
