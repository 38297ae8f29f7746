/*
 * Requests the message list for the current mobile number once, in initData, with the fixed
 * arguments 3, 1 and 99, and shows the rows in a list with no refresh gestures. An empty result
 * shows the empty view instead. After a non-empty load, refreshTabLayout counts the rows marked
 * read and posts that count on EventBus as a TabEvent.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.util.Log;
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
import com.dratatix.teachapp.engine.bean.study.TabEvent;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WonderfulFragment extends BaseFragment {


    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private CourseAdapter adapter;
    private List<MessageBean.RowsBean> mList = new ArrayList<>();
    private int fragmentID;
    private int userID = 0;

    public WonderfulFragment(int userID) {
        this.userID = userID;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wonderful;
    }

    @Override
    public void initView(View rootView) {
        //set adapter
        adapter = new CourseAdapter(mContext, 0);
        //set rv manager
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Neither gesture is turned on, so the list changes only through the single request in
        // initData.
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        //绑定
        rvList.setAdapter(adapter);
    }

    /**
     * Counts the rows whose isRead is 1 and posts TabEvent(1, count). For example, 5 rows with 2
     * marked read post TabEvent(1, 2). It is called only after the adapter has the new rows.
     */
    public void refreshTabLayout() {
        int readCount = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getIsRead() == 1) {
                readCount++;
            }
        }
        EventBus.getDefault().post(new TabEvent(1, readCount));
    }

    @Override
    public void initData() {
        super.initData();
        //获取精彩瞬间
        ModelFactory.getStudyModel().getMsgList(UserInfoUtil.getMobile(), 3, 1, 99, new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                // Only the HTTP status is checked before the body's rows are read. With zero rows
                // the empty view shows, mList and the adapter keep any earlier content, and no
                // TabEvent is posted.
                if (response.code() == 200) {
                    if (response.body().getRows().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(response.body().getRows());
                        adapter.setDataList(mList);
                        adapter.notifyDataSetChanged();
                        refreshTabLayout();
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The failure text is followed by the response message here and by the
                    // exception message in onFailure.
                    Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
                Log.e("CourseFragment", "网络请求失败" + t.getMessage());
            }
        });

    }
}
