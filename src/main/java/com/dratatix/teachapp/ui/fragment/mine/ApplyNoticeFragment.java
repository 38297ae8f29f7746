/*
 * Sets up a list screen that shows message rows through a BaokaoAdapter inside an XRecyclerView,
 * with paging and pull-to-refresh turned off. initView creates the adapter and attaches it to the
 * list. initData only calls the base class, so this fragment issues no request of its own.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.msg.BaokaoAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ApplyNoticeFragment extends BaseFragment {
    private int fragmentID; // 当前Fragment标识ID
    private BaokaoAdapter adapter;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rv_list)
    XRecyclerView rvList;

    /**
     * This list is not handed to the adapter anywhere in this class.
     */
    private List<MessageBean.RowsBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baokao;
    }

    @Override
    public void initView(View view) {
        //初始化，BindView 在变量定义的时候已经生成
        adapter = new BaokaoAdapter(mContext);
        // The layout manager is set before the adapter is attached.
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();

    }

    public void refreshTabLayout() {
        for (int index = 0; index < mList.size(); index++) {
            mList.get(index).getIsRead();
        }
    }

}
