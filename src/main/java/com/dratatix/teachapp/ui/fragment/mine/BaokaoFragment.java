/*
 * Shows the user's apply-notice rows, looked up by mobile number, through a BaokaoAdapter, or the
 * empty layout when none come back. initData sends two requests: getBaokaoList, whose response
 * handlers are empty, and getApplyNoticeList, whose rows are copied into mList and handed to the
 * adapter. The adapter must exist before that response arrives, so initView has to run before
 * initData. Paging and pull-to-refresh stay off, so the list loads only when initData runs.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.msg.BaokaoAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ApplyListBean;
import com.dratatix.teachapp.engine.bean.study.BaokaoListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaokaoFragment extends BaseFragment {
    private int fragmentID; // 当前Fragment标识ID
    private BaokaoAdapter adapter;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rvList)
    XRecyclerView rvList;

    /**
     * The rows of the last non-empty response; the same instance is handed to the adapter each
     * time.
     */
    private List<ApplyListBean.RowsBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baokao;
    }

    @Override
    public void initView(View view) {
        //初始化，BindView 在变量定义的时候已经生成
        adapter = new BaokaoAdapter(mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();

        ModelFactory.getStudyModel().getBaokaoList(UserInfoUtil.getMobile(),
                new Callback<BaokaoListBean>() {
                    @Override
                    public void onResponse(Call<BaokaoListBean> call, Response<BaokaoListBean> response) {

                    }

                    @Override
                    public void onFailure(Call<BaokaoListBean> call, Throwable t) {

                    }
                });


        ModelFactory.getStudyModel().getApplyNoticeList(
                UserInfoUtil.getMobile(), 1, 99,
                new Callback<ApplyListBean>() {
                    @Override
                    public void onResponse(Call<ApplyListBean> call, Response<ApplyListBean> response) {
                        // A null body and an empty rows list both end in the empty layout, with no
                        // toast.
                        if (response.body() != null && response.body().getRows().size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            // Clearing first means a repeated load replaces the shown rows instead
                            // of appending to them.
                            mList.clear();
                            mList.addAll(response.body().getRows());
                            adapter.setDataList(mList);
                            adapter.notifyDataSetChanged();
                        } else layoutEmpty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<ApplyListBean> call, Throwable t) {
                        // Only a transport failure shows the toast; the current list and empty
                        // layout are left as they are.
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void refreshTabLayout() {
    }

}
