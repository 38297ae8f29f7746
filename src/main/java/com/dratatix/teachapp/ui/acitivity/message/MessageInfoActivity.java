/*
 * Shows one message that the caller passes as a JSON string. initView parses it with Gson into a
 * message row and puts the title in a text view. The content is shown twice: as HTML in a WebView
 * and as plain text with tags removed.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;

public class MessageInfoActivity extends BaseActivity {


    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.webview)
    WebView webView;


    /**
     * The raw JSON from the intent, kept as it was received.
     */
    private String msgJson;
    private MessageBean.RowsBean dataBean;

    /**
     * The caller must pass a message row serialized to JSON under "msgJson".
     */
    public static void start(Context context, String bean) {
        Intent intent = new Intent(context, MessageInfoActivity.class);
        intent.putExtra("msgJson", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @Override
    public void initView() {
        msgJson = getIntent().getStringExtra("msgJson");
        // Gson returns null for a null input string, so the extra must be present before the
        // fields below are read.
        dataBean = GsonInstance.getGson().fromJson(msgJson, MessageBean.RowsBean.class);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        tvTitle.setText(dataBean.getTitle());
        // No base URL is given, so the HTML has nothing to resolve relative links against.
        // StringUtils.setHtml prepares the content before it loads.
        webView.loadDataWithBaseURL(null, StringUtils.setHtml(dataBean.getContent()), "text/html", "utf-8", null);
        // The same content, with HTML tags removed, for the plain text view.
        tvContent.setText(StringUtils.delHTMLTag(dataBean.getContent()));
    }
}
