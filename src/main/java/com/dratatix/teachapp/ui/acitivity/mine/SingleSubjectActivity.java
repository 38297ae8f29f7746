/*
 * Lists the current user's single courses in a recycler view. Each row shows an image, a title and
 * a study button that opens ClassActivity with the course's live type and id. initView builds the
 * adapter and list. initData fetches the list and either fills the adapter and hides the empty
 * layout, or shows the empty layout. Pull-to-refresh and load-more are off, so the list is filled
 * by that one fetch.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.mine.SingleCourseBean;
import com.dratatix.teachapp.ui.acitivity.study.ClassActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleSubjectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built in initView and filled by the initData callback, so it must exist before that callback
     * runs.
     */
    RcQuickAdapter<SingleCourseBean> adapter;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv)
    TextView tv;

    public static void start(Context context) {
        Intent intent = new Intent(context, SingleSubjectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_subject;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each row uses the item_danke layout.
        adapter = new RcQuickAdapter<SingleCourseBean>(mContext, R.layout.item_danke) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final SingleCourseBean item) {
                // The default drawable shows while the course image loads.
                Glide.with(SingleSubjectActivity.this.mContext).load(item.getImg()).apply(new RequestOptions()
                        .placeholder(R.drawable.bcg_default_img)).into(helper.getImageView(R.id.imageview));
                helper.getTextView(R.id.tv_title).setText(item.getTitle());
                // The listener is set again on each bind and uses the final item it captured, so a
                // recycled row opens the course it shows now.
                helper.getTextView(R.id.tv_study).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClassActivity.start(SingleSubjectActivity.this.mContext,item.getLiveType(),item.getId());
                    }
                });
            }

        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // With refresh and paging off, the list changes only when initData fetches again.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
        //获取单科列表
        ModelFactory.getMineModel().getSingleList(UserInfoUtil.getUserid(), new Callback<CommonListTModel<SingleCourseBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<SingleCourseBean>> call, Response<CommonListTModel<SingleCourseBean>> response) {
                // Any HTTP status other than 200 shows the empty layout, and so does a 200 reply
                // whose body code is not 0 or whose list is empty.
                if (response.code() == 200) {
                    if (response.body().getCode() == 0 && response.body().getData().size() > 0) {
                        // Clearing first makes the result replace the adapter's rows instead of
                        // adding to them.
                        adapter.clear();
                        adapter.addAll(response.body().getData());
                        layoutEmpty.setVisibility(View.GONE);
                    }else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<SingleCourseBean>> call, Throwable t) {
                // A transport failure logs the message and shows the empty layout without clearing
                // the adapter.
                Log.e("111111",t.getMessage() + t.getLocalizedMessage());
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
