// Stand-in for the Aliyun player demo's ScreenCostView: the list of devices to cast the video to.
// There are no cast devices here, so the list says so and no device is ever picked.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.view.dlna.callback.OnDeviceItemClickListener;

public class ScreenCostView extends TextView {
    public ScreenCostView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(40, 40, 40, 40);
        setText("未发现可投屏的设备");
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener listener) {
    }

    public void destroy() {
    }
}
