/*
 * Shows the lessons of one course, chosen by a course id and a live flag carried in the launching
 * intent. start packs both values into the intent, and initView reads them back and wires the back
 * button and the list. initData then requests the course's replay list from the study model, but
 * only when the flag is false. A failed request is shown as a toast carrying the error message.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.SingleBackListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.rv_zhibo)
    XRecyclerView rvZhibo;
    @BindView(com.dratatix.teachapp.R.id.rv_dianbo)
    XRecyclerView rvDianbo;
    @BindView(com.dratatix.teachapp.R.id.layout_parent)
    LinearLayout layoutParent;
    /**
     * 0 is the value before initView runs, and also when the intent carries no id.
     */
    private int kcId = 0;
    private boolean isLive = false;
    RcQuickAdapter<SingleBackListBean.RowsBean> backAdapter;

    /**
     * The extra keys written here must match the ones read back in initView.
     */
    public static void start(Context context, int kcId, boolean isLive) {
        Intent intent = new Intent(context, SubjectListActivity.class);
        intent.putExtra("kcId", kcId);
        intent.putExtra("isLive", isLive);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_subject_list;
    }

    @Override
    public void initView() {
        // initData uses both values to decide whether to request and what to request, so initView
        // has to run before it.
        kcId = getIntent().getIntExtra("kcId", 0);
        isLive = getIntent().getBooleanExtra("isLive", false);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The list needs a layout manager before it can lay out any rows.
        rvDianbo.setLayoutManager(new LinearLayoutManager(mContext));
        rvDianbo.setAdapter(backAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // A request is sent only in the non-live case; when isLive is true, nothing is loaded
        // here.
        if (!isLive) {
            // Sends the course id together with the fixed values 0 and 999.
            ModelFactory.getStudyModel().getSingleBackList(kcId, 0, 999, new Callback<SingleBackListBean>() {
                @Override
                public void onResponse(Call<SingleBackListBean> call, Response<SingleBackListBean> response) {

                }

                @Override
                public void onFailure(Call<SingleBackListBean> call, Throwable t) {
                    // A network or conversion failure shows the throwable's message in a short
                    // toast.
                    Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
