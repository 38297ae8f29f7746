/*
 * Shows the outcome of a submitted mock exam and offers a retry. start packs two display strings
 * plus a paper id and a room id into the Intent. initView reads them back, puts the strings into
 * the two text views and wires the buttons. Retrying launches MokaoExamActivity with the same ids
 * and closes this screen.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;

public class MokaoCommitActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_time)
    TextView tvTime;
    @BindView(com.dratatix.teachapp.R.id.tv_num)
    TextView tvNum;
    @BindView(com.dratatix.teachapp.R.id.tv_again)
    TextView tvAgain;


    /**
     * Keys must match the reads in initView; paperId is stored under the key examId.
     */
    public static void start(Context mContext, String time,String num,int paperId, int roomId) {
        Intent intent = new Intent(mContext, MokaoCommitActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("num", num);
        intent.putExtra("examId", paperId);
        intent.putExtra("roomId", roomId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_mokao_result;
    }

    /**
     * These are overwritten in initView; a missing int extra yields 0 and a missing string extra
     * yields null.
     */
    private String num = "";
    private String time = "";
    private int examId = 0;
    private int roomId = 0;

    @Override
    public void initView() {
        num = getIntent().getStringExtra("num");
        time = getIntent().getStringExtra("time");
        examId = getIntent().getIntExtra("examId", 0);
        roomId = getIntent().getIntExtra("roomId", 0);
        tvNum.setText(num);
        tvTime.setText(time);

        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新做题
                MokaoExamActivity.start(mContext, examId, roomId);
                // Finishing here keeps the result screen off the back stack behind the new exam.
                finish();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
    }
}
