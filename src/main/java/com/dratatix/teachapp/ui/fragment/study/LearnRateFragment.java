/*
 * Shows a learner's study rate for one class and semester: an overall circular progress view plus
 * a list of per-course rates. The class id, semester and live flag come from the constructor and
 * are saved to and restored from the instance state bundle, so a fragment recreated through the
 * empty constructor keeps them. initView builds the list adapter, and initData asks the study
 * model for the rates, then the callback fills the adapter and the progress view.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.StudyRateBean;
import com.dratatix.teachapp.ui.view.CircleNewProgressView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnRateFragment extends BaseFragment {
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.progress)
    CircleNewProgressView progress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RcQuickAdapter<StudyRateBean.DataBean.CoursesBean> adapter;
    private String classId;
    private String sSemester;
    /**
     * true requests live-course rates (type 1); false requests recorded-course rates (type 2) and
     * changes the heading text.
     */
    private boolean isLive;

    public LearnRateFragment() {
    }

    public LearnRateFragment(String classId, String sSemester, boolean isLive) {
        this.classId = classId;
        this.sSemester = sSemester;
        this.isLive = isLive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment gets a bundle here; a new one keeps the values passed to its
        // constructor.
        if (savedInstanceState != null) {
            classId = savedInstanceState.getString("classId");
            sSemester = savedInstanceState.getString("sSemester");
            isLive = savedInstanceState.getBoolean("isLive");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("classId", classId);
        outState.putString("sSemester", sSemester);
        outState.putBoolean("isLive", isLive);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learn_rate;
    }

    @Override
    public void initView(View view) {
        if (!isLive) {
            tvInfo.setText("录播课学习率");
        }
        adapter = new RcQuickAdapter<StudyRateBean.DataBean.CoursesBean>(mContext, R.layout.item_study_rate) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, StudyRateBean.DataBean.CoursesBean item) {
                helper.getTextView(R.id.tv_title).setText(item.getTitle());
                // Rates are fractions scaled by 100 and truncated, so 0.857 shows as progress 85
                // with the label "85%".
                helper.getCircleNewView(R.id.progress).setProgress((int) (item.getRate() * 100));
                helper.getCircleNewView(R.id.progress).setLabelText((int) (item.getRate() * 100) + "%");
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        // The loading dialog is dismissed in both callbacks, so a failed request removes it too.
        showCenterDialog();
        ModelFactory.getStudyModel().getStudyRate(UserInfoUtil.getUserid(), classId, sSemester, isLive ? 1 : 2, new Callback<StudyRateBean>() {
            @Override
            public void onResponse(Call<StudyRateBean> call, Response<StudyRateBean> response) {
                cancelCenterDialog();
                // The page updates only when a body comes with code 0 and non-null courses;
                // otherwise the previous list and progress stay.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getData().getCourses() != null) {
                    adapter.clear();
                    adapter.addAll(response.body().getData().getCourses());
                    progress.setProgress((int) (response.body().getData().getRate() * 100));
                    progress.setLabelText((int) (response.body().getData().getRate() * 100) + "%");
                }
            }

            @Override
            public void onFailure(Call<StudyRateBean> call, Throwable t) {
                // A failed request leaves the current list and progress unchanged.
                cancelCenterDialog();
            }
        });
    }
}
