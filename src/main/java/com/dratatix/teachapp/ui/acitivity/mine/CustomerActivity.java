/*
 * Shows a customer-contact screen whose header back action closes it and whose phone text opens
 * the system dialer with a fixed number. start launches it from any Context.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;

public class CustomerActivity extends BaseActivity {

    @BindView(R.id.hv_setting)
    HeaderBarView hvSetting;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    public void initView() {
        hvSetting.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is fixed here, so the text shown in tvPhone and the number dialed are
                // not tied together by code.
                callPhone("400 555 0100");
            }
        });
    }

    /**
     * 拨号
     */
    public void callPhone(String phoneNum) {
        CheckPermissionUtil.check(this);
        //系统拨号意图
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the tel: URI filled in; the user still presses
        // call, so no call is placed by this code.
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

}
