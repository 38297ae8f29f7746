/*
 * Lists the mock exam papers of one room and opens an exam from a row. start passes the room id,
 * initView reads it and builds the adapter over dataList, and initData asks the study model for
 * the user's papers in that room. A successful reply replaces both dataList and the adapter
 * contents. Each row's start button launches MokaoExamActivity with that row's paper and room ids.
 */
package com.dratatix.teachapp.ui.acitivity.study.mokao;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.PaperListBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MokaoExamListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Created in initAdapter; initData's callback refills it, so initAdapter must have run before
     * a response arrives.
     */
    RcQuickAdapter<PaperListBean.DataBean> adapter;
    private int roomId = 0;

    public static void start(Context mContext, int roomId) {
        Intent intent = new Intent(mContext, MokaoExamListActivity.class);
        intent.putExtra("roomId", roomId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_mokao_exam_list;
    }

    @Override
    public void initView() {
        // A missing extra gives room 0, which is still sent with the request in initData.
        roomId = getIntent().getIntExtra("roomId", 0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initAdapter();
    }


    /**
     * Holds the rows of the last successful reply; it stays empty until initData's callback fills
     * it.
     */
    List<PaperListBean.DataBean> dataList = new ArrayList<>();

    private void initAdapter() {
        adapter = new RcQuickAdapter<PaperListBean.DataBean>(mContext, com.dratatix.teachapp.R.layout.item_mokao_exam_list) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, PaperListBean.DataBean item) {
                Glide.with(MokaoExamListActivity.this.mContext).load(item.getNImg()).apply(new RequestOptions().placeholder(com.dratatix.teachapp.R.drawable.bcg_default_img)).into(helper.getImageView(com.dratatix.teachapp.R.id.iv_exam));
                helper.getTextView(2131298546).setText(item.getPaperName());

                // Concatenating with "" turns a null value into the text null, so missing totals
                // are written back as "0" on the item itself before display.
                if ((item.getAllscore() + "").equals("null")) {
                    item.setAllscore("0");
                }
                if ((item.getAllcount() + "").equals("null")) {
                    item.setAllcount("0");
                }
                // For example kaoTime 90, allscore 100, passScore 60 and allcount 50 give
                // 考试时长：90分钟   |   总分：100分   |   及格：60分   |   共50题.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_info).setText("考试时长：" + item.getKaoTime() + "分钟" + "   |   "
                        + "总分：" + item.getAllscore() + "分" + "   |   "
                        + "及格：" + item.getPassScore() + "分" + "   |   "
                        + "共" + item.getAllcount() + "题");

                // The listener is set on every bind, so a recycled row starts the exam of the item
                // it currently shows.
                helper.getTextView(com.dratatix.teachapp.R.id.tv_start).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //开始做题
                        MokaoExamActivity.start(MokaoExamListActivity.this.mContext, item.getPaperId(), item.getRoomId());
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        adapter.addAll(dataList);
        // dataList is still empty at this point, so the empty layout is shown until data arrives.
        if (adapter.count() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        ModelFactory.getStudyModel().getPaperByRoomID(UserInfoUtil.getUserid(), roomId,new Callback<PaperListBean>() {
            @Override
            public void onResponse(Call<PaperListBean> call, Response<PaperListBean> response) {
                // Only HTTP 200 with body code 0 changes the screen; other replies leave it as it
                // was.
                if (response.code() == 200) {
                    // A null or empty data list only shows the empty layout and leaves earlier
                    // rows in the adapter.
                    if (response.body().getCode() == 0) {
                        //获取成功
                        if (response.body().getData() == null || response.body().getData().size() <= 0) {
                            //没有数据
                            layoutEmpty.setVisibility(View.VISIBLE);
                        } else {
                            layoutEmpty.setVisibility(View.GONE);
                            // dataList and the adapter are both cleared before refilling, so
                            // repeated responses do not add duplicates.
                            dataList.clear();
                            dataList.addAll(response.body().getData());
                            adapter.clear();
                            adapter.addAll(dataList);
                        }
                    }
                }
            }

            // Failures are ignored, leaving whatever rows and empty state were shown before.
            @Override
            public void onFailure(Call<PaperListBean> call, Throwable t) {
                //模拟考试列表获取失败
            }
        });

    }
}
