/*
 * Lists the current user's scholarship application records, filtered by the status code given at
 * construction. initView builds a RcQuickAdapter whose convert fills one row per record: course
 * name and score, a status label and color, the time, and a link to the detail screen. initData
 * sends the scholarshipList request, and its handler filters the rows into dataList and then
 * copies them into the adapter. initData depends on initView having run first, because it reads
 * userInfo and its callback uses adapter. The empty layout is shown when the server returns no
 * rows or when the filter keeps none.
 */
package com.dratatix.teachapp.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.exoplayer2.util.ColorParser;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.mine.ApplyHistoryBean;
import com.dratatix.teachapp.ui.acitivity.mine.ApplyHistoryInfoActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyHisFragment extends BaseFragment {
    private int fragmentID; // 当前Fragment标识ID
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private int msgType = 0;

    private RcQuickAdapter<ApplyHistoryBean.DataBean> adapter;
    /**
     * Holds the filtered rows of the latest response. It is cleared before each fill so that a
     * repeated response does not duplicate entries.
     */
    private List<ApplyHistoryBean.DataBean> dataList = new ArrayList<>();
    private String filePath = "";
    /**
     * Status filter read in initView; see the constructor for the mapping.
     */
    private int type;

    public ApplyHisFragment() {
    }

    /**
     * type picks the filter: 0 shows every record, 1 only status 1, 2 only status 2, and any other
     * value only status 3. It is kept in the arguments for the fragment that the system rebuilds.
     */
    public ApplyHisFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_his;
    }

    /**
     * Set in initView; its id is the key for the request in initData.
     */
    UserinfoConfig userInfo;

    @Override
    public void initView(View view) {
        // Read from the arguments rather than the field, so a fragment the system recreates with
        // the no-arg constructor still gets its filter.
        type = getArguments().getInt("type");
        userInfo = UserInfoUtil.getUserinfo();
        adapter = new RcQuickAdapter<ApplyHistoryBean.DataBean>(mContext, R.layout.item_apply_history) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final ApplyHistoryBean.DataBean item) {
                // Concatenating with "" turns a null score into the text "null", which is then
                // replaced by an empty string; otherwise the score itself is used. For example, a
                // null score gives the course name followed by four spaces and nothing after.
                String s = item.getScore() + "";
                if (s.equals("null")) s = "";
                else s = item.getScore();
                helper.getTextView(R.id.tv_class_name).setText(item.getKcName() + "    " + s);
                // Status 1 gives the under-review label and 2 the approved label. Any other value,
                // not only 3, gives the rejected label.
                helper.getTextView(R.id.tv_status).setText(item.getStatus() == 1 ? "审核中" : (item.getStatus() == 2 ? "审核通过" : "审核拒绝"));
                // Uses the same three-way split as the label, so the text and its color always
                // agree.
                helper.getTextView(R.id.tv_status).setTextColor(item.getStatus() == 1 ? ColorParser.parseCssColor("#00A2E9") : ColorParser.parseCssColor(item.getStatus() == 2 ? "#00CD85" : "#EF0D0D"));
                helper.getTextView(R.id.tv_time).setText(item.getAddTime());
                helper.getTextView(R.id.tv_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the record id is passed to the detail activity.
                        ApplyHistoryInfoActivity.start(ApplyHisFragment.this.mContext, item.getId());
                    }
                });
            }
        };

        // Paging and pull-to-refresh are turned off because the list is loaded once, in initData.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
        ModelFactory.getStudyModel().scholarshipList(userInfo.getId(), new Callback<ApplyHistoryBean>() {
            @Override
            public void onResponse(Call<ApplyHistoryBean> call, Response<ApplyHistoryBean> response) {
                // the view may be gone by the time the answer comes
                if (getView() == null) {
                    return;
                }
                // Only code 0 counts as success. A non-null body with any other code shows the
                // same network-error toast as a transport failure.
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        dataList.clear();
                        // The adapter is cleared together with dataList and filled by addAll
                        // below, so it holds only this response's filtered rows.
                        adapter.clear();
                        // For example, with rows of status 1, 2, 2 and 3: type 2 keeps the two
                        // status-2 rows, and type 5 falls to the last branch and keeps the
                        // status-3 row.
                        if (type == 0) {
                            dataList.addAll(response.body().getData());
                        } else if (type == 1) {//已申请
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                if (response.body().getData().get(i).getStatus() == 1)
                                    dataList.add(response.body().getData().get(i));
                            }

                        } else if (type == 2) { //已同意
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                if (response.body().getData().get(i).getStatus() == 2)
                                    dataList.add(response.body().getData().get(i));
                            }

                        } else {  //已拒绝
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                if (response.body().getData().get(i).getStatus() == 3)
                                    dataList.add(response.body().getData().get(i));
                            }
                        }

                        // Even when the server returned rows, the empty layout appears if the
                        // filter kept none of them.
                        if (dataList.size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            adapter.addAll(dataList);
                            adapter.notifyDataSetChanged();
                        } else layoutEmpty.setVisibility(View.VISIBLE);
                    } else layoutEmpty.setVisibility(View.VISIBLE);
                } else Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ApplyHistoryBean> call, Throwable e) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
