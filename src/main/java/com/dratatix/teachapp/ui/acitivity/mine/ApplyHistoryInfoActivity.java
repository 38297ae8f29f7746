/*
 * Reads the application id from the launch intent, asks the study model for that scholarship
 * application, and fills the views from the callback. A body with code 0 fills course, score,
 * status, time and picture; a missing body or any other code shows a load-failure toast, and a
 * failed call shows a network toast. No view is filled until the answer arrives, so the layout
 * shows its defaults until then.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ScholarShipInfoBean;
import com.dratatix.teachapp.utils.common.GlobalToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One scholarship application: course, score, review status, time and the submitted picture.
 */
public class ApplyHistoryInfoActivity extends BaseActivity {

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, ApplyHistoryInfoActivity.class).putExtra("id", id));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_history_info;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra reads as 0, so an intent built without start(context, id) still sends a
        // request, for id 0.
        ModelFactory.getStudyModel().scholarshipInfo(getIntent().getIntExtra("id", 0), new Callback<ScholarShipInfoBean>() {
            @Override
            public void onResponse(Call<ScholarShipInfoBean> call, Response<ScholarShipInfoBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // A null score shows as an empty value rather than the word null; the other
                    // fields are concatenated as they come.
                    ScholarShipInfoBean.DataBean data = response.body().getData();
                    ((TextView) findViewById(R.id.tv_class_name)).setText("课程：" + data.getKcName());
                    ((TextView) findViewById(R.id.tv_score)).setText("成绩：" + (data.getScore() == null ? "" : data.getScore()));
                    // 1 审核中，2 审核通过，其余为审核拒绝
                    ((TextView) findViewById(R.id.tv_status)).setText(data.getStatus() == 1 ? "审核中" : (data.getStatus() == 2 ? "审核通过" : "审核拒绝"));
                    ((TextView) findViewById(R.id.tv_time)).setText("申请时间：" + data.getAddTime());
                    // Glide loads the picture off the main thread and puts it into iv_img when it
                    // is ready.
                    Glide.with(mContext).load(data.getImg()).into((ImageView) findViewById(R.id.iv_img));
                } else {
                    GlobalToast.show("获取申请详情失败");
                }
            }

            @Override
            public void onFailure(Call<ScholarShipInfoBean> call, Throwable t) {
                GlobalToast.show("网络请求失败，请检查网络设置");
            }
        });
    }
}
