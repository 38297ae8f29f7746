/*
 * Loads the user's score notices once, when its data is set up, and shows them in a list with
 * paging and pull-to-refresh turned off. After a non-empty load it counts the rows marked with
 * isRead 1 and posts that count through EventBus in a TabEvent. mList is the single list owned by
 * this fragment and passed to the adapter.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ScoreMsgBean;
import com.dratatix.teachapp.engine.bean.study.TabEvent;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreMsgFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private ScoreMsgAdapter adapter;
    /**
     * Nothing in this fragment changes msgType, so it stays 0 and refreshTabLayout posts a
     * position of 0 − 1 = −1.
     */
    private int msgType = 0;
    private List<ScoreMsgBean.RowsBean> mList = new ArrayList<>();

    @Override
    public void initView(View view) {
        adapter = new ScoreMsgAdapter(mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Both are turned off because the list is loaded only once, in initData.
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        ModelFactory.getStudyModel().getScoreMsgList(6, UserInfoUtil.getMobile(), new Callback<ScoreMsgBean>() {
            @Override
            public void onResponse(Call<ScoreMsgBean> call, Response<ScoreMsgBean> response) {
                if (response.code() == 200) {
                    if (response.body().getRows().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        // mList is cleared and refilled in place, so the adapter keeps working on
                        // the same list object.
                        mList.clear();
                        mList.addAll(response.body().getRows());
                        adapter.setDataList(mList);
                        adapter.notifyDataSetChanged();
                        // Runs only after a non-empty load, so an empty result posts no TabEvent.
                        refreshTabLayout();
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The HTTP status message is appended to the toast text.
                    Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ScoreMsgBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 刷新未读信息小红点
     */
    public void refreshTabLayout() {
        int unread = 0;
        // A row counts as unread only when getIsRead() returns exactly 1. For rows with values 1,
        // 0 and 1, the count is 2.
        for (int j = 0; j < mList.size(); j++) {
            if (mList.get(j).getIsRead() == 1) {
                unread++;
            }
        }
        // Position 2 is passed through as it is, and any other value is reduced by one. For
        // example, 3 becomes 2.
        int pos = msgType == 2 ? msgType : msgType - 1;
        EventBus.getDefault().post(new TabEvent(pos, unread));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }
}
