/*
 * Shows the signed-in user's application list, fetched by mobile number, in an XRecyclerView.
 * initView sets up the list and registers with EventBus. initData loads once and registers a
 * broadcast receiver for the refresh action. The receiver, a BaokaoEvent and the pull gesture all
 * lead to getData, which rebuilds the list contents. Pull-to-refresh starts off and is switched on
 * only inside getData's callbacks, and onDestroyView removes both registrations.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.msg.MyApplyAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.MyApplyListBean;
import com.dratatix.teachapp.ui.BaokaoEvent;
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

public class MyApplyFragment extends BaseFragment {

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rvList)
    XRecyclerView rvList;

    private MyApplyAdapter adapter;
    private List<MyApplyListBean.DataBean> mList = new ArrayList<>();
    private int fragmentID;
    private RefreshReceiver mReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_apply;
    }

    @Override
    public void initView(View rootView) {
        // EventBus rejects a subscriber that registers twice, so this guard lets initView run
        // again on the same instance without throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //set adapter
        adapter = new MyApplyAdapter(mContext);
        //set rv manager
        rvList.setLayoutManager(new LinearLayoutManager(mContext));

        // Both gestures start off. getData's callbacks turn pull-to-refresh on after the first
        // answer, and loading more stays off because onLoadMore is empty.
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        //绑定
        rvList.setAdapter(adapter);

        // Pulling down reloads the whole list through getData, whose callbacks end the refresh
        // state.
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

    /**
     * The body is empty, so calling this leaves any tab unchanged.
     */
    public void refreshTabLayout() {
    }


    @Override
    public void initData() {
        super.initData();
        // The list loads first and the receiver is registered afterwards, so any later broadcast
        // with action "oldking.apply.list.refresh" triggers another reload. The receiver is
        // registered on the host activity, which onDestroyView must also use to unregister it.
        getData();
        // 实例化广播监听器
        mReceiver = new RefreshReceiver();
        // 实例化intent过滤器
        IntentFilter intentFilter = new IntentFilter();
        // 添加action
        intentFilter.addAction("oldking.apply.list.refresh");
        // 注册广播
        getActivity().registerReceiver(mReceiver, intentFilter);

    }


    @Override
    public void onDestroyView() {
        // Both unregister calls run before super, while the activity is still reachable.
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // so this relies on initData having run.
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    /**
     * Turns off the pull gesture before reloading, so no second refresh can start while this one
     * runs; getData turns it back on when the answer arrives.
     */
    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            rvList.setPullRefreshEnabled(false);
            getData();
        }

    }

    /**
     * Fetches the list for UserInfoUtil.getMobile() and rebuilds mList from scratch. A body with
     * code 0 clears mList, refills it, and shows the empty view only when the data has zero
     * entries; for example, 3 rows hide the empty view and the adapter gets all 3. A null body,
     * another code or a transport failure shows a toast and keeps the old rows. Both callbacks end
     * the refresh and turn pull-to-refresh back on.
     */
    private void getData() {
        ModelFactory.getStudyModel().getMyApplyList(UserInfoUtil.getMobile(), new Callback<MyApplyListBean>() {
            @Override
            public void onResponse(Call<MyApplyListBean> call, Response<MyApplyListBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    mList.clear();
                    if (response.body().getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        mList.addAll(response.body().getData());
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.setDataList(mList);
                    adapter.notifyDataSetChanged();

                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
                // This runs for every onResponse outcome, including error codes, so the list
                // always leaves its refresh state.
                rvList.refreshComplete();
                rvList.setPullRefreshEnabled(true);
            }

            @Override
            public void onFailure(Call<MyApplyListBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                rvList.refreshComplete();
                rvList.setPullRefreshEnabled(true);
            }
        });
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so getData may touch views here. Any
     * posted BaokaoEvent reloads the list for as long as the fragment is registered, from initView
     * until onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void baokaoRefresh(BaokaoEvent event) {
        getData();
    }


}
