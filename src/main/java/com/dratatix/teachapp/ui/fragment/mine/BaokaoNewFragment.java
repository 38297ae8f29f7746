/*
 * Shows the user's baokao list, fetched by mobile number through BaokaoNewAdapter, and reloads it
 * on pull-to-refresh or when the activity receives the refresh broadcast. initData loads once and
 * registers RefreshReceiver with the activity, and onDestroyView unregisters it, so the two calls
 * must stay paired. Pull-to-refresh starts disabled and is switched on after each response or
 * failure. The receiver switches it off again before reloading, so pulling stays off until that
 * reload finishes.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.msg.BaokaoNewAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.BaokaoListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaokaoNewFragment extends BaseFragment {
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rvList)
    XRecyclerView rvList;


    private int fragmentID; // 当前Fragment标识ID
    private BaokaoNewAdapter adapter;
    /**
     * Created and registered in initData, and unregistered in onDestroyView.
     */
    private RefreshReceiver mReceiver;

    private List<BaokaoListBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baokao;
    }

    @Override
    public void initView(View view) {
        //初始化，BindView 在变量定义的时候已经生成
        adapter = new BaokaoNewAdapter(mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);

        // A pull calls getData; the callbacks in getData end the refresh animation.
        rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        getData();
        mReceiver = new RefreshReceiver();
        // Only broadcasts with exactly this action reach the receiver.
        IntentFilter filter = new IntentFilter("oldking.apply.list.refresh");
        getActivity().registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view goes away stops the receiver from calling getData, which
        // touches rvList, after the view is destroyed.
        getActivity().unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    private void getData() {

        ModelFactory.getStudyModel().getBaokaoList(UserInfoUtil.getMobile(),
                new Callback<BaokaoListBean>() {
                    @Override
                    public void onResponse(Call<BaokaoListBean> call, Response<BaokaoListBean> response) {
                        // With a null body, the refresh state is reset but the current rows and
                        // empty-layout state are left unchanged.
                        if (response.body() == null) {
                            rvList.refreshComplete();
                            rvList.setPullRefreshEnabled(true);
                            return;
                        }
                        // mList is cleared before the size check, so an empty response removes
                        // previously shown rows and the adapter receives an empty list.
                        mList.clear();
                        if (response.body().getData().size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            mList.addAll(response.body().getData());
                        } else layoutEmpty.setVisibility(View.VISIBLE);

                        adapter.setDataList(mList);
                        adapter.notifyDataSetChanged();
                        // This runs after every non-null response, so the pull indicator never
                        // stays spinning and pulling becomes possible from the first load on.
                        rvList.refreshComplete();
                        rvList.setPullRefreshEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<BaokaoListBean> call, Throwable t) {

                        // A failure only resets the refresh state; the old rows stay on screen and
                        // no message is shown.
                        rvList.refreshComplete();
                        rvList.setPullRefreshEnabled(true);
                    }
                });
    }

    public void refreshTabLayout() {
    }


    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pulling is disabled until getData's callback turns it back on.
            rvList.setPullRefreshEnabled(false);
            getData();

        }

    }

}
