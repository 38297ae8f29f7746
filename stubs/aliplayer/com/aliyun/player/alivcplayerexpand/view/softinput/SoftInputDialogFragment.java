// Stand-in for the Aliyun player demo's SoftInputDialogFragment: a text box for a barrage line and a send button.
package com.aliyun.player.alivcplayerexpand.view.softinput;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

public class SoftInputDialogFragment extends DialogFragment {
    private OnBarrageSendClickListener listener;

    public static SoftInputDialogFragment newInstance() {
        return new SoftInputDialogFragment();
    }

    public void setOnBarrageSendClickListener(OnBarrageSendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        input.setHint("发个弹幕吧");
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBarrageSendClick(input.getText().toString());
            }
        });
        layout.addView(send);
        return layout;
    }

    public interface OnBarrageSendClickListener {
        void onBarrageSendClick(String barrageText);
    }
}
