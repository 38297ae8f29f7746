/*
 * Lists the current user's messages, fetched through the study model with type argument 5, in a
 * CourseAdapter. initView wires the back button, registers this activity on the default EventBus,
 * and sets up the list. initData loads once, and each DegreeEvent posted on the bus triggers a
 * reload on the main thread. getData shows the empty layout before the request and hides it only
 * when a 200 response carries rows. onDestroy unregisters from the bus.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.msg.CourseAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.DegreeEvent;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmNoticeActivity extends BaseActivity {
    /**
     * Shared with the adapter through setDataList; each successful load clears it and refills it
     * in place.
     */
    private List<MessageBean.RowsBean> mList = new ArrayList<>();
    private CourseAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(com.dratatix.teachapp.R.id.recyclerview)
    XRecyclerView recyclerview;

    public static void start(Context context) {
        Intent intent = new Intent(context, ConfirmNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The 5 here is the same value passed as the second argument to getMsgList.
        adapter = new CourseAdapter(mContext, 5);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Runs on the main thread, so getData and its view updates start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DegreeEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down so that no DegreeEvent reaches it
        // afterwards.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_confirm_notice;
    }

    private void getData() {
        // Shown first, so the empty state remains if the request fails or returns a non-200 code.
        layoutEmpty.setVisibility(View.VISIBLE);
        ModelFactory.getStudyModel().getMsgList(UserInfoUtil.getMobile(), 5, 1, 999, new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                cancelCenterDialog();
                // Only code 200 updates the list; any other code shows a toast with the HTTP
                // message and leaves the current rows as they are.
                if (response.code() == 200) {
                    if (response.body().getRows().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(response.body().getRows());
                        adapter.setDataList(mList);
                        adapter.notifyDataSetChanged();
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                        mList.clear();
                        adapter.setDataList(mList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                // On transport failure the toast and log report the error, and the list keeps its
                // previous contents.
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("CourseFragment", "网络请求失败" + t.getMessage());

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }
}
