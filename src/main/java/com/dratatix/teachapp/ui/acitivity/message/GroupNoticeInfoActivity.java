/*
 * Shows one notice's content from the launch extras, with a back button that closes the screen.
 * initView turns the notice id extra into an int and sets the content text, and initData adds
 * nothing beyond the base class.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;

public class GroupNoticeInfoActivity extends BaseActivity {


    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    /**
     * Set in initView. If the id is not present as a String extra, an int extra under the same key
     * is tried, defaulting to 0.
     */
    private int noticeID = 0;
    private String content = "";


    /**
     * Both values go in as String extras.
     */
    public static void start(Context context,String noticeID,String content){
        Intent intent = new Intent(context, GroupNoticeInfoActivity.class);
        intent.putExtra("noticeID",noticeID);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_info;
    }

    @Override
    public void initView() {
        // start() passes the id as a String; a non-numeric one gives 0.
        String idExtra = getIntent().getStringExtra("noticeID");
        try {
            // Trimming lets surrounding spaces parse; for example " 42 " gives 42.
            noticeID = idExtra != null ? Integer.parseInt(idExtra.trim()) : getIntent().getIntExtra("noticeID",0);
        } catch (NumberFormatException e) {
            noticeID = 0;
        }
        // A missing content extra gives null, which a TextView shows as empty text.
        content = getIntent().getStringExtra("content");
        tvNoticeContent.setText(content);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }
}
