package com.dratatix.teachapp.ui.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.msg.CourseAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the current user's study messages (type 2) and posts their unread count to the second
 * tab's badge.
 */
public class CourseFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private static final int MSG_TYPE = 2;
    private CourseAdapter adapter;
    private List<MessageBean.RowsBean> mList = new ArrayList<>();
    private int userID = 0;

    public CourseFragment() {
    }

    /** userID is kept in the arguments for the fragment that the system rebuilds. */
    public CourseFragment(int userID) {
        this.userID = userID;
        Bundle args = new Bundle();
        args.putInt("userID", userID);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView(View view) {
        userID = getArguments().getInt("userID");
        adapter = new CourseAdapter(mContext, MSG_TYPE);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        ModelFactory.getStudyModel().getMsgList(UserInfoUtil.getMobile(), MSG_TYPE, 1, 99, new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                // the view may be gone by the time the answer comes
                if (getView() == null) {
                    return;
                }
                if (response.code() == 200) {
                    if (response.body().getRows().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(response.body().getRows());
                        adapter.setDataList(mList);
                        adapter.notifyDataSetChanged();
                        adapter.refreshTabLayout();
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void refreshData() {
        getData();
    }
}
