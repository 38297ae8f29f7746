/*
 * Shows the course scores for one class as a list of course-name and score rows, plus two labels
 * with the number of due and taken subjects. Nothing loads on its own: setData sets the class
 * label and starts a request, and the response fills the adapter that initView created. The
 * adapter and the bound views are shared by initView, setData and the network callback, so setData
 * needs the view to be created and bound first.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.MyScoreListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreFragment extends BaseFragment {


    @BindView(R.id.tv_yingkao)
    TextView tvYingkao;
    @BindView(R.id.tv_shikao)
    TextView tvShikao;
    private RcQuickAdapter<MyScoreListBean.DataBean.CjListBean> adapter;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    public void initView(View view) {
        // Each CjListBean becomes one item_score row showing the course name and the score with
        // the suffix "分" appended, so a score of 85 is shown as "85分".
        adapter=new RcQuickAdapter<MyScoreListBean.DataBean.CjListBean>(mContext,R.layout.item_score) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, MyScoreListBean.DataBean.CjListBean bean) {
                helper.getTextView(R.id.tv_name).setText(bean.getKcName());
                helper.getTextView(R.id.tv_score).setText(bean.getScoure()+"分");
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    /**
     * Adds no loading of its own, so an empty list stays until setData is called.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_score;
    }

    /**
     * Requests scores for this id and the user's mobile. A non-empty list replaces the rows and
     * both count labels. An empty list only shows the empty layout, so earlier rows and labels
     * stay. onFailure shows a toast.
     */
    private void getData(int id){
        ModelFactory.getStudyModel().getScoreList(UserInfoUtil.getMobile(), id, new Callback<MyScoreListBean>() {
            @Override
            public void onResponse(Call<MyScoreListBean> call, Response<MyScoreListBean> response) {
                // A missing body or a non-zero code shows the same network toast as onFailure.
                if (response.body()!=null && response.body().getCode()==0){
                    if (response.body().getData().getCjList().size()>0){
                        layoutEmpty.setVisibility(View.GONE);
                        // The rows are cleared first because the same adapter is reused for every
                        // class, so without this rows from the earlier class would stay in front
                        // of the new ones.
                        adapter.clear();
                        adapter.addAll(response.body().getData().getCjList());
                        tvYingkao.setText("应考科目："+response.body().getData().getAll());
                        tvShikao.setText("实考科目："+response.body().getData().getCjNum());
                    }else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    GlobalToast.show("网络请求失败，请检查网络设置");
                }
            }

            @Override
            public void onFailure(Call<MyScoreListBean> call, Throwable t) {
                GlobalToast.show("网络请求失败，请检查网络设置");

            }
        });
    }

    /**
     * The class label changes at once, before the request returns, so for a moment it can name the
     * new class while the rows still belong to the earlier one.
     */
    public void setData(int id,String className){
        tvName.setText(className);
        getData(id);
    }
}
