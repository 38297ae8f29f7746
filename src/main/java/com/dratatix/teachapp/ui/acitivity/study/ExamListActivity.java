/*
 * Lists the exams for one ID taken from the launching Intent and opens the chosen exam. start
 * stores the ID, and initView reads it back, wires the header's back action and builds the row
 * adapter. initData needs that ID, so initView must run first; it fetches the list and either
 * fills the adapter or shows the empty layout. A row's start button fetches that exam's content
 * and passes it to ExamActivity as JSON with the exam ID. A center dialog is shown before each
 * request and cancelled in every callback.
 */
package com.dratatix.teachapp.ui.acitivity.study;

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
import com.dratatix.teachapp.engine.bean.study.ExamContentBean;
import com.dratatix.teachapp.engine.bean.study.ExamListBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamListActivity extends BaseActivity {

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.rv_exam)
    XRecyclerView rvExam;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Read from the Intent in initView; it is 0 when the extra is absent and is passed unchecked
     * to getExamList.
     */
    private int keID;

    private RcQuickAdapter<ExamListBean> adapter;
    /**
     * Mirrors the adapter's rows; both are cleared and refilled together on each non-empty
     * response.
     */
    private List<ExamListBean> dataList = new ArrayList<>();

    /**
     * Launching through here keeps the extra key identical to the one initView reads.
     */
    public static void start(Context context, int keID) {
        Intent intent = new Intent(context, ExamListActivity.class);
        intent.putExtra("keID", keID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_list;
    }

    @Override
    public void initView() {
        keID = getIntent().getIntExtra("keID", 0);
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {
            }
        });
        // The click listener captures the row's own item, so each start button requests that row's
        // exam ID.
        adapter = new RcQuickAdapter<ExamListBean>(mContext, R.layout.item_exam_list) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final ExamListBean item) {
                helper.getTextView(R.id.tv_title).setText(item.getExamTitle());
                // For example, a KsTime of 60 is shown as 考试时间：60分钟.
                helper.getTextView(R.id.tv_info).setText("考试时间：" + item.getKsTime() + "分钟");
                helper.getTextView(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCenterDialog();
                        ModelFactory.getStudyModel().getExamContent(item.getExamId(), new Callback<ExamContentBean>() {
                            @Override
                            public void onResponse(Call<ExamContentBean> call, Response<ExamContentBean> response) {
                                cancelCenterDialog();
                                // Only HTTP 200 with isSuccess true opens the exam. A 200
                                // reporting failure shows the server's error text, and any other
                                // code shows a generic message.
                                if (response.code() == 200) {
                                    if (response.body().isIsSuccess()) {
                                        // The whole response object is serialized to a JSON string
                                        // for the next screen, together with the exam ID.
                                        ExamActivity.start(mContext, GsonInstance.getGson().toJson(response.body(), ExamContentBean.class), item.getExamId());
                                    } else {
                                        Toast.makeText(mContext, "请求试题失败，" + response.body().getError(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(mContext, "请求试题失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ExamContentBean> call, Throwable t) {
                                cancelCenterDialog();
                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        };
        rvExam.setLayoutManager(new LinearLayoutManager(mContext));
        // Refresh and load-more are both off because the list is fetched once, in initData.
        rvExam.setPullRefreshEnabled(false);
        rvExam.setLoadingMoreEnabled(false);
        rvExam.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        showCenterDialog();
        ModelFactory.getStudyModel().getExamList(keID, new Callback<List<ExamListBean>>() {
            @Override
            public void onResponse(Call<List<ExamListBean>> call, Response<List<ExamListBean>> response) {
                cancelCenterDialog();
                // A null or empty body only shows the empty layout, leaving earlier rows in place.
                // A non-empty body hides it and replaces all rows.
                if (response.body() != null && response.body().size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                    dataList.clear();
                    // Clearing both lists before adding keeps rows from doubling if a response
                    // arrives more than once.
                    adapter.clear();
                    dataList.addAll(response.body());
                    adapter.addAll(dataList);
                    adapter.notifyDataSetChanged();
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<ExamListBean>> call, Throwable t) {
                // On failure the rows and the empty layout stay as they were, and only a toast is
                // shown.
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
