/*
 * Builds two simple dialogs from layout resources. share shows a full-width sheet pinned to the
 * bottom of the screen with a close button and two options. showConfirm shows a hint dialog that
 * its confirm area closes. Each dialog is created, wired and shown within a single call; nothing
 * is kept between calls.
 */
package com.dratatix.teachapp.utils.project;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dratatix.teachapp.R;

public class ShareUtils {
    /**
     * 分享弹窗
     */
    public static void share(final Context mContext){
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View wxContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        bottomDialog.setContentView(wxContentView);
        // The view was inflated with a null parent, so it has no layout params until
        // setContentView gives it some. That is why this read and the cast must come after
        // setContentView.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) wxContentView.getLayoutParams();
        // Stretches the sheet to the full display width in pixels.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        wxContentView.setLayoutParams(layoutParams);
        ImageView iv_close=(ImageView) wxContentView.findViewById(R.id.iv_close);
        LinearLayout layout_friend=(LinearLayout) wxContentView.findViewById(R.id.layout_friend);
        LinearLayout layout_friend_circle=(LinearLayout) wxContentView.findViewById(R.id.layout_friend_circle);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        layout_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both share options only show a toast; neither sends anything to another app.
                Toast.makeText(mContext, "转发微信好友", Toast.LENGTH_SHORT).show();
            }
        });
        layout_friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "转发朋友圈", Toast.LENGTH_SHORT).show();
            }
        });
        // Gravity and animation are set on the dialog's window, so the sheet slides in at the
        // bottom; a tap outside it also closes it.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
    /**
     * 确认弹窗
     */
    public static void showConfirm(Context context) {
        // This dialog uses a different style and sets no gravity, so the window keeps the style's
        // default position; only the confirm area or a tap outside closes it.
        final Dialog bottomDialog = new Dialog(context, R.style.dialog_default_style);
        View wxContentView = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        bottomDialog.setContentView(wxContentView);
        LinearLayout layout_confirm=wxContentView.findViewById(R.id.layout_confirm);
        layout_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }
}
