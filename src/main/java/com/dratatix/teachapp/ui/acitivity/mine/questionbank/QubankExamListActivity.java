/*
 * Shows a paged list of exam papers for one examType and kId, fetched from the study model ten
 * rows per request. initView reads both values from the intent that start builds, sets the title,
 * and wires up the adapter and the pull-to-refresh and load-more listener; initData then requests
 * the first page. Refresh and load-more go through getData, which uses the shared pageIndex field
 * and keeps mList and the adapter in step. Tapping a row serializes that paper to JSON with Gson
 * and passes it to ExamModeChooseActivity.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.content.Context;
import android.content.Intent;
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
import com.dratatix.teachapp.engine.bean.study.TikuPaperListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QubankExamListActivity extends BaseActivity {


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
     * Both values default to 0 when the intent lacks the extras; examType also picks the title and
     * the code passed on a row tap.
     */
    private int examType=0;
    /**
     * Sent unchanged with every paper-list request.
     */
    private int kId=0;
    private RcQuickAdapter<TikuPaperListBean.RowsBean> adapter;
    /**
     * Holds the rows on screen; refresh and the first load clear it and hand it to
     * adapter.replaceAll, while load-more appends to it.
     */
    private List<TikuPaperListBean.RowsBean> mList=new ArrayList<>();
    /**
     * One-based page number: onRefresh resets it to 1 and onLoadMore bumps it before requesting,
     * so after two load-mores the request carries page 3.
     */
    private int pageIndex=1;
    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void start(Context context,int examType,int kId){
        Intent intent=new Intent(context,QubankExamListActivity.class);
        intent.putExtra("examType",examType);
        intent.putExtra("kId",kId);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        examType=getIntent().getIntExtra("examType",0);
        kId=getIntent().getIntExtra("kId",0);
        // Any examType other than 38 or 37 leaves the title as the layout sets it.
        if (examType==38){
            tvTitle.setText("历年真题");
        }else if(examType==37){
            tvTitle.setText("模拟考试");
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Each row shows the title, an emptied state label and a done-count line, so
        // item_tiku_paperlist must contain tv_name, tv_state, tv_info and layout_item.
        adapter=new RcQuickAdapter<TikuPaperListBean.RowsBean>(mContext,R.layout.item_tiku_paperlist) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, TikuPaperListBean.RowsBean item) {
                helper.getTextView(R.id.tv_name).setText(item.getNTitle());
                helper.getTextView(R.id.tv_state).setText("");
                // Both branches print the count, but a zero count prints a fixed last score of 0
                // instead of reading getMineLastScore.
                if (item.getMineDoneCount()==0){
                    helper.getTextView(R.id.tv_info).setText("做过"+item.getMineDoneCount()+"次"+"  上次得分：0分");

                }else{
                    helper.getTextView(R.id.tv_info).setText("做过"+item.getMineDoneCount()+"次"+"  上次得分："+item.getMineLastScore()+"分");

                }
                // The listener reads examType when tapped: 38 passes 10 and 37 passes 11 to
                // ExamModeChooseActivity.start, along with the row's id, title and JSON. Any other
                // value makes the tap do nothing.
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (examType==38){
                            ExamModeChooseActivity.start(mContext,10,item.getNId(),item.getNTitle(), GsonInstance.getGson().toJson(item));
                        }else if (examType==37){
                            ExamModeChooseActivity.start(mContext,11,item.getNId(),item.getNTitle(), GsonInstance.getGson().toJson(item));

                        }

                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setPullRefreshEnabled(true);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Goes back to the first page and turns load-more on again, since an earlier empty
                // page may have switched it off.
                pageIndex=1;
                getData(pageIndex,false);
                recyclerview.setNoMore(false,false);
                recyclerview.setLoadingMoreEnabled(true);

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so getData receives the next page number.
                pageIndex++;
                getData(pageIndex,true);


            }
        });
    }
    /**
     * When loadData is true, rows are appended for load-more. When it is false, they replace the
     * list for refresh. A refresh that returns rows hides layoutEmpty.
     */
    private void getData(int PageIndex, boolean loadData){
        // The page size is fixed at 10, and the user id is read from UserInfoUtil on every call.
        ModelFactory.getStudyModel().getPaperList(UserInfoUtil.getUserid(), examType, kId, 10, PageIndex, new Callback<TikuPaperListBean>() {
            @Override
            public void onResponse(Call<TikuPaperListBean> call, Response<TikuPaperListBean> response) {
                // Only HTTP 200 is processed; for any other code, a load-more still stops its
                // spinner.
                if (response.code() == 200) {
                   if (response.body().getRows()!=null){
                       if (response.body().getRows().size()>0){
                           // Load-more adds the new rows to both mList and the adapter instead of
                           // replacing them.
                           if (loadData) {
                               mList.addAll(response.body().getRows());
                               adapter.addAll(response.body().getRows());
                               adapter.notifyDataSetChanged();
                               recyclerview.loadMoreComplete();

                           }else{

                               mList.clear();
                               mList.addAll(response.body().getRows());
                               adapter.replaceAll(mList);
                               recyclerview.refreshComplete();
                               layoutEmpty.setVisibility(View.GONE);
                           }
                       }

                       else{
                           // An empty page on refresh clears the list and shows layoutEmpty. On
                           // load-more it marks the end and disables load-more until the next
                           // refresh.
                           if (!loadData){
                               mList.clear();
                               adapter.replaceAll(mList);
                               recyclerview.refreshComplete();
                               layoutEmpty.setVisibility(View.VISIBLE);
                           }else{
                               recyclerview.loadMoreComplete();

                               recyclerview.setNoMore(true, true);

                               recyclerview.setLoadingMoreEnabled(false);

                           }


                       }

                   }else if (loadData){
                       // A null rows list on load-more only stops the spinner; on refresh it also
                       // shows layoutEmpty.
                       recyclerview.loadMoreComplete();
                   }else{
                       recyclerview.refreshComplete();

                       layoutEmpty.setVisibility(View.VISIBLE);
                   }

                }else if (loadData){
                    recyclerview.loadMoreComplete();
                }

            }

            @Override
            public void onFailure(Call<TikuPaperListBean> call, Throwable t) {
                    // A failed load-more stops its spinner, and the current rows stay in place,
                    // but it still shows the empty layout.
                    if (loadData){
                        recyclerview.loadMoreComplete();
                    }
                    layoutEmpty.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();

            }
        });    }

    /**
     * First load uses the pageIndex field, which is still 1 here. It hides the empty layout when
     * rows arrive.
     */
    @Override
    public void initData() {
        super.initData();
        ModelFactory.getStudyModel().getPaperList(UserInfoUtil.getUserid(), examType, kId, 10, pageIndex, new Callback<TikuPaperListBean>() {
            @Override
            public void onResponse(Call<TikuPaperListBean> call, Response<TikuPaperListBean> response) {
                if (response.code() == 200) {
                   if (response.body().getRows()!=null){
                       // Rows replace mList, while an empty page shows layoutEmpty and leaves the
                       // adapter's current rows untouched.
                       if (response.body().getRows().size()>0){
                           layoutEmpty.setVisibility(View.GONE);
                           mList.clear();
                           mList.addAll(response.body().getRows());
                           adapter.replaceAll(mList);
                       }else{
                           layoutEmpty.setVisibility(View.VISIBLE);
                       }
                   }else{
                       recyclerview.refreshComplete();

                       layoutEmpty.setVisibility(View.VISIBLE);
                   }

                }

            }

            @Override
            public void onFailure(Call<TikuPaperListBean> call, Throwable t) {
                // A failed first load shows layoutEmpty and a short toast.
                layoutEmpty.setVisibility(View.VISIBLE);
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });    }

    /**
     * activity_qubank_examlist must contain every id bound to the fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_qubank_examlist;
    }
}
