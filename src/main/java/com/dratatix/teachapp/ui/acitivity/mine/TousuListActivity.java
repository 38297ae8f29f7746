/*
 * Shows a scrolling list of the current user's TousuListBean entries, and tapping a row opens
 * TousuInfoActivity for that entry's id. BaseActivity takes the layout from getLayoutId. initView
 * builds the row adapter and attaches it to the XRecyclerView, and initData requests the list for
 * UserInfoUtil.getUserid() and appends the result to that adapter, so the response handler relies
 * on initView having created the adapter first. Pull-to-refresh and load-more are both off, so the
 * list is filled only by that single request.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.TousuListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TousuListActivity extends BaseActivity {


    /**
     * Puts no extras on the intent, because initData reads the user id itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TousuListActivity.class);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tousu_list;
    }


    /**
     * These fields are filled by TousuListActivity_ViewBinding, and of them only recyclerview is
     * used in this class.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;


    /**
     * Created in initView and filled in initData, with each DataBean rendered as one
     * item_tousu_list row.
     */
    private RcQuickAdapter<TousuListBean.DataBean> adapter;

    @Override
    public void initView() {
        adapter = new RcQuickAdapter<TousuListBean.DataBean>(mContext, R.layout.item_tousu_list) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final TousuListBean.DataBean item) {
                helper.getTextView(R.id.tv_content).setText(item.getTDescribe());
                helper.getTextView(R.id.tv_time).setText("提交时间：" + item.getTCreateTime());
                // Three-way status split: "0" gives the first label, "1" the second, and any other
                // value the third.
                helper.getTextView(R.id.tv_status).setText(item.getTStatus().equals("0") ? "待处理" : item.getTStatus().equals("1") ? "处理中" : "已处理");
                // The colour follows the same split; for example, status "1" gives the second
                // label drawn in #398CFF.
                helper.getTextView(R.id.tv_status).setTextColor(Color.parseColor(item.getTStatus().equals("0") ? "#FF5050" : item.getTStatus().equals("1") ? "#398CFF" : "#8A8F9C"));
                // The evaluate button shows only for status "2", so a status such as "3" gets the
                // third label with no button.
                helper.getTextView(R.id.tv_pingjia).setVisibility(item.getTStatus().equals("2") ? View.VISIBLE : View.GONE);
                // A null evaluate status is treated like "0" and shows the prompt with its
                // drawable background. Any other value shows the done text and clears the
                // background, which also resets recycled rows.
                if (item.getTEvaluateStatus() == null || item.getTEvaluateStatus().equals("0")) {
                    helper.getTextView(R.id.tv_pingjia).setText("去评价");
                    helper.getTextView(R.id.tv_pingjia).setBackground(TousuListActivity.this.getResources().getDrawable(R.drawable.bcg_tousu_pingjia));
                } else {
                    helper.getTextView(R.id.tv_pingjia).setText("已评价");
                    helper.getTextView(R.id.tv_pingjia).setBackground(null);
                }

                // The listener is set again on every bind so that a recycled row opens the item it
                // currently shows.
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TousuInfoActivity.start(TousuListActivity.this.mContext, item.getTId());
                    }
                });

            }
        };


        // With both features off, the list is never refreshed or paged after the first load.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        ModelFactory.getStudyModel().getTousuList(UserInfoUtil.getUserid(), new Callback<TousuListBean>() {
            @Override
            public void onResponse(Call<TousuListBean> call, Response<TousuListBean> response) {
                // Only a non-null body with at least one entry is appended, so an empty result
                // leaves the list as it is. For HTTP error codes Retrofit gives a null body.
                if (response.body() != null && response.body().getData().size() > 0) {
                    adapter.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<TousuListBean> call, Throwable t) {
                // Retrofit calls this on transport or conversion failures, and the list is left
                // unchanged.
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
