/*
 * Holds the status of one load-more row and renders it into the row view. The adapter changes the
 * status around each request, and convert reads it on every bind to show a progress mark and a
 * status text.
 */
package com.dratatix.teachapp.utils.project.im.view.rv;

import android.view.View;
import android.widget.TextView;

import com.dratatix.teachapp.R;

/**
 * 消息列表顶部“加载更早消息”/底部“加载更多”的一行
 */
public class MsgListFetchLoadMoreView {
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_END = 3;

    /**
     * Starts in default status, which BaseFetchLoadAdapter treats as ready to fetch.
     */
    private int status = STATUS_DEFAULT;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLayoutId() {
        return R.layout.im_msg_load_more;
    }

    /**
     * 按状态显示 getLayoutId 的 view
     */
    public void convert(View view) {
        view.findViewById(R.id.im_more_progress).setVisibility(status == STATUS_LOADING ? View.VISIBLE : View.GONE);
        TextView text = view.findViewById(R.id.im_more_text);
        if (status == STATUS_LOADING) {
            text.setText("加载中…");
        } else if (status == STATUS_FAIL) {
            text.setText("加载失败");
        } else if (status == STATUS_END) {
            text.setText("没有更多消息了");
        } else {
            // Default status shows an empty line.
            text.setText("");
        }
    }
}
