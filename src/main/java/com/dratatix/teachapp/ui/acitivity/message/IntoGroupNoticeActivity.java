/*
 * Shows a screen with a back button, a clear action and a list. Pressing clear opens a
 * confirmation dialog, and the list's adapter draws items from strings. The three views are bound
 * by ID, and initView attaches their listeners and builds the adapter.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

/**
 * 入群通知
 */
public class IntoGroupNoticeActivity extends BaseActivity {

    /**
     * This ID comes from the imported R class of the player library, while the fields below name
     * the app's R in full.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_clear)
    TextView tvClear;
    @BindView(com.dratatix.teachapp.R.id.recyclerview)
    XRecyclerView recyclerview;

    RcQuickAdapter<String> adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, IntoGroupNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_into_notice;
    }

    @Override
    public void initView() {
        // The back icon closes the screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clear does not change data here; it only opens the confirmation dialog.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClear();
            }
        });

        adapter = new RcQuickAdapter<String>(mContext, com.dratatix.teachapp.R.layout.item_into_notice) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String item) {

            }
        };
    }

    /**
     * Builds a new dialog on each call, using the app's dialog style and clear layout.
     */
    private void showClear() {
        Dialog dialog = new Dialog(mContext, com.dratatix.teachapp.R.style.dialog);
        // Touches outside do not close it, so the cancel button or the system back key must be
        // used.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.dratatix.teachapp.R.layout.dialog_clear);
        // The buttons can only be found after setContentView; before it, findViewById returns
        // null.
        Button bt_confirm = (Button) dialog.findViewById(com.dratatix.teachapp.R.id.bt_confirm);
        bt_confirm.setOnClickListener(view -> {
            // Confirm only shows a toast and leaves the dialog open.
            Toast.makeText(mContext, "确认", Toast.LENGTH_SHORT).show();
        });
        Button bt_cancel = (Button) dialog.findViewById(com.dratatix.teachapp.R.id.bt_cancel);
        bt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

}
